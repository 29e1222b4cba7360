package com.dortalor.sdk.ik_sdk.ads3;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;

/**
 * Passes load, click and impression events to the delegate unchanged but drops show failures, so a
 * caller waiting on onAdShowFail hears nothing through this wrapper.
 */
public final class ForwardingAdListener implements AdEventListener {
    public final AdEventListener delegate;

    public ForwardingAdListener(AdEventListener adEventListener) {
        this.delegate = adEventListener;
    }

    @Override
    public void onAdClicked(String scriptName, String adNetworkName) {
        this.delegate.onAdClicked(scriptName, adNetworkName);
    }

    @Override
    public void onAdImpression(String scriptName, String adNetworkName) {
        this.delegate.onAdImpression(scriptName, adNetworkName);
    }

    @Override
    public void onAdLoadFail(IKAdError error, String scriptName, String adNetworkName) {
        this.delegate.onAdLoadFail(error, scriptName, adNetworkName);
    }

    @Override
    public void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        this.delegate.onAdLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public void onAdShowFail(IKAdError error, String scriptName, String adNetworkName) {
        // Show failures are not forwarded
    }
}
