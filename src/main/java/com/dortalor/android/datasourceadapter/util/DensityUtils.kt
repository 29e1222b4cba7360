@file:JvmName("DensityUtils")

package com.dortalor.android.datasourceadapter.util

import android.content.res.Resources
import kotlin.math.roundToInt

/** Converts this many dp to whole pixels at the screen's density. */
fun Float.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()
