package com.dortalor.sdk.ik_sdk.ads3;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;
import com.dortalor.sdk.ik_sdk.callback.AdFailure;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;
import com.dortalor.sdk.ik_sdk.callback.AdResult;
import com.dortalor.sdk.ik_sdk.callback.AdSuccess;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Completes a CompletableDeferred<AdResult> when a backup preload finishes. It gives
 * AdSuccess.INSTANCE on a load, or an AdFailure carrying the error on a failure, and logs under
 * BannerController first.
 */
public final class PreloadBackupAdListener implements AdLoadListener {

    public final CompletableDeferred<AdResult> controller;

    public PreloadBackupAdListener(CompletableDeferred<AdResult> controller) {
        this.controller = controller;
    }

    /**
     * The log text is built only when the logger invokes the lambda it receives.
     */
    public static final String adLoadedMessage() {
        return "preloadAd_ loadBackupAd_ onAdLoaded";
    }

    public static final String adLoadFailMessage(IKAdError error) {
        return "preloadAd_ onAdLoadFail_ " + error;
    }

    /**
     * Only the first completion takes effect; a second callback on an already completed deferred
     * leaves the earlier result in place.
     */
    @Override
    public final void onAdLoadFail(IKAdError error) {
        AdLogger.log("BannerController", () -> adLoadFailMessage(error));
        this.controller.complete(new AdFailure(error));
    }

    @Override
    public final void onAdLoaded() {
        AdLogger.log("BannerController", () -> adLoadedMessage());
        this.controller.complete(AdSuccess.INSTANCE);
    }
}
