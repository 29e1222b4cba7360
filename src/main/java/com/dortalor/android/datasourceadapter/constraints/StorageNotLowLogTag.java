/*
 * Builds TAG once, at class load, by passing "StorageNotLowTracker" to WorkManager's
 * Logger.tagWithPrefix; the class holds only this constant.
 */
package com.dortalor.android.datasourceadapter.constraints;

import androidx.work.Logger;

public abstract class StorageNotLowLogTag {
    public static final String TAG;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("StorageNotLowTracker");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"StorageNotLowTracker\")");
        TAG = tagWithPrefix;
    }
}
