// Stand-in helper for the AppLovin MAX stand-ins (no ad network here): loads finish on the main thread through the
// MAX listener; a full-screen MAX ad is the plain overlay of the Google Mobile Ads stand-in, labelled as a MAX ad.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StandInAds;

public final class StandInMax {
    private StandInMax() {
    }

    /** The ad MAX loaded for [adUnitId]; a native one carries its assets. */
    public static MaxAd ad(String adUnitId, boolean isNative) {
        MaxNativeAd nativeAd = isNative ? new MaxNativeAd(null, "MAX native ad") : null;
        return new MaxAd() {
            @Override public String getAdUnitId() { return adUnitId; }
            @Override public String getNetworkName() { return StandInAds.DOMAIN; }
            @Override public double getRevenue() { return 0.0; }
            @Override public String getPlacement() { return null; }
            @Override public MaxNativeAd getNativeAd() { return nativeAd; }
            @Override public String toString() { return "MaxAd(" + adUnitId + ")"; }
        };
    }

    public static MaxError error(int code, String message) {
        return new MaxError() {
            @Override public int getCode() { return code; }
            @Override public String getMessage() { return message; }
            @Override public String toString() { return "MaxError(" + code + ", " + message + ")"; }
        };
    }

    /** Posts the load's end to the main thread: [onLoaded] with the ad, or [onFailed] for a blank unit id. */
    public static void load(String adUnitId, boolean isNative, java.util.function.Consumer<MaxAd> onLoaded,
                            java.util.function.BiConsumer<String, MaxError> onFailed) {
        StandInAds.post(() -> {
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                onFailed.accept(adUnitId, error(-5603, "Invalid ad unit id"));
            } else {
                onLoaded.accept(ad(adUnitId, isNative));
            }
        });
    }

    /** Shows [ad] full screen over [activity] and tells [listener] as MAX does; [onClosed] runs as it closes, before onAdHidden. */
    public static void show(Activity activity, String label, MaxAd ad, MaxAdListener listener, Runnable onClosed) {
        if (ad == null) {
            if (listener != null) listener.onAdDisplayFailed(null, error(-24, "The ad is not ready"));
            return;
        }
        StandInAds.showFullScreen(activity, label, new FullScreenContentCallback() {
            @Override public void onAdShowedFullScreenContent() { if (listener != null) listener.onAdDisplayed(ad); }
            @Override public void onAdDismissedFullScreenContent() { if (listener != null) listener.onAdHidden(ad); }
            @Override public void onAdFailedToShowFullScreenContent(AdError error) {
                if (listener != null) listener.onAdDisplayFailed(ad, error(error.getCode(), error.getMessage()));
            }
        }, onClosed);
    }
}
