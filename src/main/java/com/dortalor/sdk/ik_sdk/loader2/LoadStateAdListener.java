/*
 * Bridges callback-style ad events into a CompletableDeferred<Boolean> that a coroutine can await,
 * while passing every event on to a SilentForwardingAdListener. Only the first outcome counts.
 * Once the deferred is done, complete returns false and changes nothing, so a show failure that
 * follows a TRUE leaves TRUE in place.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import androidx.annotation.NonNull;

import kotlinx.coroutines.CompletableDeferred;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;

/**
 * Records whether the ad became ready (true) or failed to load or show (false) before forwarding the event.
 */
@SuppressWarnings("all")
public final class LoadStateAdListener implements AdEventListener {
    public final CompletableDeferred<Boolean> stateHolder;
    public final SilentForwardingAdListener listener;

    public LoadStateAdListener(@NonNull CompletableDeferred<Boolean> stateHolder, @NonNull SilentForwardingAdListener listener) {
        this.stateHolder = stateHolder;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(@NonNull IKSdkBaseLoadedAd adData, @NonNull String scriptName, @NonNull String adNetworkName) {
        // Completion comes before forwarding, so anyone awaiting stateHolder is released even if
        // the forwarded call throws.
        stateHolder.complete(Boolean.TRUE);
        listener.onAdLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public void onAdLoadFail(@NonNull IKAdError adError, @NonNull String scriptName, @NonNull String adNetworkName) {
        stateHolder.complete(Boolean.FALSE);
        listener.onAdLoadFail(adError, scriptName, adNetworkName);
    }

    @Override
    public void onAdClicked(@NonNull String scriptName, @NonNull String adNetworkName) {
        // Clicks and impressions are forwarded without touching stateHolder.
        listener.onAdClicked(scriptName, adNetworkName);
    }

    @Override
    public void onAdImpression(@NonNull String scriptName, @NonNull String adNetworkName) {
        listener.onAdImpression(scriptName, adNetworkName);
    }

    /**
     * Records FALSE before forwarding, as a load failure does.
     */
    @Override
    public void onAdShowFail(@NonNull IKAdError adError, @NonNull String scriptName, @NonNull String adNetworkName) {
        stateHolder.complete(Boolean.FALSE);
        listener.onAdShowFail(adError, scriptName, adNetworkName);
    }
}
