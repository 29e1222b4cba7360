// Stand-in for AppLovin MAX's MaxNativeAdLoader (AppLovin is not served): loads a plain native ad through its listener;
// rendering puts the ad's title in the binder's title view.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.StandInMax;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener nativeAdListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) { this.nativeAdListener = listener; }

    public void loadAd() {
        StandInMax.load(adUnitId, true, ad -> {
            if (nativeAdListener != null) nativeAdListener.onNativeAdLoaded(null, ad);
        }, (unit, error) -> {
            if (nativeAdListener != null) nativeAdListener.onNativeAdLoadFailed(unit, error);
        });
    }

    /** Renders [ad] into [view]: its title goes to the binder's title view. */
    public boolean render(MaxNativeAdView view, MaxAd ad) {
        if (view == null || ad == null || ad.getNativeAd() == null) return false;
        TextView title = view.binder.titleTextViewId == 0 ? null : view.findViewById(view.binder.titleTextViewId);
        if (title != null) title.setText(ad.getNativeAd().getTitle());
        return true;
    }

    public void destroy(MaxAd ad) {
    }
}
