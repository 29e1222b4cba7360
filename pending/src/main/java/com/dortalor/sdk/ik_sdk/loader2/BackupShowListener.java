package com.dortalor.sdk.ik_sdk.loader2;

import com.dortalor.android.datasourceadapter.o00.x0;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;
import com.dortalor.sdk.ik_sdk.loader.AdManager;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;

import org.jetbrains.annotations.NotNull;

// ========================================================================
// Local listener for showing backup ad after load
// ========================================================================
public final class BackupShowListener implements AdEventListener {
    /**
     * listener may be null. Every event is then dropped, but the show-callback reset in onLoaded
     * and onShowFail still happens.
     */
    public final AdEventListener listener;
    public BackupShowListener(AdEventListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onLoadFail(@NotNull IKAdError error, @NotNull String scriptName, @NotNull String adNetworkName) {
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.onLoadFail(error, scriptName, adNetworkName);
        }
    }

    /**
     * The listener is notified first and the show callback is cleared afterwards. Code run from
     * the listener's onLoaded still sees the previous callback.
     */
    @Override
    public final void onLoaded(@NotNull IKSdkBaseLoadedAd adData, @NotNull String scriptName, @NotNull String adNetworkName) {
        AdLogger.log("IKNativeCollapseNativeController", () -> "showAdNetworkBackup_ onAdReady");
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.onLoaded(adData, scriptName, adNetworkName);
        }
        // Cleared even when listener is null.
        AdManager.setShowCallback((x0) null);
    }

    @Override
    public final void onClick(@NotNull String scriptName, @NotNull String adNetworkName) {
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.onClick(scriptName, adNetworkName);
        }
    }

    /**
     * Same order as onLoaded: forward the failure, then clear the show callback.
     */
    @Override
    public final void onShowFail(@NotNull IKAdError error, @NotNull String scriptName, @NotNull String adNetworkName) {
        AdLogger.log("IKNativeCollapseNativeController", () -> "showAdNetworkBackup_ onAdShowFail_ " + error);
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.onShowFail(error, scriptName, adNetworkName);
        }

        // A show failure and a successful load both leave the show callback null.
        AdManager.setShowCallback((x0) null);
    }

    @Override
    public final void onShowed(@NotNull String scriptName, @NotNull String adNetworkName) {
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.onShowed(scriptName, adNetworkName);
        }
    }
}
