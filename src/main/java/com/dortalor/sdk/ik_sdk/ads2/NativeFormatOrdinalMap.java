/*
 * Builds, once at class load, a table indexed by IKAdFormat ordinal that gives nine native and
 * banner formats case numbers 1 to 9; all other formats read 0. A NoSuchFieldError for a constant
 * missing at run time is caught for each entry separately, so only that slot stays 0 and loading
 * goes on.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;

public abstract class NativeFormatOrdinalMap {
    /**
     * The numbers differ from AdFormatOrdinalMap for the same format, so the two tables are not
     * interchangeable. BANNER is 4 here but 1 there, and MREC, absent here, reads 0.
     */
    public static final int[] $SwitchMap$com$dortalor$android$sdk$data$dto$pub$IKAdFormat;

    static {
        int[] ordinals = new int[IKAdFormat.values().length];
        try {
            ordinals[IKAdFormat.NATIVE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[IKAdFormat.NATIVE_FULL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored2) {
        }
        try {
            ordinals[IKAdFormat.NATIVE_BANNER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored3) {
        }
        try {
            ordinals[IKAdFormat.BANNER.ordinal()] = 4;
        } catch (NoSuchFieldError ignored4) {
        }
        try {
            ordinals[IKAdFormat.BANNER_INLINE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored5) {
        }
        try {
            ordinals[IKAdFormat.BANNER_COLLAPSE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored6) {
        }
        try {
            ordinals[IKAdFormat.BANNER_COLLAPSE_C1.ordinal()] = 7;
        } catch (NoSuchFieldError ignored7) {
        }
        try {
            ordinals[IKAdFormat.BANNER_COLLAPSE_C1_BN.ordinal()] = 8;
        } catch (NoSuchFieldError ignored8) {
        }
        try {
            ordinals[IKAdFormat.BANNER_COLLAPSE_C2.ordinal()] = 9;
        } catch (NoSuchFieldError ignored9) {
        }
        $SwitchMap$com$dortalor$android$sdk$data$dto$pub$IKAdFormat = ordinals;
    }
}
