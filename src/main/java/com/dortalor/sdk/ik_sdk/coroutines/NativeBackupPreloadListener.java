/*
 * Forwards native backup preload results to an optional AdLoadCallback, logging under
 * "preloadNativeBackupAdLatest". Unlike the other preload listeners in this package, it logs
 * before notifying the listener, so the entry is written even if the listener throws.
 */
package com.dortalor.sdk.ik_sdk.coroutines;

import com.dortalor.android.datasourceadapter.callback.AdLoadCallback;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;

public final class NativeBackupPreloadListener implements AdLoadListener {
    public final AdLoadCallback listener;

    public NativeBackupPreloadListener(AdLoadCallback adLoadCallback) {
        this.listener = adLoadCallback;
    }

    /**
     * Example: an error printing as E gives "onAdLoadFail E", without the "error=" label used by
     * the app-open listener.
     */
    public static final String errorLogMessage(IKAdError error) {
        return "onAdLoadFail " + error;
    }

    public static final String loadedLogMessage() {
        return "onAdLoaded";
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AdLogger.log("preloadNativeBackupAdLatest", () -> errorLogMessage(error));
        // A null listener is allowed; the outcome is then only logged.
        if (listener != null) {
            listener.onAdLoadFail(error);
        }
    }

    @Override
    public final void onAdLoaded() {
        AdLogger.log("preloadNativeBackupAdLatest", NativeBackupPreloadListener::loadedLogMessage);
        if (listener != null) {
            listener.onAdLoaded();
        }
    }
}
