package com.dortalor.sdk.ik_sdk.loader2;

import androidx.annotation.NonNull;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;

/**
 * Forwards every event to the delegate except show failures, which are dropped.
 */
@SuppressWarnings("all")
public final class ForwardingAdListener2 implements AdEventListener {
    public final AdEventListener delegate;

    /**
     * Every method except onAdShowFail calls the delegate without a null check.
     */
    public ForwardingAdListener2(@NonNull AdEventListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdLoaded(@NonNull IKSdkBaseLoadedAd adData, @NonNull String scriptName, @NonNull String adNetworkName) {
        delegate.onAdLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public void onAdLoadFail(@NonNull IKAdError adError, @NonNull String scriptName, @NonNull String adNetworkName) {
        delegate.onAdLoadFail(adError, scriptName, adNetworkName);
    }

    @Override
    public void onAdClicked(@NonNull String scriptName, @NonNull String adNetworkName) {
        delegate.onAdClicked(scriptName, adNetworkName);
    }

    @Override
    public void onAdImpression(@NonNull String scriptName, @NonNull String adNetworkName) {
        delegate.onAdImpression(scriptName, adNetworkName);
    }

    /**
     * Show failures are swallowed here. The delegate never receives onAdShowFail from this
     * listener, so anything it does on that event will not run.
     */
    @Override
    public void onAdShowFail(@NonNull IKAdError adError, @NonNull String scriptName, @NonNull String adNetworkName) {
        // No-op.
    }
}
