// Stand-in for Google Mobile Ads' NativeAdView (not served here): the frame that holds a native ad's views; setNativeAd fills the headline, body and button.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private View advertiserView;
    private View starRatingView;
    private View priceView;
    private View storeView;
    private MediaView mediaView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View view) { headlineView = view; }

    public View getHeadlineView() { return headlineView; }

    public void setBodyView(View view) { bodyView = view; }

    public View getBodyView() { return bodyView; }

    public void setCallToActionView(View view) { callToActionView = view; }

    public View getCallToActionView() { return callToActionView; }

    public void setIconView(View view) { iconView = view; }

    public View getIconView() { return iconView; }

    public void setAdvertiserView(View view) { advertiserView = view; }

    public View getAdvertiserView() { return advertiserView; }

    public void setStarRatingView(View view) { starRatingView = view; }

    public View getStarRatingView() { return starRatingView; }

    public void setPriceView(View view) { priceView = view; }

    public View getPriceView() { return priceView; }

    public void setStoreView(View view) { storeView = view; }

    public View getStoreView() { return storeView; }

    public void setMediaView(MediaView view) { mediaView = view; }

    public MediaView getMediaView() { return mediaView; }

    /** Registers the ad with this view; the asset views set before show its texts. */
    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
        if (headlineView instanceof TextView) ((TextView) headlineView).setText(ad.getHeadline());
        if (bodyView instanceof TextView) ((TextView) bodyView).setText(ad.getBody());
        if (callToActionView instanceof TextView) ((TextView) callToActionView).setText(ad.getCallToAction());
    }

    public void destroy() {
        nativeAd = null;
        removeAllViews();
    }
}
