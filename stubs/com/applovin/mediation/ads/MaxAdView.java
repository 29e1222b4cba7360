// Stand-in for AppLovin MAX's MaxAdView (AppLovin is not served): a MAX banner view; nothing loads one here, so it stays empty.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxAdView(Context context) {
        super(context);
    }

    public void setListener(MaxAdViewAdListener listener) { this.listener = listener; }

    public void setRevenueListener(MaxAdRevenueListener listener) { this.revenueListener = listener; }

    public void destroy() {
        listener = null;
        revenueListener = null;
        removeAllViews();
    }
}
