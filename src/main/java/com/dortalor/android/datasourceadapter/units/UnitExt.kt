package com.dortalor.android.datasourceadapter.units

import android.content.res.Resources

/** A size in pixels as scaled pixels (sp), the unit TextView.textSize takes. */
fun Float.toSp(): Float {
    val metrics = Resources.getSystem().displayMetrics
    return this / (metrics.density * Resources.getSystem().configuration.fontScale)
}

/** A size in dp as whole pixels on this device. */
val Float.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
