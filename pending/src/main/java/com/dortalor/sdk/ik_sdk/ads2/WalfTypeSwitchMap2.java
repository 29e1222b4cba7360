/*
 * Holds an int table sized to the number of IkmWALFType constants. The static initializer fills it
 * once with 1 to 4 at indices 0 to 3.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import com.dortalor.android.sdk.widgets.IkmWALFType;

public abstract class WalfTypeSwitchMap2 {
    /**
     * Any index past 3 keeps Java's default of 0.
     */
    public static final int[] $SwitchMap$com$dortalor$android$sdk$widgets$IkmWALFType;

    static {
        int[] map = new int[IkmWALFType.values().length];
        // Each store sits in its own try, so a NoSuchFieldError from reading IkmWALFType.DEFAULT
        // skips only that one entry.
        try {
            IkmWALFType type = IkmWALFType.DEFAULT;
            map[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            IkmWALFType type = IkmWALFType.DEFAULT;
            map[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            IkmWALFType type = IkmWALFType.DEFAULT;
            map[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            IkmWALFType type = IkmWALFType.DEFAULT;
            map[3] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$com$dortalor$android$sdk$widgets$IkmWALFType = map;
    }
}
