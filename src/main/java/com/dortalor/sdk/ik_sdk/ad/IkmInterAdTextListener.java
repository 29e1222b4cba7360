/*
 * Updates IkmInterAdActivity's UI from an ad show result: a failure replaces the status text's
 * content with a marker, and a successful show hides the interstitial loading view.
 */
package com.dortalor.sdk.ik_sdk.ad;

import android.view.View;
import android.widget.TextView;

import com.dortalor.android.datasourceadapter.callback.AdShowCallback;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.activity.IkmInterAdActivity;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.translater.language.translator.voice.photo.R;

public final class IkmInterAdTextListener implements AdShowCallback {
    public final IkmInterAdActivity activity;
    public final TextView statusText;

    public IkmInterAdTextListener(IkmInterAdActivity ikmInterAdActivity, TextView textView) {
        this.activity = ikmInterAdActivity;
        this.statusText = textView;
    }

    @Override
    public final void onAdClick() {
    }

    @Override
    public final void onAdShowFail(IKAdError error) {
        // Throws on a null error before the text is touched.
        Intrinsics.checkNotNullParameter(error, "error");
        // Only the text content changes; the view's visibility is left as it was.
        this.statusText.setText(" (X) ");
    }

    @Override
    public final void onAdShowed() {
        // A layout without this id gives null here and nothing is hidden.
        View loadingView = this.activity.findViewById(R.id.interAd_loadingAds);
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }
}
