/*
 * Turns load callbacks into a Boolean in a CompletableDeferred. The value is true on a load or on
 * a READY_CURRENT_AD error, and false on any other error.
 */
package com.dortalor.sdk.ik_sdk.loader;

import kotlinx.coroutines.CompletableDeferred;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

public final class AdLoadFlagListener implements AdLoadListener {
    public final CompletableDeferred<Boolean> stateFlow;

    public AdLoadFlagListener(CompletableDeferred<Boolean> resultSink) {
        this.stateFlow = resultSink;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // CompletableDeferred keeps only its first completion, so callbacks after the first one
        // cannot change the result.
        if (error.getCode() == IKSdkErrorCode.READY_CURRENT_AD.getCode()) {
            this.stateFlow.complete(Boolean.TRUE);
        } else {
            this.stateFlow.complete(Boolean.FALSE);
        }
    }

    @Override
    public final void onAdLoaded() {
        this.stateFlow.complete(Boolean.TRUE);
    }
}
