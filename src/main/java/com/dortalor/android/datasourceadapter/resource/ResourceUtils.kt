package com.dortalor.android.datasourceadapter.resource

import android.content.res.Resources

object ResourceUtils {
    /** The size of the system dimension [name] in pixels, 0 when the system has none. */
    fun getDimensionPixelSizeByName(resources: Resources, name: String): Int {
        val id = resources.getIdentifier(name, "dimen", "android")
        return if (id != 0) resources.getDimensionPixelSize(id) else 0
    }
}
