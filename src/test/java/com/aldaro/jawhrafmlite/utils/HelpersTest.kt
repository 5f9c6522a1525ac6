/*
 * Tests the utils helpers against a HomeActivity opened through resume, with storage reset as the
 * splash leaves it. attachedFragment adds a FragmentProgramsRadio with a back-stack entry, which
 * gives the fragment-receiver helpers a host. The other tests use the activity, the application or
 * plain values. A minimal Navigator supplies a destination for the action bar test.
 */
package com.aldaro.jawhrafmlite.utils

import android.Manifest
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.ui.AppBarConfiguration
import com.aldaro.jawhrafmlite.presentation.home.HomeActivity
import com.aldaro.jawhrafmlite.presentation.home.fragments.FragmentProgramsRadio
import io.paperdb.Paper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: HomeActivity

    @Before
    fun openHome() {
        Paper.book().destroy()
        Paper.book().write("FIRST_OPEN", true)
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    private fun attachedFragment(): FragmentProgramsRadio {
        val fragment = FragmentProgramsRadio()
        activity.setFragmentWithBack(android.R.id.content, fragment)
        // Idling lets the pending fragment transaction commit, so the fragment is attached when it
        // is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun openUrlAddsTheMissingPrefixAndFailsWhenDetached() {
        val fragment = attachedFragment()
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
        for ((written, opened) in listOf("example.com" to "http://www.example.com",
                "www.example.com" to "http://www.example.com", "https://example.com/a" to "https://example.com/a")) {
            assertTrue(fragment.openUrl(written))
            assertEquals(opened, shadowOf(activity).nextStartedActivity.data.toString())
        }
        assertFalse(Fragment().openUrl("example.com"))
    }

    @Test
    fun toUTCDateReadsTheTextAsUtcAndGivesNullOnBadText() {
        // 2020-01-01T00:00:00Z is 1577836800 s. One day, 3 h, 4 min and 5 s add 97445 s, giving
        // 1577934245000 ms, so the text must be read as UTC, not local time.
        assertEquals(1577934245000L, "2020-01-02T03:04:05".toUTCDate()!!.time)
        // With the pattern given, 2 January 1970 is one day after the epoch, 86400000 ms.
        assertEquals(86400000L, "02/01/1970".toUTCDate("dd/MM/yyyy")!!.time)
        assertNull("tomorrow".toUTCDate())
    }

    @Test
    fun safeApiCallGivesTheResponseOrNullOnAThrow() = runBlocking {
        val response = Response.success("ok")
        assertSame(response, safeApiCall { response })
        // The type argument is spelled out because a block that only throws gives nothing to infer
        // it from.
        assertNull(safeApiCall<String> { throw IOException("offline") })
    }

    @Test
    fun connectivityAndRunningServices() {
        // Robolectric starts with an active network; clearing it must make isConnected false.
        assertTrue(app.isConnected())
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        assertFalse(app.isConnected())

        val info = ActivityManager.RunningServiceInfo()
        info.service = ComponentName(app, "com.example.Player")
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setServices(listOf(info))
        // Running services are matched by their full class name.
        assertTrue(app.isServiceRunning("com.example.Player"))
        assertFalse(app.isServiceRunning("com.example.Other"))
    }

    @Test
    fun dpToPxAndPointInView() {
        // 16 dp is scaled by the display density.
        assertEquals(16f * app.resources.displayMetrics.density, app.dpToPx(16f))
        val button = activity.findViewById<android.view.View>(com.aldaro.jawhrafmlite.R.id.btn_play)
        val location = IntArray(2).also { button.getLocationOnScreen(it) }
        // One pixel right of and below the top-left corner is inside the button; one pixel left of
        // it is outside.
        assertTrue(button.pointInView(location[0] + 1f, location[1] + 1f))
        assertFalse(button.pointInView(location[0] - 1f, location[1] + 1f))
    }

    @Test
    fun hideKeyboardHidesItForTheFocusedView() {
        val input = EditText(activity)
        shadowOf(activity).setCurrentFocus(input)
        val keyboard = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The cast makes Kotlin pick an extension declared for Activity, while the plain call
        // picks the most specific one that applies to HomeActivity; both are run.
        for (hide in listOf<() -> Unit>({ (activity as android.app.Activity).hideKeyboard() }, { activity.hideKeyboard() })) {
            keyboard.showSoftInput(input, 0)
            assertTrue(shadowOf(keyboard).isSoftInputVisible)
            hide()
            assertFalse(shadowOf(keyboard).isSoftInputVisible)
        }
    }

    @Test
    fun supportActionBarOfAFragmentIsItsActivitysOrNullWhenDetached() {
        assertNotNull(activity.supportActionBar)
        assertSame(activity.supportActionBar, attachedFragment().getSupportActionBar())
        assertNull(Fragment().getSupportActionBar())
    }

    /**
     * A navigator that accepts every navigation and pop. That is enough for NavController to build
     * a graph with one labelled destination and make it current.
     */
    @Navigator.Name("screen")
    class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)

        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, extras: Navigator.Extras?) = destination

        override fun popBackStack() = true
    }

    @Test
    fun setupActionBarShowsTheDestinationsLabel() {
        val navController = NavController(activity)
        val screens = ScreenNavigator()
        navController.navigatorProvider.addNavigator(screens)
        val graph = NavGraph(navController.navigatorProvider.getNavigator(NavGraphNavigator::class.java))
        graph.addDestination(screens.createDestination().apply { id = 1; label = "Radios" })
        graph.startDestination = 1
        navController.graph = graph
        // setupActionBar should show the start destination's label as the title.
        navController.setupActionBar(activity, AppBarConfiguration(graph))
        assertEquals("Radios", activity.supportActionBar!!.title.toString())
    }

    @Test
    fun permissionHelpersAskOnlyWhileNotGranted() {
        val fragment = attachedFragment()
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        assertFalse(activity.hasPermission(permission))
        assertFalse(fragment.hasPermission(permission))
        // While the permission is not granted, asking records a request with code 7. Once granted,
        // the asks with 8 and 9 record nothing, so 7 stays the last request.
        activity.askPermission(permission, 7)
        assertEquals(7, shadowOf(activity).lastRequestedPermission.requestCode)

        shadowOf(app).grantPermissions(permission)
        assertTrue(activity.hasPermission(permission))
        assertTrue(fragment.hasPermission(permission))
        activity.askPermission(permission, 8)
        fragment.askPermission(permission, 9)
        assertEquals(7, shadowOf(activity).lastRequestedPermission.requestCode)
    }

    @Test
    fun userInteractionIsDisabledAndEnabledAgain() {
        activity.disableUserInteraction()
        // FLAG_NOT_TOUCHABLE is set while input is disabled and cleared again when it is enabled.
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE != 0)
        activity.enableUserInteraction()
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE == 0)
    }

    @Test
    fun xmlConvertersAreATwoWayIntStringPair() {
        // 42 is parsed, while -5, empty text and 99999999999, beyond Int range, give null; the
        // other direction turns 42 into "42" and null into empty text.
        assertEquals(42, XmlConverters.convertIntegerToString("42"))
        assertNull(XmlConverters.convertIntegerToString("-5"))
        assertNull(XmlConverters.convertIntegerToString(""))
        assertNull(XmlConverters.convertIntegerToString("99999999999"))
        assertEquals("42", XmlConverters.convertStringToInteger(42))
        assertEquals("", XmlConverters.convertStringToInteger(null))
    }
}
