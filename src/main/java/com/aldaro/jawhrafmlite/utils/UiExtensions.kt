/*
 * Small, independent extension helpers for Android screens: they query system services, convert
 * density-independent sizes, dismiss the keyboard, reach the host activity's action bar and open
 * web links in a Custom Tab. They share no state and need no particular call order. Each system
 * service is obtained by a safe cast, so a missing service gives false or no action rather than an
 * exception.
 */
package com.aldaro.jawhrafmlite.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.net.Uri
import android.util.Log
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController

/**
 * Matches against fully qualified class names, so the caller must pass the service's full class
 * name; a null manager gives false.
 */
fun Context.isServiceRunning(serviceClassName: String): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    // Loop through the running services
    return manager?.getRunningServices(Integer.MAX_VALUE)
        ?.any { it.service.className == serviceClassName } ?: false
}

/**
 * Scales by the screen density, so 16 dp on a density of 2.0 gives 32 px.
 */
fun Context.dpToPx(valueInDp: Float): Float {
    val metrics = resources.displayMetrics
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics
    )
}

/**
 *  Hides the soft keyboard for the currently focused view, if any.
 */
fun Activity.hideKeyboard() {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    val view = currentFocus
    if (view != null && inputMethodManager != null) {
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}

fun Fragment.getSupportActionBar(): ActionBar? {
    val activity = this.activity
    val appCompatActivity = activity as? AppCompatActivity

    return appCompatActivity?.supportActionBar
}

fun Fragment.openUrl(url: String) =
    try {
        val realUrl =
            if (!url.startsWith("www.") && !url.startsWith("http://") && !url.startsWith("https://"))
                "http://www.$url"
            else if (!url.startsWith("http://") && !url.startsWith("https://"))
                "http://$url"
            else
                url
        val builder = CustomTabsIntent.Builder()
        builder.setShowTitle(true)
        val customTabsIntent = builder.build()
        customTabsIntent.launchUrl(context!!, Uri.parse(realUrl))
        // Returns true once the tab is launched; any exception, such as a detached fragment with
        // no context, is logged and gives false.
        true
    } catch (e: Exception) {
        Log.e("isServiceRunning", "openUrl: $e")
        false
    }

/*This method sets up the action bar with the given appBarConfiguration.*/
fun NavController.setupActionBar(activity: AppCompatActivity, appBarConfig: AppBarConfiguration) {
    activity.setupActionBarWithNavController(this, appBarConfig)
}
