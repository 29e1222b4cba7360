/*
 * Wraps an AdListener2 and a Job. Each show callback is forwarded unchanged to the delegate, and a
 * dismiss also records a "dismiss_ad" event before the Job is cancelled.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callback.AdListener2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

/**
 * Passes every show callback to the delegate first, then cancels dismissCallback. Showed,
 * dismiss and show failure all reach that cancel.
 */
public final class AdsShowCallbackWrapper implements AdListener2 {
    public final AdListener2 delegate;
    /**
     * Cancelling a Job more than once has no further effect, so several callbacks for one show do
     * no harm here.
     */
    public final Job dismissCallback;

    public AdsShowCallbackWrapper(AdListener2 delegate, Job dismissCallback) {
        this.delegate = delegate;
        this.dismissCallback = dismissCallback;
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdListener2
    public final void onAdsShowed(int adType, String format) {
        Intrinsics.checkNotNullParameter(format, "format");
        this.delegate.onAdsShowed(adType, format);
        // This runs after the delegate, so if the delegate throws, the Job is left uncancelled.
        this.dismissCallback.cancel(null);
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdListener2
    public final void onAdsDismiss() {
        this.delegate.onAdsDismiss();
        // Only the dismiss path records an event; the showed and failure callbacks track nothing.
        AdsManager.trackEvent("dismiss_ad");
        this.dismissCallback.cancel(null);
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdListener2
    public final void onAdsShowFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.delegate.onAdsShowFail(error);
        this.dismissCallback.cancel(null);
    }
}
