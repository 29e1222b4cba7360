/*
 * Builds a table that maps each IKAdFormat ordinal to a case number from 1 to 12, used when
 * switching over an ad format. The table is sized to the enum, so any slot not assigned below
 * stays 0. Each assignment has its own try, so if a constant is missing at runtime only that entry
 * is skipped.
 */
package com.dortalor.sdk.ik_sdk.loader;

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;

public abstract class AdFormatOrdinalMap {
    /**
     * Index this array with format.ordinal(). For example, MREC gives 5 and OPEN gives 12, while
     * any constant outside the twelve listed gives 0.
     */
    public static final int[] $SwitchMap$com$dortalor$android$sdk$data$dto$pub$IKAdFormat;

    static {
        // Sizing the array from values() keeps every ordinal within bounds, including constants
        // that have no case here.
        int[] ordinals = new int[IKAdFormat.values().length];
        try {
            // A NoSuchFieldError is thrown when the runtime IKAdFormat lacks the constant. The
            // empty catch leaves that slot at 0 and moves on to the next assignment.
            ordinals[IKAdFormat.BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[IKAdFormat.NATIVE_FULL.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[IKAdFormat.BANNER_COLLAPSE_C1.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[IKAdFormat.NATIVE.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[IKAdFormat.MREC.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[IKAdFormat.NATIVE_BANNER.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[IKAdFormat.BANNER_COLLAPSE.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[IKAdFormat.BANNER_INLINE.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[IKAdFormat.BANNER_COLLAPSE_C1_IL.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[IKAdFormat.BANNER_COLLAPSE_C1_BN.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[IKAdFormat.BANNER_COLLAPSE_C2.ordinal()] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[IKAdFormat.OPEN.ordinal()] = 12;
        } catch (NoSuchFieldError unused) {
        }
        // The table is published only after all twelve assignments have been attempted.
        $SwitchMap$com$dortalor$android$sdk$data$dto$pub$IKAdFormat = ordinals;
    }
}
