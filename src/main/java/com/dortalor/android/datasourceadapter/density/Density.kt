package com.dortalor.android.datasourceadapter.density

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

/** [dp] density-independent pixels in pixels of this screen. */
fun px(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics).roundToInt()
