/*
 * Wraps an optional AdEventListener for showing a backup full-screen ad, passing every event
 * through when a listener is present and doing nothing for it otherwise. Ready and show-fail
 * events also write a log line under the IKNativeFullScreenController_ tag. After the wrapped
 * listener has run, they reset FullScreenAdState's active slot to null. Shown, closed and
 * ready-fail events leave the slot untouched.
 */
package com.dortalor.sdk.ik_sdk.ad2;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;
import com.dortalor.sdk.ik_sdk.fullscreen.FullScreenAdState;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;

public final class AdNetworkBackupShowCallback implements AdEventListener {
    /**
     * May be null, and every override checks it before forwarding, so with a null callback the
     * wrapper only logs and clears the slot.
     */
    public final AdEventListener callback;

    public AdNetworkBackupShowCallback(AdEventListener callback) {
        this.callback = callback;
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onAdReadyFail(IKAdError error, String scriptName, String adNetworkName) {
        // The Kotlin null checks run first, so a null argument throws before the listener sees
        // anything or the slot changes.
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        AdEventListener listener = this.callback;
        if (listener != null) {
            listener.onAdReadyFail(error, scriptName, adNetworkName);
        }
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onAdReady(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // The message is handed over as a lambda rather than a built string, so whether and when
        // it is built is left to AdLogger.
        AdLogger.log("IKNativeFullScreenController_", () -> onAdReadyMessage());
        AdEventListener listener = this.callback;
        if (listener != null) {
            listener.onAdReady(adData, scriptName, adNetworkName);
        }
        // Cleared only after the listener returns, so code in the listener's onAdReady still sees
        // whichever slot was active when the ad became ready.
        FullScreenAdState.setActiveSlot(null);
    }

    public static final String onAdReadyMessage() {
        return "showAdNetworkBackup_ onAdReady";
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onAdShown(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        AdEventListener listener = this.callback;
        if (listener != null) {
            listener.onAdShown(scriptName, adNetworkName);
        }
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onAdShowFail(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        AdLogger.log("IKNativeFullScreenController_", () -> onAdShowFailMessage(error));
        AdEventListener listener = this.callback;
        if (listener != null) {
            listener.onAdShowFail(error, scriptName, adNetworkName);
        }
        // Same order as onAdReady: the listener hears of the failure first, and only then is no
        // slot active.
        FullScreenAdState.setActiveSlot(null);
    }

    public static final String onAdShowFailMessage(IKAdError error) {
        return ("showAdNetworkBackup_ onAdShowFail_ " + error);
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onAdClosed(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        AdEventListener listener = this.callback;
        if (listener != null) {
            listener.onAdClosed(scriptName, adNetworkName);
        }
    }
}
