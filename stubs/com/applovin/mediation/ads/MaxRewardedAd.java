// Stand-in for AppLovin MAX's MaxRewardedAd (AppLovin is not served): a full-screen MAX ad the SDK holds; nothing loads one here, so it only keeps its listeners.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd {
    private MaxRewardedAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public void setListener(MaxRewardedAdListener listener) { this.listener = listener; }

    public void setRevenueListener(MaxAdRevenueListener listener) { this.revenueListener = listener; }

    public void destroy() {
        listener = null;
        revenueListener = null;
    }
}
