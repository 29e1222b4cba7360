/*
 * Bridges load callbacks to a CompletableDeferred. A failure completes it with an AdFailure that
 * wraps the error, and a successful load completes it with the shared AdSuccess.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import kotlinx.coroutines.CompletableDeferred;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callback.AdFailure;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;
import com.dortalor.sdk.ik_sdk.callback.AdResult;
import com.dortalor.sdk.ik_sdk.callback.AdSuccess;

public final class AdLoadResultListener implements AdLoadListener {
    /**
     * Only the first complete call sets the value; later calls return false and are ignored, so a
     * second callback cannot change the result.
     */
    public final CompletableDeferred<AdResult> target;

    public AdLoadResultListener(CompletableDeferred<AdResult> target) {
        this.target = target;
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdLoadListener
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.target.complete(new AdFailure(error));
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdLoadListener
    public final void onAdLoaded() {
        this.target.complete(AdSuccess.INSTANCE);
    }
}
