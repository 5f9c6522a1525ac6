/*
 * Drives a launch by hand under Robolectric with native graphics, so views are really measured and
 * drawn. start() creates the startup provider and takes SplashActivity through its lifecycle. If
 * the splash started another activity, that one is brought up from the same intent. After three
 * seconds of looper time, the final activity's window is printed as an indented view tree and
 * drawn into a PNG.
 */
package com.aldaro.jawhrafmlite

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.aldaro.jawhrafmlite.presentation.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start, run by `mvn test -Dtest=Start`: does the host's part of a launch (App, the startup
 * provider, the launcher activity, then the activity it starts), then prints the screen and writes
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        // Creating the provider runs its onCreate, which is where the startup library runs the
        // initializers declared in the manifest.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.aldaro.jawhrafmlite.androidx-startup")
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = shadowOf(activity).nextStartedActivity
        if (next != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, next).setup().get()
        }
        // Looper time is advanced rather than waited for, so delayed posts and animations up to
        // three seconds run before the capture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val root = activity.window.decorView
        println("Screen of ${activity.javaClass.simpleName}:")
        printView(root, "")
        // createBitmap needs a nonzero width and height, so the decor view must already have been
        // laid out.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream("target/screen.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screen.png")
    }

    private fun printView(view: View, indent: String) {
        if (!view.isShown) return
        // Only positive ids are looked up; runCatching turns an id with no resource entry into no
        // name instead of an exception.
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text")
        if (view is ViewGroup) (0 until view.childCount).forEach { printView(view.getChildAt(it), "$indent  ") }
    }
}
