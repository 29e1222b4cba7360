/*
 * Reports an open-ad load to a CompletableDeferred<Boolean>, with TRUE when loaded and FALSE on
 * failure. Each outcome is logged under the "loadSplashScreenAdCore" tag before completion, and
 * the two static helpers build the log text.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferred;

public final class OpenAdLoadListener implements AdLoadListener {
    /**
     * The target is completed at most once, so whichever callback arrives first decides the
     * Boolean and later completions are ignored.
     */
    public final CompletableDeferred<Boolean> target;

    public OpenAdLoadListener(CompletableDeferred<Boolean> target) {
        this.target = target;
    }

    public static final String loadedMessage() {
        return "loadOpen onAdLoaded";
    }

    /**
     * The error is appended through its toString, so the result is "loadOpen onAdLoadFail "
     * followed by that text.
     */
    public static final String loadFailMessage(IKAdError e) {
        return "loadOpen onAdLoadFail " + e;
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdLoadListener
    public final void onAdLoaded() {
        // The log call comes first, so the entry is written even if completing the target throws.
        AdsManager.log("loadSplashScreenAdCore", () -> loadedMessage());
        Boolean result = Boolean.TRUE;
        this.target.complete(result);
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdLoadListener
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AdsManager.log("loadSplashScreenAdCore", () -> loadFailMessage(error));
        Boolean result = Boolean.FALSE;
        this.target.complete(result);
    }
}
