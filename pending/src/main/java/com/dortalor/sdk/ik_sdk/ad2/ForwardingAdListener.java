package com.dortalor.sdk.ik_sdk.ad2;

/**
 * Passes every event to delegate except onLoadFail. That event's arguments are checked and then
 * dropped, so a load failure never reaches delegate through this wrapper.
 */
public final class ForwardingAdListener implements com.dortalor.sdk.ik_sdk.callback.AdEventListener {
    public final com.dortalor.sdk.ik_sdk.callback.AdEventListener delegate;

    public ForwardingAdListener(com.dortalor.sdk.ik_sdk.callback.AdEventListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClosed(String scriptName, String adNetworkName) {
        com.dortalor.android.datasourceadapter.u5df.f.e(scriptName, "scriptName");
        com.dortalor.android.datasourceadapter.u5df.f.e(adNetworkName, "adNetworkName");
        this.delegate.onClosed(scriptName, adNetworkName);
    }

    @Override
    public final void onLoadFail(com.dortalor.android.sdk.data.dto.pub.IKAdError error, String scriptName, String adNetworkName) {
        // Nothing is forwarded here, so any change that needs load failures must be made in this
        // method.
        com.dortalor.android.datasourceadapter.u5df.f.e(error, "error");
        com.dortalor.android.datasourceadapter.u5df.f.e(scriptName, "scriptName");
        com.dortalor.android.datasourceadapter.u5df.f.e(adNetworkName, "adNetworkName");
    }

    @Override
    public final void onReady(com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        com.dortalor.android.datasourceadapter.u5df.f.e(adData, "adData");
        com.dortalor.android.datasourceadapter.u5df.f.e(scriptName, "scriptName");
        com.dortalor.android.datasourceadapter.u5df.f.e(adNetworkName, "adNetworkName");
        this.delegate.onReady(adData, scriptName, adNetworkName);
    }

    @Override
    public final void onShowFail(com.dortalor.android.sdk.data.dto.pub.IKAdError error, String scriptName, String adNetworkName) {
        com.dortalor.android.datasourceadapter.u5df.f.e(error, "error");
        com.dortalor.android.datasourceadapter.u5df.f.e(scriptName, "scriptName");
        com.dortalor.android.datasourceadapter.u5df.f.e(adNetworkName, "adNetworkName");
        this.delegate.onShowFail(error, scriptName, adNetworkName);
    }

    @Override
    public final void onShown(String scriptName, String adNetworkName) {
        com.dortalor.android.datasourceadapter.u5df.f.e(scriptName, "scriptName");
        com.dortalor.android.datasourceadapter.u5df.f.e(adNetworkName, "adNetworkName");
        this.delegate.onShown(scriptName, adNetworkName);
    }

}
