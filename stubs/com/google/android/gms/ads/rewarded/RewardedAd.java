// Stand-in for Google Mobile Ads' RewardedAd (not served here): a plain overlay ad; closing it after it showed earns one reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInAds;

public abstract class RewardedAd {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        StandInAds.load(adUnitId, () -> callback.onAdLoaded(new Loaded(adUnitId)), callback);
    }

    public abstract String getAdUnitId();

    private com.google.android.gms.ads.OnPaidEventListener onPaidEventListener;

    public void setOnPaidEventListener(com.google.android.gms.ads.OnPaidEventListener listener) { this.onPaidEventListener = listener; }

    public com.google.android.gms.ads.OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }

    public com.google.android.gms.ads.ResponseInfo getResponseInfo() { return com.google.android.gms.ads.ResponseInfo.STAND_IN; }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);

    private static final class Loaded extends RewardedAd {
        private final String adUnitId;
        private FullScreenContentCallback callback;

        Loaded(String adUnitId) { this.adUnitId = adUnitId; }

        @Override public String getAdUnitId() { return adUnitId; }

        @Override public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }

        @Override public void show(Activity activity, OnUserEarnedRewardListener listener) {
            StandInAds.showFullScreen(activity, "Rewarded ad", callback, () -> listener.onUserEarnedReward(new RewardItem() {
                @Override public int getAmount() { return 1; }

                @Override public String getType() { return "reward"; }
            }));
        }
    }
}
