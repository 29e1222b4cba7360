/*
 * Relays ad events for one ad unit to a caller's listener while managing a pending Job and a
 * fallback. On load it cancels the Job through AdManager and forwards the ad. On a show failure it
 * cancels the Job and, instead of reporting the failure, hands the ad unit id, widget details,
 * error and listener to NativeCollapseController.INSTANCE.loadAndShowBackupAd. Load failures,
 * clicks and impressions pass straight through, and load failures leave the Job running.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import kotlinx.coroutines.Job;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;
import com.dortalor.sdk.ik_sdk.loader.AdManager;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;

import org.jetbrains.annotations.NotNull;

// ========================================================================
// Local listener for showing AdNetwork ad via NativeCollapseController
// ========================================================================
public final class ShowAdNetworkListener implements AdEventListener {
    public final AdEventListener listener;
    public final Job loadCallback;
    public final String adUnitId;
    public final IKSdkProdWidgetDetailDto widgetDto;
    /**
     * listener is used without null checks on every event; adUnitId and widgetDto are only read
     * when a show failure triggers the backup request.
     */
    public ShowAdNetworkListener (AdEventListener listener, Job loadCallback, String adUnitId, IKSdkProdWidgetDetailDto widgetDto) {
        this.listener = listener;
        this.loadCallback = loadCallback;
        this.adUnitId = adUnitId;
        this.widgetDto = widgetDto;

    }

    @Override
    public final void onAdLoadFail(@NotNull IKAdError error, @NotNull String scriptName, @NotNull String adNetworkName) {
        this.listener.onAdLoadFail(error, scriptName, adNetworkName);
    }

    @Override
    public final void onAdLoaded(@NotNull IKSdkBaseLoadedAd adData, @NotNull String scriptName, @NotNull String adNetworkName) {
        AdLogger.log("IKNativeCollapseNativeController", () -> "showAdNetwork_  onAdReady");

        // The show task's wait ends once the ad has answered, before the caller is told it is ready.
        AdManager.Companion.cancelJob(this.loadCallback);
        this.listener.onAdLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public final void onAdClicked(@NotNull String scriptName, @NotNull String adNetworkName) {
        this.listener.onAdClicked(scriptName, adNetworkName);
    }

    @Override
    public final void onAdShowFail(@NotNull IKAdError error, @NotNull String scriptName, @NotNull String adNetworkName) {
        AdLogger.log("IKNativeCollapseNativeController", () -> "showAdNetwork_  onAdShowFail_ " + error);
        // The show task's wait ends before the backup is asked for.
        AdManager.Companion.cancelJob(this.loadCallback);
        // The caller's listener is passed along rather than notified here, so whether the original
        // error reaches it depends on the backup path.
        NativeCollapseController.INSTANCE.loadAndShowBackupAd(adUnitId, widgetDto, error, listener);
    }

    @Override
    public final void onAdImpression(@NotNull String scriptName, @NotNull String adNetworkName) {
        this.listener.onAdImpression(scriptName, adNetworkName);
    }
}
