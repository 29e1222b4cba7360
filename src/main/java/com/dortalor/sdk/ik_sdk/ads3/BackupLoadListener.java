/*
 * Bridges the load callback for a single backup ad into a coroutine result: the deferred completes
 * with the stored ScreenMetrics when the load succeeds and with null when it fails, so an awaiting
 * caller receives null when there is no backup. Because CompletableDeferred keeps only its first
 * completion, a second callback after either outcome has no effect.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;
import kotlinx.coroutines.CompletableDeferred;

public final class BackupLoadListener implements AdLoadListener {
    public final CompletableDeferred<ScreenMetrics> stateHolder;
    public final ScreenMetrics backupAd;

    public BackupLoadListener(CompletableDeferred<ScreenMetrics> stateHolder, ScreenMetrics screenMetrics) {
        this.stateHolder = stateHolder;
        this.backupAd = screenMetrics;
    }

    public static final String logBackupLoadFail(IKAdError error) {
        return "loadSingleBackupAd onAdLoadFail_ " + error;
    }

    public static final String logBackupLoaded() {
        return "loadSingleBackupAd onAdLoaded";
    }

    @Override
    public void onAdLoadFail(IKAdError error) {
        AdLogger.log("BannerInlineController_", () -> logBackupLoadFail(error));
        this.stateHolder.complete(null);
    }

    @Override
    public void onAdLoaded() {
        AdLogger.log("BannerInlineController_", BackupLoadListener::logBackupLoaded);
        this.stateHolder.complete(this.backupAd);
    }
}
