/*
 * Builds TAG once, at class load, by passing "BatteryChrgTracker" to WorkManager's
 * Logger.tagWithPrefix; the class holds only this constant.
 */
package com.dortalor.android.datasourceadapter.constraints;

import androidx.work.Logger;

public abstract class BatteryChargingLogTag {
    public static final String TAG;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("BatteryChrgTracker");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"BatteryChrgTracker\")");
        TAG = tagWithPrefix;
    }
}
