/*
 * Tests the schedule scraper and the video download against a local HTTP server that serves files
 * from stubs/site. Before each test, the server starts on a free port and RadioPrograms.URL is
 * pointed at its live page. Paper storage is also reset with FIRST_OPEN set, and after each test
 * the server stops. The download tests call HomeActivity.onRequestPermissionsResult directly. They
 * read the outcome from toasts, the shadow DownloadManager and the shadow activity's permission
 * requests.
 */
package com.aldaro.jawhrafmlite.domain.jsoup

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import com.aldaro.jawhrafmlite.presentation.Const
import com.aldaro.jawhrafmlite.presentation.home.HomeActivity
import com.sun.net.httpserver.HttpServer
import io.paperdb.Paper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import site.SiteServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream

/** Runs the schedule and the video download against the stand-in site in stubs/site. */
@RunWith(RobolectricTestRunner::class)
class ScheduleAndDownloadTest {
    private lateinit var site: HttpServer
    private lateinit var base: String

    @Before
    fun startSite() {
        // Port 0 lets the system pick a free port; base is then built from the port actually
        // bound.
        site = SiteServer.start(File("stubs/site"), 0)
        base = "http://127.0.0.1:${site.address.port}"
        RadioPrograms.URL = "$base/live"
        Paper.book().destroy()
        Paper.book().write("FIRST_OPEN", true)
    }

    @After
    fun stopSite() = site.stop(0)

    @Test
    fun mainPrintsOneRecordPerReachableProgrammeOfTheFirstBox() {
        val out = ByteArrayOutputStream()
        val console = System.out
        // Output is captured as UTF-8 with auto-flush, and the finally block restores the console
        // even when main throws.
        System.setOut(PrintStream(out, true, "UTF-8"))
        try {
            RadioPrograms.main()
        } finally {
            System.setOut(console)
        }
        // Only record lines are kept, and sorting makes the check independent of the order they
        // were printed in; the test expects exactly two of them.
        val lines = out.toString("UTF-8").lines().filter { it.startsWith("RadioProgramsData") }.sorted()
        assertEquals(2, lines.size)
        assertTrue(lines[0], lines[0].contains("titlePogram=Evening news, dateProgram=Daily, 18:00, auteurProgram=Newsroom,"))
        assertTrue(lines[1], lines[1].contains("titlePogram=Morning show, dateProgram=Monday to Friday, 08:00, auteurProgram=Sami, Leila,"))
    }

    @Test
    fun homeActivitysCopyJoinsListItemsAndDropsAMissingPage() {
        // The activity is only constructed, not taken through its lifecycle, since the extraction
        // method is called directly.
        val activity = Robolectric.buildActivity(HomeActivity::class.java).get()
        assertEquals("Sami, Leila", activity.extractRadioDataPrograms("/morning.html")!!.auteurProgram)
        assertNull(activity.extractRadioDataPrograms("/gone.html"))
    }

    @Test
    fun grantedStoragePermissionDownloadsThePagesVideo() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        activity.onRequestPermissionsResult(Const.STORAGE_PERMISSION_CODE, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals("Download Started", ShadowToast.getTextOfLatestToast())
        var tries = 0
        // Polls for up to 200 rounds of 25 ms, idling the main looper each time so the finished
        // toast can be posted.
        while (ShadowToast.getTextOfLatestToast() != "Download Finished" && tries++ < 200) {
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Download Finished", ShadowToast.getTextOfLatestToast())
        val downloads = shadowOf(activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(0))
        assertEquals("$base/media/live.mp4", request.uri.toString())
        // The destination must be the Download folder, with a file name made of digits and the
        // .mp4 extension.
        assertTrue(request.destination.toString(), request.destination.toString().matches(Regex(".*/Download/\\d+\\.mp4")))
    }

    @Test
    fun deniedStoragePermissionToastsAndAsksAgain() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        activity.onRequestPermissionsResult(Const.STORAGE_PERMISSION_CODE, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("Allow all the permissions to continue", ShadowToast.getTextOfLatestToast())
        assertEquals(Const.STORAGE_PERMISSION_CODE, shadowOf(activity).lastRequestedPermission.requestCode)
    }
}
