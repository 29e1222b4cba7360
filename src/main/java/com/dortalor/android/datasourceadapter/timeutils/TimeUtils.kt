package com.dortalor.android.datasourceadapter.timeutils

import java.util.Locale

object TimeUtils {
    /** A duration in milliseconds as seconds with their milliseconds, e.g. 83412 gives "83.412s". */
    fun formatDuration(durationMillis: Long): String =
        String.format(Locale.US, "%d.%03ds", durationMillis / 1000, durationMillis % 1000)
}
