/*
 * Turns a date into an eight-digit int of year, month and day.
 */
package com.dortalor.android.datasourceadapter.common3;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils2 {
    
    public static int formatDateAsInt(Date date) {
        // A null date falls back to the current time, and a new formatter is built on each call.
        String formatted = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date == null ? new Date() : date);
        return Integer.parseInt(formatted);
    }
}
