/*
 * Wraps another AdEventListener and passes load, show, close and failure events on to it with the
 * same arguments, except silent failures, which are dropped before they reach the wrapped
 * listener.
 */
package com.dortalor.sdk.ik_sdk.ad2;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;

public final class AdEventForwarder implements AdEventListener {

    /**
     * Set once in the constructor; each forwarding method calls it directly with exactly the
     * arguments it received.
     */
    public final AdEventListener delegate;

    public AdEventForwarder(AdEventListener adEventListener) {
        this.delegate = adEventListener;
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onAdFailed(IKAdError error, String scriptName, String adNetworkName) {
        this.delegate.onAdFailed(error, scriptName, adNetworkName);
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        this.delegate.onAdLoaded(adData, scriptName, adNetworkName);
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onAdShowed(String scriptName, String adNetworkName) {
        this.delegate.onAdShowed(scriptName, adNetworkName);
    }

    /**
     * Silent failures stop here: the delegate's onAdFailedSilent is not called, so the delegate
     * learns of errors only through onAdFailed.
     */
    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onAdFailedSilent(IKAdError error, String scriptName, String adNetworkName) {
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onAdClosed(String scriptName, String adNetworkName) {
        this.delegate.onAdClosed(scriptName, adNetworkName);
    }
}
