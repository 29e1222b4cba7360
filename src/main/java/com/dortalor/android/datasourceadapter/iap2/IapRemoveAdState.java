/*
 * Immutable value holding a RemoveAdModel and an app language code, both required to be non-null,
 * with equals, hashCode and toString derived from these two fields.
 */
package com.dortalor.android.datasourceadapter.iap2;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.model.RemoveAdModel;

public final class IapRemoveAdState {
    public final String appLanguageCode;
    public final RemoveAdModel removeAd;

    public IapRemoveAdState(RemoveAdModel removeAd, String appLanguageCode) {
        // Both checks throw at construction on null, so hashCode and toString can use the fields
        // without any null handling.
        Intrinsics.checkNotNullParameter(removeAd, "removeAd");
        Intrinsics.checkNotNullParameter(appLanguageCode, "appLanguageCode");
        this.removeAd = removeAd;
        this.appLanguageCode = appLanguageCode;
    }

    public final boolean equals(Object obj) {
        // The result is true for the same instance, or for another IapRemoveAdState whose two
        // fields both match. A differing field or an argument of another type gives false.
        if (this != obj) {
            if (obj instanceof IapRemoveAdState) {
                IapRemoveAdState iapRemoveAdState = (IapRemoveAdState) obj;
                if (!Intrinsics.areEqual(removeAd, iapRemoveAdState.removeAd) || !Intrinsics.areEqual(appLanguageCode, iapRemoveAdState.appLanguageCode)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Combines the two hashes with a multiplier of 31. For field hashes 2 and 5 this gives
        // 2*31+5 = 67, while swapped hashes 5 and 2 give 157.
        return (removeAd.hashCode() * 31) + appLanguageCode.hashCode();
    }

    public final String toString() {
        return "IapRemoveAdState(removeAd=" + removeAd + ", appLanguageCode=" + appLanguageCode + ")";
    }
}
