/*
 * Builds TAG once, at class load, by passing "BrdcstRcvrCnstrntTrckr" to WorkManager's
 * Logger.tagWithPrefix; the class holds only this constant.
 */
package com.dortalor.android.datasourceadapter.constraints;

import androidx.work.Logger;

public abstract class BroadcastReceiverConstraintLogTag {
    public static final String TAG;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"BrdcstRcvrCnstrntTrckr\")");
        TAG = tagWithPrefix;
    }
}
