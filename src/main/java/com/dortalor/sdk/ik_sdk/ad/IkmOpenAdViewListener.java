/*
 * Handles the show result of an open ad in IkmOpenAdActivity. On failure it releases the back
 * block and reveals an optional fallback view; on success it hides the open-ad loading view.
 */
package com.dortalor.sdk.ik_sdk.ad;

import android.view.View;

import com.dortalor.android.datasourceadapter.callback.AdShowCallback;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.activity.IkmOpenAdActivity;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.translater.language.translator.voice.photo.R;

public final class IkmOpenAdViewListener implements AdShowCallback {
    public final IkmOpenAdActivity activity;
    public final View fallbackView;

    public IkmOpenAdViewListener(IkmOpenAdActivity ikmOpenAdActivity, View view) {
        this.activity = ikmOpenAdActivity;
        this.fallbackView = view;
    }

    @Override
    public final void onAdClick() {
    }

    @Override
    public final void onAdShowFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Clearing the flag lets the activity's back callbacks finish it again once the ad has
        // failed.
        this.activity.backBlocked = false;
        if (fallbackView != null) {
            fallbackView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAdShowed() {
        // Uses the open-ad loading id, not the interstitial one; a missing id gives null and is
        // skipped.
        View loadingView = this.activity.findViewById(R.id.openAd_loadingAds);
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }
}
