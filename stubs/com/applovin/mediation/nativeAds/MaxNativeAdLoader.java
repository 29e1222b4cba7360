// Stand-in for AppLovin MAX's MaxNativeAdLoader (AppLovin is not served): the loader a native MAX ad came from; rendering puts the ad's view in place.
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    private MaxNativeAdListener nativeAdListener;

    public void setNativeAdListener(MaxNativeAdListener listener) { this.nativeAdListener = listener; }

    /** Renders [ad] into [view]; a stand-in ad has no assets to fill in, so the binder's layout shows as it is. */
    public boolean render(MaxNativeAdView view, MaxAd ad) {
        return view != null && ad != null;
    }

    public void destroy(MaxAd ad) {
    }
}
