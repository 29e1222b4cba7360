/*
 * Adapts a CollapseBannerListener to the AdEventListener interface by passing each of the five ad
 * events straight to it with the same arguments, adding no logging, state or filtering.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;

public final class AdListenerForwarder implements AdEventListener {
    /**
     * Receives every event and is never checked for null, so a null value given to the constructor
     * throws a NullPointerException at the first callback.
     */
    public final CollapseBannerListener delegate;

    public AdListenerForwarder(CollapseBannerListener collapseBannerListener) {
        this.delegate = collapseBannerListener;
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
    public void onAdLoadFailed(IKAdError error, String scriptName, String adNetworkName) {
        this.delegate.onAdLoadFailed(error, scriptName, adNetworkName);
    }

    @Override
    public void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        this.delegate.onAdLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public void onAdShowFailed(IKAdError error, String scriptName, String adNetworkName) {
        this.delegate.onAdShowFailed(error, scriptName, adNetworkName);
    }
}
