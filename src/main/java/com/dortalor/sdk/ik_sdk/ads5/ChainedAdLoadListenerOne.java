/*
 * Forwards a load failure to the wrapped AdLoadResultListener. On success it completes that
 * listener's target with AdSuccess directly, so either way the shared CompletableDeferred receives
 * the outcome.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;
import com.dortalor.sdk.ik_sdk.callback.AdSuccess;

public final class ChainedAdLoadListenerOne implements AdLoadListener {
    public final AdLoadResultListener listener;

    public ChainedAdLoadListenerOne(AdLoadResultListener listener) {
        this.listener = listener;
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdLoadListener
    public final void onAdLoadFail(IKAdError error) {
        // A null error is rejected here, before delegating, so the failure surfaces in this
        // listener rather than in the wrapped one.
        Intrinsics.checkNotNullParameter(error, "error");
        this.listener.onAdLoadFail(error);
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdLoadListener
    public final void onAdLoaded() {
        // Same outcome as listener.onAdLoaded().
        listener.target.complete(AdSuccess.INSTANCE);
    }
}
