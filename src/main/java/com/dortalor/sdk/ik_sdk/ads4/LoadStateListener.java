/*
 * Turns an ad load's callbacks into a Boolean on a CompletableDeferred that a waiting caller can
 * read: true on load, false on failure.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import kotlinx.coroutines.CompletableDeferred;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

public final class LoadStateListener implements AdLoadListener {
    public final CompletableDeferred<Boolean> callback;

    public LoadStateListener(CompletableDeferred<Boolean> loadResultSink) {
        this.callback = loadResultSink;
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdLoadListener
    public final void onAdLoadFail(IKAdError iKAdError) {
        // CompletableDeferred.complete only takes the first value, so a later callback of either
        // kind leaves the result unchanged.
        this.callback.complete(Boolean.FALSE);
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdLoadListener
    public final void onAdLoaded() {
        this.callback.complete(Boolean.TRUE);
    }
}
