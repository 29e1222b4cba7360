/*
 * Logs preload outcomes under IKNativeController_ and then hands each one to the wrapped
 * DisplayAdLoadCallback. A preload result therefore updates the same loading flag and screen
 * listener as a direct display load.
 */
package com.dortalor.sdk.ik_sdk.ad2;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;

public final class PreloadCallback implements AdLoadListener {
    public final DisplayAdLoadCallback backupLoader;

    public PreloadCallback(DisplayAdLoadCallback backupLoader) {
        this.backupLoader = backupLoader;
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdLoadListener
    public final void onAdLoaded() {
        AdLogger.log("IKNativeController_", () -> onAdLoadedMessage());
        // The log comes first, so the line appears even if the delegate throws.
        this.backupLoader.onAdLoaded();
    }

    public static final String onAdLoadedMessage() {
        return "preloadAd_ loadBackupAd_ onAdLoaded";
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdLoadListener
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AdLogger.log("IKNativeController_", () -> onAdLoadFailMessage(error));
        // The error is passed on unchanged; DisplayAdLoadCallback is what swaps it for
        // NO_AD_FROM_SERVER before its listener sees it.
        this.backupLoader.onAdLoadFail(error);
    }

    public static final String onAdLoadFailMessage(IKAdError error) {
        return ("preloadAd_ onAdLoadFail_ " + error);
    }
}
