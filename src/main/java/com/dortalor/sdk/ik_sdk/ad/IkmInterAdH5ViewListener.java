/*
 * Reacts to an ad show result inside an IkmInterAdH5View. A failure swaps the optional status text
 * for the optional status image, and a successful show hides the loading view found within that
 * view rather than an activity.
 */
package com.dortalor.sdk.ik_sdk.ad;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortalor.android.datasourceadapter.callback.AdShowCallback;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.activity.IkmInterAdH5View;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.translater.language.translator.voice.photo.R;

public final class IkmInterAdH5ViewListener implements AdShowCallback {
    public final TextView statusText;
    public final IkmInterAdH5View view;
    public final ImageView statusImage;

    public IkmInterAdH5ViewListener(IkmInterAdH5View ikmInterAdH5View, TextView textView, ImageView imageView) {
        this.view = ikmInterAdH5View;
        this.statusText = textView;
        this.statusImage = imageView;
    }

    @Override
    public final void onAdClick() {
    }

    @Override
    public final void onAdShowFail(IKAdError error) {
        // A null error throws immediately, so no visibility changes happen in that case.
        Intrinsics.checkNotNullParameter(error, "error");
        try {
            if (statusText != null) {
                statusText.setVisibility(View.GONE);
            }
            if (statusImage != null) {
                statusImage.setVisibility(View.VISIBLE);
            }
        } catch (Throwable e) {
            // Dropping the wrapped Throwable keeps a failure while changing visibility from
            // propagating out of the callback.
            kotlin.ResultKt.createFailure(e);
        }
    }

    @Override
    public final void onAdShowed() {
        // If no child has this id, the lookup yields null and the step is skipped.
        View loadingView = this.view.findViewById(R.id.interAd_loadingAds);
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }
}
