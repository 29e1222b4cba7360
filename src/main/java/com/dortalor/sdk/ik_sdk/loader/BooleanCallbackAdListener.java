/*
 * Completes a CompletableDeferred with true or false from a single load result. The first call to
 * complete sets the value, and later calls leave it unchanged, so only the first callback that
 * arrives decides what the awaiting caller sees.
 */
package com.dortalor.sdk.ik_sdk.loader;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

/**
 * Passes whether an ad is available to the waiting caller; a READY_CURRENT_AD failure counts as true.
 */
public final class BooleanCallbackAdListener implements AdLoadListener {
    public final kotlinx.coroutines.CompletableDeferred<Boolean> callback;

    public BooleanCallbackAdListener(kotlinx.coroutines.CompletableDeferred<Boolean> loadResultSink) {
        this.callback = loadResultSink;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        // Only the numeric codes are compared, so any error code other than READY_CURRENT_AD's
        // completes with false.
        if (error.getCode() != IKSdkErrorCode.READY_CURRENT_AD.getCode()) {
            kotlinx.coroutines.CompletableDeferred<Boolean> loadResultSink = this.callback;
            loadResultSink.complete(Boolean.FALSE);        } else {
            kotlinx.coroutines.CompletableDeferred<Boolean> loadResultSink2 = this.callback;
            loadResultSink2.complete(Boolean.TRUE);        }
    }

    @Override
    public final void onAdLoaded() {
        kotlinx.coroutines.CompletableDeferred<Boolean> savedContinuation = this.callback;
        // A plain load success always completes with true; the return value of complete is
        // ignored.
        savedContinuation.complete(Boolean.TRUE);    }
}
