/*
 * Load listener for a backup ad. A successful load goes on to
 * NativeController.instance.showBackupAd with the stored display target, screen name and callback.
 * A failed load is reported to the callback as a show failure.
 */
package com.dortalor.sdk.ik_sdk.ad2;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;

public final class BackupAdLoadCallback implements AdLoadListener {
    /**
     * Nullable: the failure path checks it, but onAdLoaded passes it to showBackupAd as it is.
     */
    public final AdEventListener callback;
    public final String scriptName;
    public final AdDisplayTarget displayTarget;
    public final String screenName;

    public BackupAdLoadCallback(AdEventListener callback, String scriptName, AdDisplayTarget displayTarget,
            String screenName) {
        this.callback = callback;
        this.scriptName = scriptName;
        this.displayTarget = displayTarget;
        this.screenName = screenName;
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdLoadListener
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AdLogger.log("IKNativeController_", () -> onAdLoadFailMessage(error));
        AdEventListener listener = this.callback;
        if (listener != null) {
            // A load failure names no ad network, so the stored script name is sent along with the
            // literal "unknown" as the network name.
            listener.onAdShowFail(error, this.scriptName, "unknown");
        }
    }

    public static final String onAdLoadFailMessage(IKAdError error) {
        return ("loadAndShowBackupAd_ onAdLoadFail_ " + error);
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdLoadListener
    public final void onAdLoaded() {
        AdLogger.log("IKNativeController_", () -> onAdLoadedMessage());
        // The stored screenName and displayTarget are only used here; nothing in this class reads
        // them on failure.
        NativeController.instance.showBackupAd(this.displayTarget, this.screenName, this.callback);
    }

    public static final String onAdLoadedMessage() {
        return "loadAndShowBackupAd_ onAdLoaded";
    }
}
