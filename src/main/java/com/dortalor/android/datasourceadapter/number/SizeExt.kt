package com.dortalor.android.datasourceadapter.number

import android.content.res.Resources
import kotlin.math.roundToInt

/** A size in pixels as whole dp at the screen's density, the unit TypedValue.COMPLEX_UNIT_DIP names. */
fun Float.toIntSize(): Int = (this / Resources.getSystem().displayMetrics.density).roundToInt()
