/*
 * Wraps an optional AdEventListener and passes each of the five ad events to it unchanged,
 * checking for null on every call. Only the loaded and show-fail events are also logged, both
 * under the IKNativeCollapseNativeController tag, so a backup ad's readiness or failure reaches
 * the log even when no listener is attached.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;

import org.jetbrains.annotations.NotNull;

// ========================================================================
// Local listener for showing backup ad after load
// ========================================================================
public final class BackupShowListener implements AdEventListener {
    /** listener may be null; every event is then dropped. */
    public final AdEventListener listener;
    /**
     * The listener is stored as given; the null check happens per event rather than here, so
     * constructing with null is allowed.
     */
    public BackupShowListener(AdEventListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdLoadFail(@NotNull IKAdError error, @NotNull String scriptName, @NotNull String adNetworkName) {
        if (listener != null) {
            listener.onAdLoadFail(error, scriptName, adNetworkName);
        }
    }

    @Override
    public final void onAdLoaded(@NotNull IKSdkBaseLoadedAd adData, @NotNull String scriptName, @NotNull String adNetworkName) {
        // Logging runs before the null check, so it happens whether or not anyone is listening.
        AdLogger.log("IKNativeCollapseNativeController", () -> "showAdNetworkBackup_ onAdReady");
        if (listener != null) {
            listener.onAdLoaded(adData, scriptName, adNetworkName);
        }
    }

    @Override
    public final void onAdClicked(@NotNull String scriptName, @NotNull String adNetworkName) {
        if (listener != null) {
            listener.onAdClicked(scriptName, adNetworkName);
        }
    }

    @Override
    public final void onAdShowFail(@NotNull IKAdError error, @NotNull String scriptName, @NotNull String adNetworkName) {
        // As in onAdLoaded, the error is logged first; the lambda builds its message from error
        // only when AdLogger invokes it.
        AdLogger.log("IKNativeCollapseNativeController", () -> "showAdNetworkBackup_ onAdShowFail_ " + error);
        if (listener != null) {
            listener.onAdShowFail(error, scriptName, adNetworkName);
        }
    }

    @Override
    public final void onAdImpression(@NotNull String scriptName, @NotNull String adNetworkName) {
        if (listener != null) {
            listener.onAdImpression(scriptName, adNetworkName);
        }
    }
}
