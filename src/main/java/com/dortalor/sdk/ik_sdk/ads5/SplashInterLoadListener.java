package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferred;

/**
 * Reports an interstitial load to the target as a Boolean, TRUE when loaded and FALSE on failure.
 * Each outcome is logged under the "loadSplashScreenAdCore" tag before the target is completed.
 */
public final class SplashInterLoadListener implements AdLoadListener {
    public final CompletableDeferred<Boolean> target;

    public SplashInterLoadListener(CompletableDeferred<Boolean> target) {
        this.target = target;
    }

    public static final String loadedMessage() {
        return "loadInter onAdLoaded";
    }

    public static final String loadFailMessage(IKAdError e) {
        return "loadInter onAdLoadFail " + e;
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
