/*
 * Checks SplashActivity's first-launch work, with Paper storage emptied and the default locale set
 * to France before each test and put back to the US after. A first launch should initialise
 * App.context and App.geoCoder, store the device language and FIRST_OPEN, start HomeActivity and
 * finish. A stored language should become both the default locale and the splash's resource
 * locale.
 */
package com.aldaro.jawhrafmlite.presentation.splash

import com.aldaro.jawhrafmlite.presentation.App
import com.aldaro.jawhrafmlite.presentation.home.HomeActivity
import com.aldaro.jawhrafmlite.utils.LanguageSettings
import io.paperdb.Paper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Before
    fun firstRun() {
        Paper.book().destroy()
        Locale.setDefault(Locale.FRANCE)
    }

    @After
    fun resetLocale() = Locale.setDefault(Locale.US)

    @Test
    fun firstLaunchStoresTheDeviceLanguageAndOpensHomeInPlaceOfTheSplash() {
        // With nothing stored yet, getLanguage falls back to the first two letters of the default
        // locale's tag, fr-FR, giving fr.
        assertEquals("fr", LanguageSettings.getLanguage())
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertNotNull(App.context)
        assertNotNull(App.geoCoder)
        assertEquals("fr", Paper.book().read<String>("APP_LANGUAGE"))
        assertEquals(true, Paper.book().read<Boolean>("FIRST_OPEN"))
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun theStoredLanguageIsAppliedToEachScreen() {
        Paper.book().write("APP_LANGUAGE", "ar")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals("ar", Locale.getDefault().language)
        assertEquals("ar", splash.resources.configuration.locales[0].language)
        assertEquals("ar", Paper.book().read<String>("APP_LANGUAGE"))
    }
}
