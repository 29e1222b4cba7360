package com.dortalor.sdk.ik_sdk.loader2;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;

import org.jetbrains.annotations.NotNull;

/**
 * Forwards load, click and show events to the delegate. Show failures are not forwarded.
 */
public final class ForwardingAdListener implements AdEventListener {
    public final AdEventListener delegate;

    public ForwardingAdListener(AdEventListener delegate) {this.delegate = delegate;}

    @Override
    public final void onLoadFail(@NotNull IKAdError error, @NotNull String scriptName, @NotNull String adNetworkName) {
        delegate.onLoadFail(error, scriptName, adNetworkName);
    }

    @Override
    public final void onLoaded(@NotNull IKSdkBaseLoadedAd adData, @NotNull String scriptName, @NotNull String adNetworkName) {
        delegate.onLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public final void onClick(@NotNull String scriptName, @NotNull String adNetworkName) {
        delegate.onClick(scriptName, adNetworkName);
    }

    /**
     * Intentionally empty: a show failure never reaches the delegate through this wrapper.
     */
    @Override
    public final void onShowFail(@NotNull IKAdError error, @NotNull String scriptName, @NotNull String adNetworkName) {
    }

    @Override
    public final void onShowed(@NotNull String scriptName, @NotNull String adNetworkName) {
        delegate.onShowed(scriptName, adNetworkName);
    }
}
