package com.dortalor.sdk.ik_sdk.ad;

import kotlinx.coroutines.CompletableDeferred;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

/**
 * Turns a load outcome into TRUE or FALSE on the sink, and the error itself is dropped.
 */
public final class LoadResultCallback implements AdLoadListener {
    public final CompletableDeferred<Boolean> loadResultSink;

    public LoadResultCallback(CompletableDeferred<Boolean> loadResultSink) {
        this.loadResultSink = loadResultSink;
    }

    @Override
    public final void onAdLoadFail(IKAdError ikAdError) {
        Intrinsics.checkNotNullParameter(ikAdError, "error");
        this.loadResultSink.complete(Boolean.FALSE);
    }

    @Override
    public final void onAdLoaded() {
        this.loadResultSink.complete(Boolean.TRUE);
    }
}
