package com.dortalor.sdk.ik_sdk.loader2;

import com.dortalor.android.datasourceadapter.o00.p;
import com.dortalor.android.datasourceadapter.o00.q;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;

import org.jetbrains.annotations.NotNull;

/**
 * Same behaviour as FlaggedAdListener, but it wraps a ForwardingAdListener. flagSetter must be a
 * q, or the cast throws.
 */
public final class FlaggedForwardingAdListener implements AdEventListener {
    public final p flagSetter;
    public final ForwardingAdListener delegate;

    public FlaggedForwardingAdListener(p flagSetter, ForwardingAdListener delegate) {
        this.flagSetter = flagSetter;
        this.delegate = delegate;
    }

    @Override
    public final void onLoadFail(@NotNull IKAdError error, @NotNull String scriptName, @NotNull String adNetworkName) {
        this.delegate.onLoadFail(error, scriptName, adNetworkName);
    }

    /**
     * The flag is set to true before the delegate is notified of the load.
     */
    @Override
    public final void onLoaded(@NotNull IKSdkBaseLoadedAd adData, @NotNull String scriptName, @NotNull String adNetworkName) {
        ((q) this.flagSetter).N(true);
        this.delegate.onLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public final void onClick(@NotNull String scriptName, @NotNull String adNetworkName) {
        this.delegate.onClick(scriptName, adNetworkName);
    }

    /**
     * The flag still flips to false here, but ForwardingAdListener drops show failures, so the
     * wrapped listener never hears of them.
     */
    @Override
    public final void onShowFail(@NotNull IKAdError error, @NotNull String scriptName, @NotNull String adNetworkName) {
        ((q) this.flagSetter).N(false);
        this.delegate.onShowFail(error, scriptName, adNetworkName);
    }

    @Override
    public final void onShowed(@NotNull String scriptName, @NotNull String adNetworkName) {
        this.delegate.onShowed(scriptName, adNetworkName);
    }
}
