package com.dortalor.sdk.ik_sdk.loader2;

import com.dortalor.android.datasourceadapter.o00.p;
import com.dortalor.android.datasourceadapter.o00.q;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;

import org.jetbrains.annotations.NotNull;

/**
 * Sets a flag on flagSetter when an ad loads or fails to show, then forwards every event to the
 * delegate. flagSetter must really be a q, or the cast throws ClassCastException.
 */
public final class FlaggedAdListener implements AdEventListener {
    public final p flagSetter;
    public final ForwardingAdListener2 delegate;

    public FlaggedAdListener(p flagSetter, ForwardingAdListener2 delegate) {
        this.flagSetter = flagSetter;
        this.delegate = delegate;
    }

    @Override
    public final void onLoadFail(@NotNull IKAdError error, @NotNull String scriptName, @NotNull String adNetworkName) {
        this.delegate.onLoadFail(error, scriptName, adNetworkName);
    }

    /**
     * The flag is set to true before the delegate sees the load, so the delegate already observes
     * the updated state.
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
     * The flag is set to false before forwarding. Whether the delegate then reports the failure is
     * up to the ForwardingAdListener2 it wraps.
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
