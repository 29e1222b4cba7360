/*
 * Builds an int table once, when the class loads, indexed by AdNetwork ordinal. It gives AD_MOB 1,
 * AD_MANAGER 2, AD_MAX 3 and AD_PAG 4, and any other constant keeps 0.
 */
package com.dortalor.sdk.ik_sdk.ad2;

import com.dortalor.android.sdk.data.dto.AdNetwork;

// Ordinal lookup table used by switches over AdNetwork.
public abstract class AdNetworkSwitchMap {
    public static final int[] $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork;

    static {
        int[] table = new int[AdNetwork.values().length];
        try {
            // Each entry sits in its own try, so a constant missing from AdNetwork at run time
            // (NoSuchFieldError) skips only that entry and leaves its slot at 0.
            table[AdNetwork.AD_MOB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[AdNetwork.AD_MANAGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[AdNetwork.AD_MAX.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[AdNetwork.AD_PAG.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork = table;
    }
}
