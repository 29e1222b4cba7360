package com.dortalor.sdk.ik_sdk.ads3;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;

/**
 * Records a single load or show outcome in resultHolder, then always forwards every event to the
 * delegate.
 */
public final class SimpleAdRelay implements AdEventListener {

    public final ForwardingAdListener delegate;

    public final com.dortalor.android.datasourceadapter.o00.p resultHolder;

    public SimpleAdRelay(com.dortalor.android.datasourceadapter.o00.p resultHolder, ForwardingAdListener delegate) {
        this.resultHolder = resultHolder;
        this.delegate = delegate;
    }

    /**
     * The result is recorded before the delegate is notified.
     */
    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        ((com.dortalor.android.datasourceadapter.o00.q) this.resultHolder).N(Boolean.TRUE);
        this.delegate.onAdLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public final void onAdShowFail(IKAdError error, String scriptName, String adNetworkName) {
        ((com.dortalor.android.datasourceadapter.o00.q) this.resultHolder).N(Boolean.FALSE);
        this.delegate.onAdShowFail(error, scriptName, adNetworkName);
    }

    /**
     * A load failure leaves resultHolder untouched. Only a show failure records false.
     */
    @Override
    public final void onAdFailed(IKAdError error, String scriptName, String adNetworkName) {
        this.delegate.onAdFailed(error, scriptName, adNetworkName);
    }

    @Override
    public final void onAdShowed(String scriptName, String adNetworkName) {
        this.delegate.onAdShowed(scriptName, adNetworkName);
    }

    @Override
    public final void onAdClicked(String scriptName, String adNetworkName) {
        this.delegate.onAdClicked(scriptName, adNetworkName);
    }
}
