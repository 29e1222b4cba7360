/*
 * Records on a CompletableDeferred whether an ad reached the loaded state (true) or failed to show
 * (false), and passes every event on to a ForwardingAdListener. Because that delegate drops show
 * failures, the false value on flagSetter is the only trace a show failure leaves through this
 * path; load failures, clicks and impressions do not touch the flag.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import kotlinx.coroutines.CompletableDeferred;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;

import org.jetbrains.annotations.NotNull;

public final class FlaggedForwardingAdListener implements AdEventListener {
    public final CompletableDeferred<Boolean> flagSetter;
    public final ForwardingAdListener delegate;

    public FlaggedForwardingAdListener(CompletableDeferred<Boolean> flagSetter, ForwardingAdListener delegate) {
        this.flagSetter = flagSetter;
        this.delegate = delegate;
    }

    @Override
    public final void onAdLoadFail(@NotNull IKAdError error, @NotNull String scriptName, @NotNull String adNetworkName) {
        this.delegate.onAdLoadFail(error, scriptName, adNetworkName);
    }

    @Override
    public final void onAdLoaded(@NotNull IKSdkBaseLoadedAd adData, @NotNull String scriptName, @NotNull String adNetworkName) {
        // complete only takes effect on a deferred that is not yet completed, so the first of
        // loaded or show-fail wins: a show failure after a load leaves the flag true.
        this.flagSetter.complete(true);
        this.delegate.onAdLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public final void onAdClicked(@NotNull String scriptName, @NotNull String adNetworkName) {
        this.delegate.onAdClicked(scriptName, adNetworkName);
    }

    @Override
    public final void onAdShowFail(@NotNull IKAdError error, @NotNull String scriptName, @NotNull String adNetworkName) {
        // The flag is set before forwarding, and ForwardingAdListener then discards the forwarded
        // call.
        this.flagSetter.complete(false);
        this.delegate.onAdShowFail(error, scriptName, adNetworkName);
    }

    @Override
    public final void onAdImpression(@NotNull String scriptName, @NotNull String adNetworkName) {
        this.delegate.onAdImpression(scriptName, adNetworkName);
    }
}
