/*
 * Builds, once at class load, a table from AdNetwork ordinal to a small case number so a switch
 * can branch on the network.
 */
package com.dortalor.sdk.ik_sdk.loader3;

import com.dortalor.android.sdk.data.dto.AdNetwork;

/**
 * Maps {@link AdNetwork} ordinals to the case numbers of a switch over ad networks.
 */
public abstract class AdNetworkSwitchMap {
    public static final int[] $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork;

    static {
        // Sized to the enum so every ordinal is a valid index; a network with no assignment below
        // keeps 0, which matches none of the cases 1 to 4.
        int[] mapping = new int[AdNetwork.values().length];
        // Each assignment has its own guard, so a constant that cannot be found leaves only its
        // own slot at 0.
        try {
            mapping[AdNetwork.AD_MOB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdNetwork.AD_MANAGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdNetwork.AD_MAX.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdNetwork.AD_PAG.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork = mapping;
    }
}
