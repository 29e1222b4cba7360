// Stand-in for AppLovin MAX's MaxAd (AppLovin is not served): the type of an ad MAX has loaded.
package com.applovin.mediation;

public interface MaxAd {
    /** The native ad's assets, or null for other formats. */
    default com.applovin.mediation.nativeAds.MaxNativeAd getNativeAd() {
        return null;
    }
}
