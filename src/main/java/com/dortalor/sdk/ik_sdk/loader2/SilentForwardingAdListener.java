/*
 * Forwards load failures, loads, clicks and impressions unchanged to one delegate and swallows
 * show failures, with no flag and no logging. Its behaviour matches ForwardingAdListener.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;

import org.jetbrains.annotations.NotNull;

public final class SilentForwardingAdListener implements AdEventListener {
    public final AdEventListener delegate;

    /**
     * delegate has no null check, so a null value makes the first forwarded event throw.
     */
    public SilentForwardingAdListener(AdEventListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAdLoadFail(@NotNull IKAdError error, @NotNull String scriptName, @NotNull String adNetworkName) {
        this.delegate.onAdLoadFail(error, scriptName, adNetworkName);
    }

    @Override
    public final void onAdLoaded(@NotNull IKSdkBaseLoadedAd adData, @NotNull String scriptName, @NotNull String adNetworkName) {
        this.delegate.onAdLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public final void onAdClicked(@NotNull String scriptName, @NotNull String adNetworkName) {
        this.delegate.onAdClicked(scriptName, adNetworkName);
    }

    /**
     * The error, script name and network name are discarded; nothing outside learns of the show
     * failure through this listener.
     */
    @Override
    public final void onAdShowFail(@NotNull IKAdError error, @NotNull String scriptName, @NotNull String adNetworkName) {
    }

    @Override
    public final void onAdImpression(@NotNull String scriptName, @NotNull String adNetworkName) {
        this.delegate.onAdImpression(scriptName, adNetworkName);
    }
}
