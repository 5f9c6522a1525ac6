package com.aldaro.jawhrafmlite.utils

import android.content.Context
import com.aldaro.jawhrafmlite.presentation.Const
import io.paperdb.Paper
import java.util.Locale

object LanguageSettings {

    /**
     * The two-letter language stored under APP_LANGUAGE; before the splash has stored one, the
     * device's language.
     */
    fun getLanguage(): String {
        return Paper.book().read(Const.APP_LANGUAGE, Locale.getDefault().toLanguageTag().take(2))!!
    }

    /**
     * Makes language the default locale and applies it to the context's resources.
     */
    fun setLanguage(context: Context, language: String) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
