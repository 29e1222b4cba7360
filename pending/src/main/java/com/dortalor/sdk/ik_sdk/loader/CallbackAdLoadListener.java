package com.dortalor.sdk.ik_sdk.loader;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.sdk.ik_sdk.callback.AdFailure;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;
import com.dortalor.sdk.ik_sdk.callback.AdSuccess;

/**
 * Passes the load result to the waiting caller; a READY_CURRENT_AD failure counts as success.
 */
public final class CallbackAdLoadListener implements AdLoadListener {
    public final com.dortalor.android.datasourceadapter.o00.p callback;

    public CallbackAdLoadListener(com.dortalor.android.datasourceadapter.o00.p loadResultSink) {
        this.callback = loadResultSink;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        // Only the READY_CURRENT_AD code maps to success. Every other code delivers an AdFailure
        // carrying the original error.
        if (error.getCode() != IKSdkErrorCode.READY_CURRENT_AD.getCode()) {
            com.dortalor.android.datasourceadapter.o00.p loadResultSink = this.callback;
            ((com.dortalor.android.datasourceadapter.o00.q) loadResultSink).N(new AdFailure(error));        } else {
            com.dortalor.android.datasourceadapter.o00.p loadResultSink2 = this.callback;
            ((com.dortalor.android.datasourceadapter.o00.q) loadResultSink2).N(AdSuccess.INSTANCE);        }
    }

    @Override
    public final void onAdLoaded() {
        com.dortalor.android.datasourceadapter.o00.p savedContinuation = this.callback;
        ((com.dortalor.android.datasourceadapter.o00.q) savedContinuation).N(AdSuccess.INSTANCE);    }
}
