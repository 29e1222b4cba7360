package com.dortalor.android.datasourceadapter.display

import com.dortalor.android.datasourceadapter.util.dpToPx

/** Sizes in dp as pixels of this display, as the floating views lay themselves out. */
object DensityUtils {
    fun convertDpToPixel(dp: Float): Int = dp.dpToPx()
}
