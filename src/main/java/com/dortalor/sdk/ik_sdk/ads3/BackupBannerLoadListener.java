/*
 * Turns the callback-based load of one backup banner into a CompletableDeferred result. The
 * waiting side receives the ScreenMetrics given at construction on success, or null on failure,
 * and each outcome is logged under BannerController.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

public final class BackupBannerLoadListener implements AdLoadListener {

    public final ScreenMetrics backupAd;

    public final kotlinx.coroutines.CompletableDeferred<ScreenMetrics> controller;

    public BackupBannerLoadListener(kotlinx.coroutines.CompletableDeferred<ScreenMetrics> controller, ScreenMetrics backupAd) {
        this.controller = controller;
        this.backupAd = backupAd;
    }

    public static final String adLoadedMessage() {
        return "loadSingleBackupAd onAdLoaded";
    }

    public static final String adLoadFailMessage(IKAdError error) {
        return "loadSingleBackupAd onAdLoadFail_ " + error;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        AdLogger.log("BannerController", () -> adLoadFailMessage(error));
        // Null marks failure for the waiter. If the deferred was already completed, complete
        // returns false and this value is dropped.
        this.controller.complete(null);
    }

    @Override
    public final void onAdLoaded() {
        AdLogger.log("BannerController", () -> adLoadedMessage());
        this.controller.complete(this.backupAd);
    }
}
