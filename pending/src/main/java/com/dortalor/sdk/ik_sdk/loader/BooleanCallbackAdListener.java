package com.dortalor.sdk.ik_sdk.loader;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

/**
 * Passes whether an ad is available to the waiting caller; a READY_CURRENT_AD failure counts as true.
 */
public final class BooleanCallbackAdListener implements AdLoadListener {
    public final com.dortalor.android.datasourceadapter.o00.p callback;

    public BooleanCallbackAdListener(com.dortalor.android.datasourceadapter.o00.p loadResultSink) {
        this.callback = loadResultSink;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        // Any failure other than READY_CURRENT_AD yields FALSE. The error itself is not passed on,
        // so the caller cannot tell failures apart.
        if (error.getCode() != IKSdkErrorCode.READY_CURRENT_AD.getCode()) {
            com.dortalor.android.datasourceadapter.o00.p loadResultSink = this.callback;
            ((com.dortalor.android.datasourceadapter.o00.q) loadResultSink).N(Boolean.FALSE);        } else {
            com.dortalor.android.datasourceadapter.o00.p loadResultSink2 = this.callback;
            ((com.dortalor.android.datasourceadapter.o00.q) loadResultSink2).N(Boolean.TRUE);        }
    }

    @Override
    public final void onAdLoaded() {
        com.dortalor.android.datasourceadapter.o00.p savedContinuation = this.callback;
        ((com.dortalor.android.datasourceadapter.o00.q) savedContinuation).N(Boolean.TRUE);    }
}
