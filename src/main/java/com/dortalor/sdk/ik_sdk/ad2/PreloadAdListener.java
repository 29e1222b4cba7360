/*
 * Turns a preload's callback result into a value on a CompletableDeferred that coroutine code can
 * await. A failure completes it with AdFailure carrying the error, and a success completes it with
 * the shared AdSuccess instance. Each outcome is logged under the native controller tag before
 * completion. The log text is built in lambdas, so it is only formed if AdLogger calls them.
 */
package com.dortalor.sdk.ik_sdk.ad2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferred;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;
import com.dortalor.sdk.ik_sdk.callback.AdFailure;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;
import com.dortalor.sdk.ik_sdk.callback.AdResult;
import com.dortalor.sdk.ik_sdk.callback.AdSuccess;

public final class PreloadAdListener implements AdLoadListener {
    public final CompletableDeferred<AdResult> callback;

    public PreloadAdListener(CompletableDeferred<AdResult> loadResultSink) {
        this.callback = loadResultSink;
    }

    public static final String loadFailLogMessage(IKAdError iKAdError) {
        return ("preloadAd_ onAdLoadFail_ " + iKAdError);
    }

    public static final String loadedLogMessage() {
        return "preloadAd_ loadBackupAd_ onAdLoaded";
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AdLogger.log("IKNativeController_", () -> loadFailLogMessage(error));
        // CompletableDeferred takes only its first completion. A later onAdLoaded after a failure
        // has no effect on the awaited result.
        this.callback.complete(new AdFailure(error));
    }

    @Override
    public final void onAdLoaded() {
        AdLogger.log("IKNativeController_", () -> loadedLogMessage());
        // AdSuccess.INSTANCE carries no data, so the awaiting code learns only that the load
        // succeeded.
        this.callback.complete(AdSuccess.INSTANCE);
    }
}
