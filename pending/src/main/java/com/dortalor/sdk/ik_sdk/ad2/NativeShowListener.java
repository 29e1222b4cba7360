/*
 * Listens to a primary ad-network show attempt for one placement. It passes shown, closed, ready
 * and show-fail events on to the caller's listener. A load failure is not passed on directly.
 * Instead it logs, cancels the job linked to the ad request and hands the placement, widget
 * details, error and the same delegate to AdController.showAdNetworkBackup, so the caller hears
 * the outcome through the backup path. A ready event also cancels that job before the delegate is
 * told.
 */
package com.dortalor.sdk.ik_sdk.ad2;

public final class NativeShowListener implements com.dortalor.sdk.ik_sdk.callback.AdEventListener {
    /**
     * Handed to AdManager.cancelJob once the attempt resolves, either because the ad is ready or
     * because loading failed.
     */
    public final com.dortalor.android.datasourceadapter.o00.x0 adRequest;
    public final com.dortalor.sdk.ik_sdk.callback.AdEventListener delegate;
    /**
     * Placement id that is passed on to the backup show call when the primary load fails.
     */
    public final String placementId;
    /**
     * Widget details that go with the placement id into the backup show call.
     */
    public final com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto widgetDetail;

    public NativeShowListener(com.dortalor.sdk.ik_sdk.callback.AdEventListener adEventListener, com.dortalor.android.datasourceadapter.o00.x0 adRequest, String str, com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto ikSdkProdWidgetDetailDto) {
        this.delegate = adEventListener;
        this.adRequest = adRequest;
        this.placementId = str;
        this.widgetDetail = ikSdkProdWidgetDetailDto;
    }

    /**
     * Builds the fixed log text for a primary ready event.
     */
    public static final String logAdReady() {
        return "showAdNetwork_  onAdReady";
    }

    /**
     * Builds the log text for a primary show failure, with the error appended by the shared
     * formatting helper.
     */
    public static final String logShowFail(com.dortalor.android.sdk.data.dto.pub.IKAdError iKAdError) {
        return com.dortalor.android.datasourceadapter.pe.a.k("showAdNetwork_  onAdShowFail_ ", iKAdError);
    }

    @Override
    public final void onClosed(String scriptName, String adNetworkName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.delegate.onClosed(scriptName, adNetworkName);
    }

    @Override
    public final void onLoadFail(com.dortalor.android.sdk.data.dto.pub.IKAdError error, String scriptName, String adNetworkName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // The tag and the error are logged before any other step, so the failure is recorded even
        // if the backup path throws.
        com.dortalor.sdk.ik_sdk.ad_load.AdLogger.log("IKNativeController_", new com.dortalor.android.datasourceadapter.er.a(error, 29));
        // The request's job is cancelled first, so it is already stopped when the backup attempt
        // starts.
        com.dortalor.sdk.ik_sdk.loader.AdManager.cancelJob(this.adRequest);
        // The delegate does not get onLoadFail here. It is handed to the backup call, which then
        // reports to it.
        AdController.INSTANCE.showAdNetworkBackup(this.placementId, this.widgetDetail, error, this.delegate);
    }

    @Override
    public final void onReady(com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adData, "adData");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        com.dortalor.sdk.ik_sdk.ad_load.AdLogger.log("IKNativeController_", new com.dortalor.android.datasourceadapter.hr.d(16));
        // The job is cancelled before the delegate hears of the ready ad, so the request is closed
        // by the time caller code runs.
        com.dortalor.sdk.ik_sdk.loader.AdManager.cancelJob(this.adRequest);
        this.delegate.onReady(adData, scriptName, adNetworkName);
    }

    @Override
    public final void onShowFail(com.dortalor.android.sdk.data.dto.pub.IKAdError error, String scriptName, String adNetworkName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.delegate.onShowFail(error, scriptName, adNetworkName);
    }

    @Override
    public final void onShown(String scriptName, String adNetworkName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.delegate.onShown(scriptName, adNetworkName);
    }

}
