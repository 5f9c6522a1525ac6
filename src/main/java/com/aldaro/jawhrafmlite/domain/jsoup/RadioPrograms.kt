/*
 * Scrapes programme details from a radio site's live page with Jsoup. main loads the page at URL,
 * takes the href of each anchor in the first cell of rows under .box_proglive:first-of-type, and
 * fetches every linked page through extractRadioDataPrograms. extractRadioDataPrograms turns the
 * .infobox rows of one page into a RadioProgramsData. Both methods read the shared URL, which is
 * both the listing page and the base for relative links.
 */
package com.aldaro.jawhrafmlite.domain.jsoup

import android.util.Log
import com.aldaro.jawhrafmlite.data.entities.RadioProgramsData
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

class RadioPrograms {
    companion object {
        /** The live page; a setting, so that a run can point it at another site. */
        var URL: String = "https://www.jawharafm.net/ar/live/56"
        private const val TAG = "RadioPrograms"

        fun main() {

            // Unlike the per-page fetches, a failure here is not caught and ends main with the
            // exception.
            val document = Jsoup.connect(URL).get()
            document.select(".box_proglive:first-of-type tr td:first-of-type a")
                    .map { it.attr("href") }
                    .parallelStream()
                    .map { extractRadioDataPrograms(it) }
                    .filter { it != null }
                    .forEach(::println)


        }

        fun extractRadioDataPrograms(url: String): RadioProgramsData? {
            val document: Document = try {
                // The scraped href is resolved against URL, as a browser would. Any connection or
                // HTTP failure returns null, so one bad page does not stop the others.
                Jsoup.connect(java.net.URL(java.net.URL(URL), url).toString()).get()
            } catch (e: Exception) {
                return null
            }
            // Every field starts empty, so a field whose row is absent stays an empty string.
            val radioDataPrograms = RadioProgramsData("", "", "", "", "", "", "")
            for (tr in document.select(".infobox tr")) {
                // A row whose th has class summary sets the title from its th text and skips the
                // key lookup below.
                if (tr.getElementsByTag("th") != null && tr.getElementsByTag("th").hasClass("summary")) {
                    radioDataPrograms.titlePogram = tr.getElementsByTag("th")?.text()
                    continue
                }

                // With two or more li items the non-empty texts are joined, so items A, empty and
                // B give "A, B"; otherwise the first td text is used, or null when the row has
                // none.
                val value: String? = if (tr.getElementsByTag("li").size > 1) {
                    tr.getElementsByTag("li").map { it.text() }
                            .filter { it.isNotEmpty() }.joinToString(", ")


                } else {
                    tr.getElementsByTag("td")?.first()?.text()
                }
                // Rows without a th have no key and are skipped.
                val key = tr.getElementsByTag("th")?.first()?.text() ?: continue
                // Only these three th texts set a field, a later matching row overwrites an
                // earlier one, and a null value is stored as an empty string.
                when (key) {
                    "titr_proglive" -> radioDataPrograms.titlePogram = value ?: ""
                    "dat_proglive" -> radioDataPrograms.dateProgram = value ?: ""
                    "parag_proglive" -> radioDataPrograms.auteurProgram = value ?: ""
                }
            }



            Log.e(TAG, "extractRadioDataPrograms: $radioDataPrograms")
            return radioDataPrograms
        }
    }
}
