/*
 * Tests whether a raw screen point, such as a touch position, lies inside this view.
 */
package com.aldaro.jawhrafmlite.utils

import android.graphics.Rect
import android.view.View

internal fun View.pointInView(pointX: Float, pointY: Float): Boolean {
        val rect = Rect()
        val location = IntArray(2)
        this.getDrawingRect(rect)
        this.getLocationOnScreen(location)
        // Shifts the local drawing rect into screen coordinates so that it matches the point.
        rect.offset(location[0], location[1])
    return rect.contains(pointX.toInt(), pointY.toInt())
}
