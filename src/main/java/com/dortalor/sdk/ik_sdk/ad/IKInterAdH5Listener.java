/*
 * Updates IKInterAdH5Activity's status views from an ad show result. A failure hides the status
 * text and reveals the status image, while a successful show hides the activity's loading view;
 * both status views may be null.
 */
package com.dortalor.sdk.ik_sdk.ad;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortalor.android.datasourceadapter.callback.AdShowCallback;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.activity.IKInterAdH5Activity;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.translater.language.translator.voice.photo.R;

public final class IKInterAdH5Listener implements AdShowCallback {
    public final IKInterAdH5Activity activity;
    public final ImageView statusImage;
    public final TextView statusText;

    public IKInterAdH5Listener(IKInterAdH5Activity iKInterAdH5Activity, TextView textView, ImageView imageView) {
        this.activity = iKInterAdH5Activity;
        this.statusText = textView;
        this.statusImage = imageView;
    }

    @Override
    public final void onAdClick() {
    }

    @Override
    public final void onAdShowFail(IKAdError error) {
        // A null error throws here, before any view changes.
        Intrinsics.checkNotNullParameter(error, "error");
        try {
            if (statusText != null) {
                statusText.setVisibility(View.GONE);
            }
            if (statusImage != null) {
                statusImage.setVisibility(View.VISIBLE);
            }
        } catch (Throwable e) {
            // The wrapped Throwable is discarded, so a failure while toggling visibility never
            // escapes this callback.
            kotlin.ResultKt.createFailure(e);
        }
    }

    @Override
    public final void onAdShowed() {
        // Looked up by id on each call; if the current layout lacks this id the lookup returns
        // null and nothing is hidden.
        View loadingView = this.activity.findViewById(R.id.interAd_loadingAds);
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }
}
