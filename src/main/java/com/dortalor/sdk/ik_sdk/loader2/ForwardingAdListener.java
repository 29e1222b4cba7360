/*
 * Passes load failures, loads, clicks and impressions straight through to a single delegate, and
 * drops show failures. FlaggedForwardingAdListener uses it as its inner listener and records a
 * show failure on its own flag before calling in here.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;

import org.jetbrains.annotations.NotNull;

public final class ForwardingAdListener implements AdEventListener {
    public final AdEventListener delegate;

    /**
     * delegate is called without null checks, so it must be non-null or each forwarded event
     * throws a NullPointerException.
     */
    public ForwardingAdListener(AdEventListener delegate) {this.delegate = delegate;}

    @Override
    public final void onAdLoadFail(@NotNull IKAdError error, @NotNull String scriptName, @NotNull String adNetworkName) {
        delegate.onAdLoadFail(error, scriptName, adNetworkName);
    }

    @Override
    public final void onAdLoaded(@NotNull IKSdkBaseLoadedAd adData, @NotNull String scriptName, @NotNull String adNetworkName) {
        delegate.onAdLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public final void onAdClicked(@NotNull String scriptName, @NotNull String adNetworkName) {
        delegate.onAdClicked(scriptName, adNetworkName);
    }

    /**
     * Show failures end here; the delegate never sees them.
     */
    @Override
    public final void onAdShowFail(@NotNull IKAdError error, @NotNull String scriptName, @NotNull String adNetworkName) {
    }

    @Override
    public final void onAdImpression(@NotNull String scriptName, @NotNull String adNetworkName) {
        delegate.onAdImpression(scriptName, adNetworkName);
    }
}
