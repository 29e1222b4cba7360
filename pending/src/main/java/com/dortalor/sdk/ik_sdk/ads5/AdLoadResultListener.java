package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.datasourceadapter.o00.p;
import com.dortalor.android.datasourceadapter.o00.q;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callback.AdFailure;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;
import com.dortalor.sdk.ik_sdk.callback.AdSuccess;

/**
 * Turns both load callbacks into an AdResult for the target. Failure becomes a new AdFailure
 * carrying the error, and success is the shared AdSuccess.INSTANCE.
 */
public final class AdLoadResultListener implements AdLoadListener {
    public final p target;

    public AdLoadResultListener(p target) {
        this.target = target;
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdLoadListener
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The target must be a q here and in onAdLoaded, or the cast throws ClassCastException.
        p sink = this.target;
        AdFailure result = new AdFailure(error);
        ((q) sink).N(result);
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdLoadListener
    public final void onAdLoaded() {
        p sink = this.target;
        AdSuccess result = AdSuccess.INSTANCE;
        ((q) sink).N(result);
    }
}
