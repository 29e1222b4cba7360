/*
 * Immutable pair of a MAX native ad loader and the ad it produced, with value equality. Both parts
 * must be non-null at construction, and equals, hashCode and toString all use both.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import kotlin.jvm.internal.Intrinsics;

public final class NativeMaxAdHolder {

    public final MaxNativeAdLoader loader;
    public final MaxAd adData;

    public NativeMaxAdHolder(MaxNativeAdLoader loader, MaxAd adData) {
        Intrinsics.checkNotNullParameter(loader, "loader");
        Intrinsics.checkNotNullParameter(adData, "adData");
        this.loader = loader;
        this.adData = adData;
    }

    /**
     * Only the loader has a getter; adData is reached through its public field.
     */
    public final MaxNativeAdLoader getLoader() {
        return this.loader;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeMaxAdHolder)) {
            return false;
        }
        NativeMaxAdHolder nativeMaxAdHolder = (NativeMaxAdHolder) obj;
        if (!Intrinsics.areEqual(this.loader, nativeMaxAdHolder.loader)) {
            return false;
        }
        return Intrinsics.areEqual(this.adData, nativeMaxAdHolder.adData);
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier pattern: a loader hash of 2 and an ad hash of 5 give 5 + 2*31 =
        // 67. Large values wrap around in int arithmetic.
        return this.adData.hashCode() + (this.loader.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "IkObjectNativeMax(loader=" + loader + ", adData=" + adData + ")";
    }
}
