package com.dortalor.sdk.ik_sdk.ads4;

import com.dortalor.android.datasourceadapter.coroutine.BooleanResultSink;
import com.dortalor.android.datasourceadapter.coroutine.LoadResultSink;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

/**
 * Turns load callbacks into a boolean: true when loaded, false on failure. The sink must be a
 * BooleanResultSink, or the cast throws ClassCastException.
 */
public final class LoadStateListener implements AdLoadListener {
    public final LoadResultSink callback;

    public LoadStateListener(LoadResultSink loadResultSink) {
        this.callback = loadResultSink;
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdLoadListener
    public final void onAdLoadFail(IKAdError iKAdError) {
        ((BooleanResultSink) this.callback).accept(Boolean.FALSE);
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdLoadListener
    public final void onAdLoaded() {
        ((BooleanResultSink) this.callback).accept(Boolean.TRUE);
    }
}
