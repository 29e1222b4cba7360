/*
 * AdLoadListener that ignores both results. The failure callback still rejects a null error
 * through the Kotlin parameter check.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

public final class NoOpAdLoadListener implements AdLoadListener {
    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }
}
