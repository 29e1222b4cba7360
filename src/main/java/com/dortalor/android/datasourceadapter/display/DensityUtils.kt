package com.dortalor.android.datasourceadapter.display

import com.dortalor.android.datasourceadapter.util.dpToPx
import com.dortalor.android.datasourceadapter.util.getScreenSize

/** Sizes in dp as pixels of this display, as the floating views lay themselves out. */
object DensityUtils {
    fun convertDpToPixel(dp: Float): Int = dp.dpToPx()
}

/** This many dp as whole pixels, read as a property by the crop overlay. */
val Float.dpToPx: Int get() = dpToPx()

/** The screen's width and height in pixels, system bars included. */
fun screenSize(): IntArray = getScreenSize()
