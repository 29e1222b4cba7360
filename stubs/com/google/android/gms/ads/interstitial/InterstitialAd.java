// Stand-in for Google Mobile Ads' InterstitialAd (not served here): loads a plain ad and shows it as an overlay.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StandInAds;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        StandInAds.load(adUnitId, () -> callback.onAdLoaded(new Loaded(adUnitId)), callback);
    }

    public abstract String getAdUnitId();

    private com.google.android.gms.ads.OnPaidEventListener onPaidEventListener;

    public void setOnPaidEventListener(com.google.android.gms.ads.OnPaidEventListener listener) { this.onPaidEventListener = listener; }

    public com.google.android.gms.ads.OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }

    public com.google.android.gms.ads.ResponseInfo getResponseInfo() { return com.google.android.gms.ads.ResponseInfo.STAND_IN; }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);

    public void setImmersiveMode(boolean immersiveMode) {
    }

    private static final class Loaded extends InterstitialAd {
        private final String adUnitId;
        private FullScreenContentCallback callback;

        Loaded(String adUnitId) { this.adUnitId = adUnitId; }

        @Override public String getAdUnitId() { return adUnitId; }

        @Override public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }

        @Override public void show(Activity activity) { StandInAds.showFullScreen(activity, "Interstitial ad", callback, null); }
    }
}
