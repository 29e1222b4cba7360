package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.datasourceadapter.o00.x0;
import com.dortalor.android.datasourceadapter.u5df.f;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callback.AdShowListener;

/**
 * Passes every show callback to the delegate first, then calls dismissCallback.b(null). Showed,
 * dismiss and show failure all reach that call.
 */
public final class AdsShowCallbackWrapper implements AdShowListener {
    public final AdShowListener delegate;
    public final x0 dismissCallback;

    public AdsShowCallbackWrapper(AdShowListener delegate, x0 dismissCallback) {
        this.delegate = delegate;
        this.dismissCallback = dismissCallback;
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdShowListener
    public final void onAdsShowed(int i, String format) {
        f.e(format, "format");
        this.delegate.onAdsShowed(i, format);
        this.dismissCallback.b(null);
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdShowListener
    public final void onAdsDismiss() {
        this.delegate.onAdsDismiss();
        // The "dismiss_ad" event is tracked only on dismissal, after the delegate has been told.
        AdsManager.trackEvent("dismiss_ad");
        this.dismissCallback.b(null);
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdShowListener
    public final void onAdsShowFail(IKAdError error) {
        f.e(error, "error");
        this.delegate.onAdsShowFail(error);
        this.dismissCallback.b(null);
    }
}
