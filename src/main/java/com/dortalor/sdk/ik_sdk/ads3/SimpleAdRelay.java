/*
 * Forwards every ad event to a ForwardingAdListener while settling a CompletableDeferred<Boolean>:
 * true once an ad loads, false if showing fails. Load failures, impressions and clicks leave the
 * deferred untouched, so only a load or a show failure settles it here.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;

public final class SimpleAdRelay implements AdEventListener {

    public final ForwardingAdListener delegate;

    public final kotlinx.coroutines.CompletableDeferred<Boolean> resultHolder;

    public SimpleAdRelay(kotlinx.coroutines.CompletableDeferred<Boolean> resultHolder, ForwardingAdListener delegate) {
        this.resultHolder = resultHolder;
        this.delegate = delegate;
    }

    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        // Completing before delegating means the awaited value is already set when the delegate
        // runs. After the first completion, later calls to complete have no effect.
        this.resultHolder.complete(Boolean.TRUE);
        this.delegate.onAdLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public final void onAdShowFail(IKAdError error, String scriptName, String adNetworkName) {
        this.resultHolder.complete(Boolean.FALSE);
        this.delegate.onAdShowFail(error, scriptName, adNetworkName);
    }

    @Override
    public final void onAdLoadFail(IKAdError error, String scriptName, String adNetworkName) {
        this.delegate.onAdLoadFail(error, scriptName, adNetworkName);
    }

    @Override
    public final void onAdImpression(String scriptName, String adNetworkName) {
        this.delegate.onAdImpression(scriptName, adNetworkName);
    }

    @Override
    public final void onAdClicked(String scriptName, String adNetworkName) {
        this.delegate.onAdClicked(scriptName, adNetworkName);
    }
}
