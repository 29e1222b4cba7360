/*
 * Turns the load callbacks of a backup ad preload into a CompletableDeferred AdResult: AdSuccess
 * on load and AdFailure wrapping the error on failure. Each callback logs under the full-screen
 * controller tag before completing, and only the first completion takes effect.
 */
package com.dortalor.sdk.ik_sdk.ad2;

public final class PreloadBackupAdListener implements com.dortalor.sdk.ik_sdk.callback.AdLoadListener {
    public final kotlinx.coroutines.CompletableDeferred<com.dortalor.sdk.ik_sdk.callback.AdResult> loadCallback;

    public PreloadBackupAdListener(kotlinx.coroutines.CompletableDeferred<com.dortalor.sdk.ik_sdk.callback.AdResult> loadCallback) {
        this.loadCallback = loadCallback;
    }

    public static final String logBackupLoaded() {
        return "preloadAd_ loadBackupAd_ onAdLoaded";
    }

    /**
     * Builds the log text for a failed preload, with the error appended by string concatenation.
     */
    public static final String logPreloadFail(com.dortalor.android.sdk.data.dto.pub.IKAdError iKAdError) {
        return "preloadAd_ onAdLoadFail_ " + iKAdError;
    }

    @Override
    public final void onAdLoadFail(com.dortalor.android.sdk.data.dto.pub.IKAdError error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        com.dortalor.sdk.ik_sdk.ad_load.AdLogger.log("IKNativeFullScreenController_", () -> logPreloadFail(error));
        // The error travels inside the result rather than as an exception, so an awaiting caller
        // must check for AdFailure.
        this.loadCallback.complete(new com.dortalor.sdk.ik_sdk.callback.AdFailure(error));
    }

    @Override
    public final void onAdLoaded() {
        com.dortalor.sdk.ik_sdk.ad_load.AdLogger.log("IKNativeFullScreenController_", () -> logBackupLoaded());
        // The shared AdSuccess instance is used, so success carries no data about the loaded ad.
        this.loadCallback.complete(com.dortalor.sdk.ik_sdk.callback.AdSuccess.INSTANCE);
    }
}
