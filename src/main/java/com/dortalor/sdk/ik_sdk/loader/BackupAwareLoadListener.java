package com.dortalor.sdk.ik_sdk.loader;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

/**
 * Forwards load results to the wrapped listener and logs them under the "loadBackupAd" tag.
 * A READY_CURRENT_AD failure is reported as loaded.
 *
 * @param listener The listener that receives the load results
 * @param backupLoader The manager whose log is used
 */
public final class BackupAwareLoadListener implements AdLoadListener {
    public final AdLoadListener listener;
    public final AdManager backupLoader;

    public BackupAwareLoadListener(AdLoadListener adLoadListener, AdManager adManager) {
        this.listener = adLoadListener;
        this.backupLoader = adManager;
    }

    public static final String readyCurrentAdMessage() {
        return "onAdLoadFail READY_CURRENT_AD loaded";
    }

    public static final String loadFailMessage(IKAdError error) {
        return "onAdLoadFail " + error;
    }

    public static final String loadedMessage() {
        return "onAdLoaded";
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        // The match is by numeric code, so any error carrying the READY_CURRENT_AD code is turned
        // into onAdLoaded rather than a failure.
        if (error.getCode() != IKSdkErrorCode.READY_CURRENT_AD.getCode()) {
            // The wrapped listener is called before logging. If it throws, the log entry is
            // skipped.
            this.listener.onAdLoadFail(error);
            this.backupLoader.log("loadBackupAd", () -> loadFailMessage(error));
            // Returning here keeps a real failure from also being reported as loaded.
            return;
        }
        // The caller only sees onAdLoaded, so it cannot tell this case from a fresh load.
        this.listener.onAdLoaded();
        this.backupLoader.log("loadBackupAd", () -> readyCurrentAdMessage());    }

    @Override
    public final void onAdLoaded() {
        this.listener.onAdLoaded();
        this.backupLoader.log("loadBackupAd", () -> loadedMessage());    }
}
