/*
 * Turns the load callbacks of a single backup ad into a CompletableDeferred result: the backup
 * adapter on success, null on failure. A waiting coroutine can then await one value and tell the
 * two cases apart by checking for null. Both callbacks log under the full-screen controller tag
 * first.
 */
package com.dortalor.sdk.ik_sdk.ad2;

public final class BackupAdLoadListener implements com.dortalor.sdk.ik_sdk.callback.AdLoadListener {
    /**
     * The adapter that becomes the deferred's value when its load succeeds.
     */
    public final AdNetworkAdapter backupAd;
    public final kotlinx.coroutines.CompletableDeferred<AdNetworkAdapter> sink;

    public BackupAdLoadListener(kotlinx.coroutines.CompletableDeferred<AdNetworkAdapter> sink, AdNetworkAdapter backupAd) {
        this.sink = sink;
        this.backupAd = backupAd;
    }

    public static final String logLoadFail(com.dortalor.android.sdk.data.dto.pub.IKAdError iKAdError) {
        return "loadSingleBackupAd onAdLoadFail_ " + iKAdError;
    }

    public static final String logLoaded() {
        return "loadSingleBackupAd onAdLoaded";
    }

    @Override
    public final void onAdLoadFail(com.dortalor.android.sdk.data.dto.pub.IKAdError error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        com.dortalor.sdk.ik_sdk.ad_load.AdLogger.log("IKNativeFullScreenController_", () -> logLoadFail(error));
        // Failure completes the deferred with null rather than an exception, so awaiting it never
        // throws because of the load. If the deferred is already complete, this call changes
        // nothing.
        this.sink.complete(null);
    }

    @Override
    public final void onAdLoaded() {
        com.dortalor.sdk.ik_sdk.ad_load.AdLogger.log("IKNativeFullScreenController_", () -> logLoaded());
        // Only the first complete on the deferred takes effect, so a later callback cannot replace
        // this result.
        this.sink.complete(this.backupAd);
    }
}
