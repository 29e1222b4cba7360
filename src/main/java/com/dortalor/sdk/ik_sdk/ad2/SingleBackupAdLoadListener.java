/*
 * Reports the load of a single backup ad through a CompletableDeferred of the adapter itself. On
 * success the deferred receives the adapter given at construction, so the awaiting code can use it
 * directly. On failure it receives null. Both outcomes are logged under the native controller tag,
 * and only the first completion of the deferred counts.
 */
package com.dortalor.sdk.ik_sdk.ad2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferred;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

public final class SingleBackupAdLoadListener implements AdLoadListener {
    public final CompletableDeferred<AdNetworkAdapter> callback;
    /**
     * This adapter is handed back on success, so it should be the same adapter whose load reports
     * to this listener.
     */
    public final AdNetworkAdapter backupAd;

    public SingleBackupAdLoadListener(CompletableDeferred<AdNetworkAdapter> loadResultSink, AdNetworkAdapter adNetworkAdapter) {
        this.callback = loadResultSink;
        this.backupAd = adNetworkAdapter;
    }

    public static final String loadedLogMessage() {
        return "loadSingleBackupAd onAdLoaded";
    }

    public static final String loadFailLogMessage(IKAdError iKAdError) {
        return ("loadSingleBackupAd onAdLoadFail_ " + iKAdError);
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The failure is logged before completion.
        AdLogger.log("IKNativeController_", () -> loadFailLogMessage(error));
        // Null stands for "no backup ad", so anything awaiting the deferred must check for null
        // before using the result.
        this.callback.complete(null);
    }

    @Override
    public final void onAdLoaded() {
        AdLogger.log("IKNativeController_", () -> loadedLogMessage());
        this.callback.complete(this.backupAd);
    }
}
