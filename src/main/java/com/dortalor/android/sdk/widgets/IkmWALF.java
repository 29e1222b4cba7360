package com.dortalor.android.sdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The full-screen native ad layout of the SDK's open and interstitial activities: the views that
 * take the ad's parts in its normal, portrait, second portrait and square arrangements, each named
 * by the activity that inflates it (a missing one stays null).
 */
public class IkmWALF extends LinearLayout {
    public TextView titleView, bodyView, callToActionView, storeView;
    public ImageView iconView;
    public IkmWidgetMediaView mediaView;
    public View starRatingView;
    public TextView titleViewPor, bodyViewPor, callToActionViewPor;
    public ImageView iconViewPor;
    public IkmWidgetMediaView mediaViewPor;
    public TextView titleViewPor2, bodyViewPor2, callToActionViewPor2, storeViewPor2;
    public ImageView iconViewPor2;
    public View starRatingViewPor2;
    public TextView titleViewSquare, bodyViewSquare, callToActionViewSquare, storeViewSquare;
    public ImageView iconViewSquare;
    public IkmWidgetMediaView mediaViewSquare;
    public View starRatingViewSquare;
    public View containerNor, containerPor, containerSquare;
    public View customAnimateView, customAnimateView2;

    private boolean mute = true;
    private int roundIconValue;

    public IkmWALF(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the ad's video plays muted. */
    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isMute() {
        return mute;
    }

    /** The corner radius of the ad's icon, in pixels. */
    public void setRoundIconValue(int value) {
        roundIconValue = value;
    }

    public int getRoundIconValue() {
        return roundIconValue;
    }

    /** Puts the ad's texts into the views of each arrangement that has them. */
    public void bind(NativeAd ad) {
        for (TextView view : new TextView[]{titleView, titleViewPor, titleViewPor2, titleViewSquare}) {
            if (view != null) view.setText(ad.getHeadline());
        }
        for (TextView view : new TextView[]{bodyView, bodyViewPor, bodyViewPor2, bodyViewSquare}) {
            if (view != null) view.setText(ad.getBody());
        }
        for (TextView view : new TextView[]{callToActionView, callToActionViewPor, callToActionViewPor2, callToActionViewSquare}) {
            if (view != null) view.setText(ad.getCallToAction());
        }
    }
}
