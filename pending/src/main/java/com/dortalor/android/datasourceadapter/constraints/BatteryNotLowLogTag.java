package com.dortalor.android.datasourceadapter.constraints;

import com.dortalor.android.datasourceadapter.contenturi.WorkLogger;

/**
 * Holds only the log tag, which is built once when the class is first initialized.
 */
public abstract class BatteryNotLowLogTag {
    public static final String TAG;

    static {
        String tagWithPrefix = WorkLogger.tagWithPrefix("BatteryNotLowTracker");
        com.dortalor.android.datasourceadapter.u5df.f.d(tagWithPrefix, "tagWithPrefix(\"BatteryNotLowTracker\")");
        TAG = tagWithPrefix;
    }
}
