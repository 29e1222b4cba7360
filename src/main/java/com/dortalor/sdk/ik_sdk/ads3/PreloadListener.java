/*
 * Converts a preload callback into a coroutine result. A failure completes the deferred with an
 * AdFailure carrying the error and a success completes it with AdSuccess.INSTANCE, each after
 * logging under the inline tag. Only the first completion counts, so the deferred ignores later
 * callbacks.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;
import com.dortalor.sdk.ik_sdk.callback.AdFailure;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;
import com.dortalor.sdk.ik_sdk.callback.AdResult;
import com.dortalor.sdk.ik_sdk.callback.AdSuccess;
import kotlinx.coroutines.CompletableDeferred;

public final class PreloadListener implements AdLoadListener {
    public final CompletableDeferred<AdResult> stateHolder;

    public PreloadListener(CompletableDeferred<AdResult> stateHolder) {
        this.stateHolder = stateHolder;
    }

    public static final String logPreloadLoadFail(IKAdError error) {
        return "preloadAd_ onAdLoadFail_ " + error;
    }

    public static final String logPreloadLoaded() {
        return "preloadAd_ loadBackupAd_ onAdLoaded";
    }

    @Override
    public void onAdLoadFail(IKAdError error) {
        AdLogger.log("BannerInlineController_", () -> logPreloadLoadFail(error));
        this.stateHolder.complete(new AdFailure(error));
    }

    @Override
    public void onAdLoaded() {
        AdLogger.log("BannerInlineController_", PreloadListener::logPreloadLoaded);
        // AdSuccess.INSTANCE is one shared object, so every successful preload completes with the
        // same instance.
        this.stateHolder.complete(AdSuccess.INSTANCE);
    }
}
