// Stand-in for Google Mobile Ads' native AdLoader (not served here): loads one plain native ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;

    AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        nativeListener = builder.nativeListener;
        adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        StandInAds.post(() -> {
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                if (adListener != null) adListener.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_INVALID_REQUEST, "Invalid ad unit id", StandInAds.DOMAIN));
                return;
            }
            if (nativeListener != null) nativeListener.onNativeAdLoaded(NativeAd.standIn());
            if (adListener != null) adListener.onAdLoaded();
        });
    }

    public static class Builder {
        final String adUnitId;
        NativeAd.OnNativeAdLoadedListener nativeListener;
        AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(com.google.android.gms.ads.nativead.NativeAdOptions options) { return this; }

        public AdLoader build() { return new AdLoader(this); }
    }
}
