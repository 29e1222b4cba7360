package com.dortalor.sdk.ik_sdk.ad;

import com.dortalor.android.datasourceadapter.result.BooleanResultSink;
import com.dortalor.android.datasourceadapter.result.LoadResultSink;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

/**
 * Turns a load outcome into TRUE or FALSE on the sink, and the error itself is dropped. The sink
 * must be a BooleanResultSink or the cast throws ClassCastException.
 */
public final class LoadResultCallback implements AdLoadListener {
    public final LoadResultSink loadResultSink;

    public LoadResultCallback(LoadResultSink loadResultSink) {
        this.loadResultSink = loadResultSink;
    }

    @Override
    public final void onAdLoadFail(IKAdError ikAdError) {
        Intrinsics.checkNotNullParameter(ikAdError, "error");
        ((BooleanResultSink) this.loadResultSink).complete(Boolean.FALSE);
    }

    @Override
    public final void onAdLoaded() {
        ((BooleanResultSink) this.loadResultSink).complete(Boolean.TRUE);
    }
}
