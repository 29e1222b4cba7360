package com.dortalor.app.translate_3.extension

import android.graphics.RectF
import android.view.View

/** This view's bounds in screen coordinates, for the tutorial's highlight. */
fun View.getRectOnScreen(): RectF {
    val location = IntArray(2)
    getLocationOnScreen(location)
    val x = location[0].toFloat()
    val y = location[1].toFloat()
    return RectF(x, y, x + width, y + height)
}
