package com.aldaro.jawhrafmlite.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException

import retrofit2.Response

private const val DEFAULT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

/**
 * Any exception thrown by the call, other than cancellation, yields null, so callers must treat
 * null as a failed request.
 */
suspend fun <T> safeApiCall(call: suspend () -> Response<T>): Response<T>? {
    return try {
        call()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Any failure of the request yields no response
        null
    }
}

private fun Context.getNetworkInfo(): NetworkInfo? {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    return connectivityManager?.activeNetworkInfo
}

fun Context.isConnected(): Boolean =
        this.getNetworkInfo()?.isConnected ?: false

fun String.toUTCDate(format: String = DEFAULT_DATE_FORMAT): Date? {
    return try {
        val df = SimpleDateFormat(format, Locale.US)
        // The default pattern has no zone field, so the text is read as UTC, not device-local
        // time.
        df.timeZone = TimeZone.getTimeZone("Etc/UTC")
        df.parse(this)
    } catch (e: Exception) {
        null
    }
}
