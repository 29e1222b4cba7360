package com.dortalor.sdk.ik_sdk.loader2;

import kotlinx.coroutines.CompletableDeferred;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;

import org.jetbrains.annotations.NotNull;

/**
 * Sets a flag on flagSetter when an ad loads or fails to show, then forwards every event to the
 * delegate.
 */
public final class FlaggedAdListener implements AdEventListener {
    public final CompletableDeferred<Boolean> flagSetter;
    public final AdEventListener delegate;

    public FlaggedAdListener(CompletableDeferred<Boolean> flagSetter, AdEventListener delegate) {
        this.flagSetter = flagSetter;
        this.delegate = delegate;
    }

    @Override
    public final void onAdLoadFail(@NotNull IKAdError error, @NotNull String scriptName, @NotNull String adNetworkName) {
        this.delegate.onAdLoadFail(error, scriptName, adNetworkName);
    }

    /**
     * The flag is set to true before the delegate sees the load, so the delegate already observes
     * the updated state.
     */
    @Override
    public final void onAdLoaded(@NotNull IKSdkBaseLoadedAd adData, @NotNull String scriptName, @NotNull String adNetworkName) {
        this.flagSetter.complete(true);
        this.delegate.onAdLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public final void onAdClicked(@NotNull String scriptName, @NotNull String adNetworkName) {
        this.delegate.onAdClicked(scriptName, adNetworkName);
    }

    /**
     * The flag is set to false before forwarding. Whether the delegate then reports the failure is
     * up to the listener it wraps.
     */
    @Override
    public final void onAdShowFail(@NotNull IKAdError error, @NotNull String scriptName, @NotNull String adNetworkName) {
        this.flagSetter.complete(false);
        this.delegate.onAdShowFail(error, scriptName, adNetworkName);
    }

    @Override
    public final void onAdImpression(@NotNull String scriptName, @NotNull String adNetworkName) {
        this.delegate.onAdImpression(scriptName, adNetworkName);
    }
}
