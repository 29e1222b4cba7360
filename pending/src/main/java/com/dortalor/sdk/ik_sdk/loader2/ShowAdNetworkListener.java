package com.dortalor.sdk.ik_sdk.loader2;

import com.dortalor.android.datasourceadapter.o00.x0;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ads2.AdResultListener;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;
import com.dortalor.sdk.ik_sdk.loader.AdManager;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;

import org.jetbrains.annotations.NotNull;

// ========================================================================
// Local listener for showing AdNetwork ad via NativeCollapseController
// ========================================================================
public final class ShowAdNetworkListener implements AdEventListener {
    public final AdResultListener listener;
    public final x0 loadCallback;
    public final String adUnitId;
    public final IKSdkProdWidgetDetailDto widgetDto;
    public ShowAdNetworkListener (AdResultListener listener, x0 loadCallback, String adUnitId, IKSdkProdWidgetDetailDto widgetDto) {
        this.listener = listener;
        this.loadCallback = loadCallback;
        this.adUnitId = adUnitId;
        this.widgetDto = widgetDto;

    }

    /**
     * Load failures go straight to the caller's listener, with no retry and no callback change.
     */
    @Override
    public final void onLoadFail(@NotNull IKAdError error, @NotNull String scriptName, @NotNull String adNetworkName) {
        this.listener.onLoadFail(error, scriptName, adNetworkName);
    }

    @Override
    public final void onLoaded(@NotNull IKSdkBaseLoadedAd adData, @NotNull String scriptName, @NotNull String adNetworkName) {
        AdLogger.log("IKNativeCollapseNativeController", () -> "showAdNetwork_  onAdReady");

        // The show callback is restored before the caller is told the ad is ready. Anything the
        // caller triggers from onLoaded therefore already sees loadCallback.
        AdManager.setShowCallback(this.loadCallback);
        this.listener.onLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public final void onClick(@NotNull String scriptName, @NotNull String adNetworkName) {
        this.listener.onClick(scriptName, adNetworkName);
    }

    /**
     * The caller's onShowFail is not called here. The failure is handed to
     * NativeCollapseController with the original listener, which decides what the caller hears
     * next.
     */
    @Override
    public final void onShowFail(@NotNull IKAdError error, @NotNull String scriptName, @NotNull String adNetworkName) {
        AdLogger.log("IKNativeCollapseNativeController", () -> "showAdNetwork_  onAdShowFail_ " + error);
        // Restored before the retry starts, so the retry runs with loadCallback set as the show
        // callback.
        AdManager.setShowCallback(this.loadCallback);
        NativeCollapseController.INSTANCE.showAdsWithListener(adUnitId, widgetDto, error, listener);
    }

    @Override
    public final void onShowed(@NotNull String scriptName, @NotNull String adNetworkName) {
        this.listener.onShowed(scriptName, adNetworkName);
    }
}
