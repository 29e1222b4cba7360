// Stand-in for AppLovin MAX's MaxAppOpenAd (AppLovin is not served): loads a plain ad through its listener and shows it as an overlay.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdListener;

public class MaxAppOpenAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd ad;

    public MaxAppOpenAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) { this.listener = listener; }

    public void setRevenueListener(MaxAdRevenueListener listener) { this.revenueListener = listener; }

    public void loadAd() {
        StandInMax.load(adUnitId, false, loaded -> {
            ad = loaded;
            if (listener != null) listener.onAdLoaded(loaded);
        }, (unit, error) -> {
            if (listener != null) listener.onAdLoadFailed(unit, error);
        });
    }

    public boolean isReady() { return ad != null; }

    public void showAd(Activity activity) {
        MaxAd shown = ad;
        ad = null;
        StandInMax.show(activity, "MAX app open ad", shown, listener, null);
    }

    public void destroy() {
        listener = null;
        revenueListener = null;
        ad = null;
    }
}
