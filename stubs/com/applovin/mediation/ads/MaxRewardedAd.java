// Stand-in for AppLovin MAX's MaxRewardedAd (AppLovin is not served): loads a plain ad through its listener and shows it
// as an overlay; closing it grants the reward, then hides it.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd {
    private final String adUnitId;
    private MaxRewardedAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd ad;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static MaxRewardedAd getInstance(String adUnitId, Context context) {
        return new MaxRewardedAd(adUnitId);
    }

    public void setListener(MaxRewardedAdListener listener) { this.listener = listener; }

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
        MaxRewardedAdListener rewarded = listener;
        StandInMax.show(activity, "MAX rewarded ad", shown, rewarded, () -> {
            if (rewarded != null) rewarded.onUserRewarded(shown, new MaxReward() {
                @Override public String getLabel() { return "reward"; }
                @Override public int getAmount() { return 1; }
            });
        });
    }

    public void destroy() {
        listener = null;
        revenueListener = null;
        ad = null;
    }
}
