package com.dortalor.android.datasourceadapter.util

import android.content.res.Resources
import com.blankj.utilcode.util.ScreenUtils
import kotlin.math.roundToInt

/** Converts this many dp to whole pixels at the screen's density. */
fun Float.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()

/** The screen's width and height in pixels, system bars included, as the floating views measure the screen. */
fun getScreenSize(): IntArray = intArrayOf(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())

/** The same conversion called as DensityUtils.dpToPx(dp), from Java and Kotlin. */
object DensityUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Int = dp.dpToPx()
}
