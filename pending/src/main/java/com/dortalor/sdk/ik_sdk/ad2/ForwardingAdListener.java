/*
 * Wraps another ad event listener and passes each callback except onLoadFail on to it unchanged,
 * after checking that no argument is null. Load failures stop here, because onLoadFail only
 * validates its arguments and makes no call on the delegate. Shown, ready, show-fail and closed
 * events reach the delegate with the same values and in the order they arrive.
 */
package com.dortalor.sdk.ik_sdk.ad2;

public final class ForwardingAdListener implements com.dortalor.sdk.ik_sdk.callback.AdEventListener {
    /**
     * Receives every forwarded callback. Nothing here checks it for null, so a null delegate makes
     * the first forwarded callback throw.
     */
    public final com.dortalor.sdk.ik_sdk.callback.AdEventListener delegate;

    public ForwardingAdListener(com.dortalor.sdk.ik_sdk.callback.AdEventListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClosed(String scriptName, String adNetworkName) {
        // Each callback first rejects null arguments; the Kotlin intrinsic throws before the
        // delegate is reached.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.delegate.onClosed(scriptName, adNetworkName);
    }

    @Override
    public final void onLoadFail(com.dortalor.android.sdk.data.dto.pub.IKAdError error, String scriptName, String adNetworkName) {
        // The arguments are still checked, so a null error or name throws here even though the
        // delegate hears nothing of the failure.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
    }

    @Override
    public final void onReady(com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adData, "adData");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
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
