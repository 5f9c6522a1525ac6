/*
 * Sets up process-wide state when the application starts: a Geocoder for the default locale, Paper
 * storage, and the application context. These are kept in companion lateinit fields so other code
 * can reach them without an App instance, and each throws on read until onCreate has assigned it.
 */
package com.aldaro.jawhrafmlite.presentation

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Typeface
import android.location.Geocoder
import android.os.Build
import io.paperdb.Paper
import java.util.Locale

class App : Application() {
    val CHANNEL_ID = "exampleChannel"
    /**
     * Returns the companion field, so every reader shares one Geocoder.
     */
    val geocoder: Geocoder
        get() = geoCoder

    override fun onCreate() {
        super.onCreate()

        // geoCoder is lateinit, so reading geocoder before onCreate runs throws.
        geoCoder = Geocoder(this, Locale.getDefault())
        Paper.init(this)
        initApplicationLanguage()

        // The application context, not an activity, is stored, so it stays valid for the life of
        // the process.
        context = applicationContext


    }

    private fun initApplicationLanguage() {
    }


    private fun createNotificationChannel() {
        // NotificationChannel exists only from API 26, so older devices skip channel creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                    CHANNEL_ID,
                    "Example Channel",
                    NotificationManager.IMPORTANCE_HIGH
            )
            val manager = getSystemService(NotificationManager::class.java)!!
            manager.createNotificationChannel(serviceChannel)
        }
    }

    /**
     * Until this runs, robotoBold and robotoRegular are unassigned and throw on read.
     */
    private fun initTypefaces() {
        robotoBold = Typeface.createFromAsset(assets, "font/roboto_bold.ttf")
        robotoRegular = Typeface.createFromAsset(assets, "font/roboto_regular.ttf")
    }

    companion object {
        private val TAG: String = "EmojiCompatApplication"
        lateinit var context: Context
        private val USE_BUNDLED_EMOJI: Boolean = true
        lateinit var geoCoder: Geocoder
        lateinit var robotoBold: Typeface
        lateinit var robotoRegular: Typeface
    }
}
