// Stand-in for AppLovin MAX's MaxNativeAd (AppLovin is not served): the assets of a loaded native ad.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
    private final Object icon;
    private final String title;

    public MaxNativeAd(Object icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    /** The ad's icon, or null when the ad has none. */
    public Object getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
