package com.aldaro.jawhrafmlite.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

object GlobalUtils {

    /**
     * Starts the given activity from activity; the caller decides whether to finish itself.
     */
    fun navigateToActivity(context: Context, activity: Activity, destination: Class<*>) {
        activity.startActivity(Intent(context, destination))
    }
}
