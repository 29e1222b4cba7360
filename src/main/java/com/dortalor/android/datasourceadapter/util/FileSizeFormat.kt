package com.dortalor.android.datasourceadapter.util

import java.util.Locale

/** A byte count as the file lists show it: B, KB, MB or GB with one decimal. */
fun formatFileSize(size: Long): String {
    if (size < 1024) return "$size B"
    val units = arrayOf("KB", "MB", "GB")
    var value = size / 1024.0
    var unit = 0
    while (value >= 1024 && unit < units.lastIndex) {
        value /= 1024
        unit++
    }
    return String.format(Locale.US, "%.1f %s", value, units[unit])
}
