// Stand-in for Google Ad Manager's interstitial (not served here): loads a plain ad and shows it as an overlay.
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AdManagerInterstitialAd extends InterstitialAd {
    public static void load(Context context, String adUnitId, AdManagerAdRequest request, AdManagerInterstitialAdLoadCallback callback) {
        StandInAds.load(adUnitId, () -> callback.onAdLoaded(new Loaded(adUnitId)), callback);
    }

    private static final class Loaded extends AdManagerInterstitialAd {
        private final String adUnitId;
        private FullScreenContentCallback callback;

        Loaded(String adUnitId) { this.adUnitId = adUnitId; }

        @Override public String getAdUnitId() { return adUnitId; }

        @Override public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }

        @Override public void show(Activity activity) { StandInAds.showFullScreen(activity, "Interstitial ad", callback, null); }
    }
}
