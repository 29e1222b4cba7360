/*
 * Bridges full-screen ad events into the IkmInterAdActivity that hosts the ad, using the four
 * views and activity fixed at construction. A successful show sets skipDismiss to true and
 * finishes the activity. A dismissal clears that flag, finishes the activity, fires the static
 * adEventCallback once, then nulls it and cancels the countdown timer. A show failure loads a
 * widget ad into the given layout instead.
 */
package com.dortalor.sdk.ik_sdk.ad;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.activity.IkmInterAdActivity;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.widgets.IkmWALF;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.dortalor.sdk.ik_sdk.callback.AdShowListener;

public final class InterAdCallback implements FullScreenAdCallback {

    public final IkmInterAdActivity activity;
    public final IkmWALF adLayout;
    public final IkmWidgetAdView widgetAdView;
    public final TextView messageView;

    public InterAdCallback(IkmInterAdActivity ikmInterAdActivity, IkmWALF ikmWALF, IkmWidgetAdView ikmWidgetAdView, TextView textView) {
        this.activity = ikmInterAdActivity;
        this.adLayout = ikmWALF;
        this.widgetAdView = ikmWidgetAdView;
        this.messageView = textView;
    }

    @Override // com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
    public final void onAdsDismiss() {
        IkmInterAdActivity ikmInterAdActivity = this.activity;
        // skipDismiss is written before finish(), so code reading it while the activity finishes
        // sees false here and true after onAdsShowed.
        ikmInterAdActivity.skipDismiss = false;
        ikmInterAdActivity.finish();
        AdShowListener adShowListener = IkmInterAdActivity.adEventCallback;
        if (adShowListener != null) {
            adShowListener.onAdDismiss();
        }
        // Clearing the static listener after it fires means a repeated dismissal finds null and
        // notifies nothing.
        IkmInterAdActivity.adEventCallback = null;
        CountDownTimer countDownTimer = this.activity.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override // com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
    public final void onAdsShowFail(IKAdError ikAdError) {
        Intrinsics.checkNotNullParameter(ikAdError, "error");
        IkmInterAdActivity ikmInterAdActivity = this.activity;
        IkmWALF ikmWALF = this.adLayout;
        IkmWidgetAdView ikmWidgetAdView = this.widgetAdView;
        TextView textView = this.messageView;
        // Throws if no message view was supplied, even when the layout or widget view is null and
        // nothing would load.
        Intrinsics.checkNotNull(textView);
        AdShowListener adShowListener = IkmInterAdActivity.adEventCallback;
        if (ikmWALF == null || ikmWidgetAdView == null) {
            return;
        }
        // The activity and text view go to IkmInterAdTextListener, which is the listener for
        // loading the "ik_native_ct_it" unit into the layout.
        ikmWidgetAdView.loadAdIntoLayout(ikmWALF, "ik_native_ct_it", new IkmInterAdTextListener(ikmInterAdActivity, textView));
    }

    @Override // com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
    public final void onAdsShowTimeout() {
    }

    @Override // com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
    public final void onAdsShowed() {
        IkmInterAdActivity ikmInterAdActivity = this.activity;
        ikmInterAdActivity.skipDismiss = true;
        ikmInterAdActivity.finish();
    }
}
