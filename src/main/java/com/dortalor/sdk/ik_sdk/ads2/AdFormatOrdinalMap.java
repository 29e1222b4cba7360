/*
 * Builds, once at class load, a table indexed by IKAdFormat ordinal that gives eight banner and
 * native formats case numbers from 1 to 8. Formats not listed keep 0. Each entry sits in its own
 * try block, so a constant missing from IKAdFormat at run time raises a NoSuchFieldError that is
 * swallowed. That leaves the slot at 0 while the rest of the table is still filled.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;

public abstract class AdFormatOrdinalMap {
    /**
     * For example, the slot at IKAdFormat.MREC.ordinal() holds 4, while a format not listed here,
     * such as NATIVE_FULL, reads 0.
     */
    public static final int[] $SwitchMap$com$dortalor$android$sdk$data$dto$pub$IKAdFormat;

    static {
        int[] ordinals = new int[IKAdFormat.values().length];
        try {
            ordinals[IKAdFormat.BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[IKAdFormat.NATIVE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored2) {
        }
        try {
            ordinals[IKAdFormat.NATIVE_BANNER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored3) {
        }
        try {
            ordinals[IKAdFormat.MREC.ordinal()] = 4;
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
            ordinals[IKAdFormat.BANNER_COLLAPSE_C2.ordinal()] = 8;
        } catch (NoSuchFieldError ignored8) {
        }
        $SwitchMap$com$dortalor$android$sdk$data$dto$pub$IKAdFormat = ordinals;
    }
}
