/*
 * Wraps a required AdEventListener for one full-screen show attempt tied to an AdSlot, a script
 * name and a widget detail. When the ad is ready, it marks that slot active in FullScreenAdState
 * before forwarding. When the show fails, it also marks the slot active, but it does not report
 * the failure. Instead it hands the stored script name, widget detail, error and original callback
 * to NativeFullScreenController.instance.showBackupAd. Ready-fail, shown and closed events pass
 * straight through.
 */
package com.dortalor.sdk.ik_sdk.ad2;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.state.AdSlot;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;
import com.dortalor.sdk.ik_sdk.fullscreen.FullScreenAdState;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;

public final class AdNetworkShowCallback implements AdEventListener {
    /**
     * Dereferenced without a null check in every override, so it must be non-null.
     */
    public final AdEventListener callback;
    public final AdSlot adSlot;
    /**
     * Used only on show failure. The per-event scriptName parameters are what get forwarded
     * everywhere else, and the two values need not match.
     */
    public final String scriptName;
    public final IKSdkProdWidgetDetailDto widgetDetail;

    public AdNetworkShowCallback(AdEventListener callback, AdSlot adSlot, String scriptName,
            IKSdkProdWidgetDetailDto widgetDetail) {
        this.callback = callback;
        this.adSlot = adSlot;
        this.scriptName = scriptName;
        this.widgetDetail = widgetDetail;
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onAdReadyFail(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.callback.onAdReadyFail(error, scriptName, adNetworkName);
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onAdReady(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        AdLogger.log("IKNativeFullScreenController_", () -> onAdReadyMessage());
        // The slot is set before the listener runs, so the listener already sees this ad's slot as
        // active.
        FullScreenAdState.setActiveSlot(this.adSlot);
        this.callback.onAdReady(adData, scriptName, adNetworkName);
    }

    public static final String onAdReadyMessage() {
        return "showAdNetwork_  onAdReady";
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onAdShown(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.callback.onAdShown(scriptName, adNetworkName);
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onAdShowFail(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        AdLogger.log("IKNativeFullScreenController_", () -> onAdShowFailMessage(error));
        FullScreenAdState.setActiveSlot(this.adSlot);
        // The callback's own onAdShowFail is not called here. Whether it hears of the failure
        // depends on showBackupAd, which receives it together with the original error.
        NativeFullScreenController.instance.showBackupAd(this.scriptName, this.widgetDetail, error, this.callback);
    }

    public static final String onAdShowFailMessage(IKAdError error) {
        return ("showAdNetwork_  onAdShowFail_ " + error);
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onAdClosed(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.callback.onAdClosed(scriptName, adNetworkName);
    }
}
