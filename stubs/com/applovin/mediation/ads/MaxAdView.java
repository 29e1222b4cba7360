// Stand-in for AppLovin MAX's MaxAdView (AppLovin is not served): a MAX banner view; loading shows a plain labelled banner.
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() { return adUnitId; }

    public void setListener(MaxAdViewAdListener listener) { this.listener = listener; }

    public void setRevenueListener(MaxAdRevenueListener listener) { this.revenueListener = listener; }

    public void loadAd() {
        StandInMax.load(adUnitId, false, ad -> {
            removeAllViews();
            TextView label = new TextView(getContext());
            label.setText("MAX banner ad");
            label.setGravity(Gravity.CENTER);
            label.setTextColor(Color.WHITE);
            label.setBackgroundColor(Color.rgb(0, 122, 255));
            addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (50 * getResources().getDisplayMetrics().density)));
            if (listener != null) {
                listener.onAdLoaded(ad);
                listener.onAdDisplayed(ad);
            }
        }, (unit, error) -> {
            if (listener != null) listener.onAdLoadFailed(unit, error);
        });
    }

    public void destroy() {
        listener = null;
        revenueListener = null;
        removeAllViews();
    }
}
