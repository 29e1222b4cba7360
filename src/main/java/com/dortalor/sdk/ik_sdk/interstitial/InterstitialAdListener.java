package com.dortalor.sdk.ik_sdk.interstitial;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortalor.android.datasourceadapter.callback.AdShowCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.translater.language.translator.voice.photo.R;

/**
 * Adjusts the interstitial's overlay views as showing progresses. A failed show hides the
 * countdown and reveals the close view, a successful show hides the loading view inside rootView,
 * and clicks do nothing.
 */
public final class InterstitialAdListener implements AdShowCallback {

    public final View rootView;

    public final TextView countdownView;

    public final ImageView closeView;

    public InterstitialAdListener(View view, TextView textView, ImageView imageView) {
        this.rootView = view;
        this.countdownView = textView;
        this.closeView = imageView;
    }

    @Override
    public final void onAdShowFail(IKAdError error) {
        // Same view changes as at the end of the countdown, so the ad can be closed at once.
        // Exceptions are caught and discarded.
        try {
            if (countdownView != null) {
                countdownView.setVisibility(View.GONE);
            }
            if (closeView != null) {
                closeView.setVisibility(View.VISIBLE);
            }
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
    }

    @Override
    public final void onAdShowed() {
        // Without rootView there is nothing to search, so the loading view stays as it is.
        if (rootView == null) {
            return;
        }
        View loadingView = rootView.findViewById(R.id.interAd_loadingAds);
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAdClick() {
    }
}
