// Stand-in for AppLovin MAX's MaxAd (AppLovin is not served): an ad MAX has loaded, with the revenue and network it reports.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    String getNetworkName();

    /** The impression's revenue in US dollars. */
    double getRevenue();

    String getPlacement();

    /** The native ad's assets, or null for other formats. */
    default com.applovin.mediation.nativeAds.MaxNativeAd getNativeAd() {
        return null;
    }
}
