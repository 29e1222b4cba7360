/*
 * Builds an int array once, at class load, sized to the number of IkmWALFType constants, and fills
 * its first four slots with 1 to 4. Each store sits in its own try block that ignores
 * NoSuchFieldError, and every block reads IkmWALFType.DEFAULT before writing its slot.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import com.dortalor.android.sdk.widgets.IkmWALFType;

// Lookup table for switches over IkmWALFType
public abstract class WalfTypeSwitchMap {
    public static final int[] $SwitchMap$com$dortalor$android$sdk$widgets$IkmWALFType;

    static {
        // Any slots beyond the fourth keep their default value of 0.
        int[] mapping = new int[IkmWALFType.values().length];
        try {
            IkmWALFType type = IkmWALFType.DEFAULT;
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            IkmWALFType type = IkmWALFType.DEFAULT;
            mapping[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            IkmWALFType type = IkmWALFType.DEFAULT;
            mapping[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            IkmWALFType type = IkmWALFType.DEFAULT;
            mapping[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$dortalor$android$sdk$widgets$IkmWALFType = mapping;
    }
}
