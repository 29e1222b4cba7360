/*
 * Completes a CompletableDeferred with an AdResult from a single load result. The result is either
 * an AdFailure that carries the error or the shared AdSuccess.INSTANCE. As with any
 * CompletableDeferred, only the first completion takes effect.
 */
package com.dortalor.sdk.ik_sdk.loader;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.sdk.ik_sdk.callback.AdFailure;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;
import com.dortalor.sdk.ik_sdk.callback.AdResult;
import com.dortalor.sdk.ik_sdk.callback.AdSuccess;

/**
 * Passes the load result to the waiting caller; a READY_CURRENT_AD failure counts as success.
 */
public final class CallbackAdLoadListener implements AdLoadListener {
    public final kotlinx.coroutines.CompletableDeferred<AdResult> callback;

    public CallbackAdLoadListener(kotlinx.coroutines.CompletableDeferred<AdResult> loadResultSink) {
        this.callback = loadResultSink;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        if (error.getCode() != IKSdkErrorCode.READY_CURRENT_AD.getCode()) {
            kotlinx.coroutines.CompletableDeferred<AdResult> loadResultSink = this.callback;
            // The original error is wrapped, so the awaiting caller can read why the load failed.
            loadResultSink.complete(new AdFailure(error));        } else {
            kotlinx.coroutines.CompletableDeferred<AdResult> loadResultSink2 = this.callback;
            // AdSuccess carries no data, so the READY_CURRENT_AD error's details are not passed on
            // to the caller.
            loadResultSink2.complete(AdSuccess.INSTANCE);        }
    }

    @Override
    public final void onAdLoaded() {
        kotlinx.coroutines.CompletableDeferred<AdResult> savedContinuation = this.callback;
        // Completes with the same AdSuccess.INSTANCE as the READY_CURRENT_AD case, so the caller
        // cannot tell the two apart.
        savedContinuation.complete(AdSuccess.INSTANCE);    }
}
