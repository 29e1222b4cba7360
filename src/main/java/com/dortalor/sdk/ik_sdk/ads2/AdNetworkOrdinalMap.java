/*
 * Maps each AdNetwork ordinal to a switch case number: AD_MOB 1, AD_MANAGER 2, AD_MAX 3, and every
 * other constant 0.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import com.dortalor.android.sdk.data.dto.AdNetwork;

public abstract class AdNetworkOrdinalMap {
    public static final int[] $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork;

    static {
        int[] iArr = new int[AdNetwork.values().length];
        // A constant missing from the runtime enum raises NoSuchFieldError, which is caught so the
        // other entries are still filled.
        try {
            iArr[AdNetwork.AD_MOB.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AdNetwork.AD_MANAGER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[AdNetwork.AD_MAX.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork = iArr;
    }
}
