package com.dortalor.android.datasourceadapter.onboard;

import android.view.View;

import com.dortalor.android.datasourceadapter.callback.AdShowCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import androidx.fragment.app.Fragment;

import com.translater.language.translator.voice.photo.R;

/**
 * The onboarding ad page's show events: once the ad shows, or fails to, its loading spinner is
 * hidden. kind tells which page built it.
 */
public final class OnboardShowCallback implements AdShowCallback {
    public final Fragment fragment;
    public final int kind;

    public OnboardShowCallback(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdShowFail(IKAdError iKAdError) {
        hideLoading();
    }

    @Override
    public void onAdShowed() {
        hideLoading();
    }

    private void hideLoading() {
        View view = fragment.getView();
        if (view != null) {
            view.findViewById(R.id.loading).setVisibility(View.GONE);
        }
    }
}
