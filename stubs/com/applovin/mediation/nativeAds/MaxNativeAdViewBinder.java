// Stand-in for AppLovin MAX's MaxNativeAdViewBinder (AppLovin is not served): which views of a layout show a native ad's assets.
package com.applovin.mediation.nativeAds;

import android.view.View;

public final class MaxNativeAdViewBinder {
    public final View mainView;
    public final int titleTextViewId;
    public final int bodyTextViewId;
    public final int iconImageViewId;
    public final int mediaContentViewGroupId;
    public final int callToActionButtonId;

    MaxNativeAdViewBinder(Builder builder) {
        mainView = builder.mainView;
        titleTextViewId = builder.titleTextViewId;
        bodyTextViewId = builder.bodyTextViewId;
        iconImageViewId = builder.iconImageViewId;
        mediaContentViewGroupId = builder.mediaContentViewGroupId;
        callToActionButtonId = builder.callToActionButtonId;
    }

    public static final class Builder {
        final View mainView;
        int titleTextViewId;
        int bodyTextViewId;
        int iconImageViewId;
        int mediaContentViewGroupId;
        int callToActionButtonId;

        public Builder(View mainView) { this.mainView = mainView; }

        public Builder setTitleTextViewId(int id) { titleTextViewId = id; return this; }

        public Builder setBodyTextViewId(int id) { bodyTextViewId = id; return this; }

        public Builder setIconImageViewId(int id) { iconImageViewId = id; return this; }

        public Builder setMediaContentViewGroupId(int id) { mediaContentViewGroupId = id; return this; }

        public Builder setCallToActionButtonId(int id) { callToActionButtonId = id; return this; }

        public MaxNativeAdViewBinder build() { return new MaxNativeAdViewBinder(this); }
    }
}
