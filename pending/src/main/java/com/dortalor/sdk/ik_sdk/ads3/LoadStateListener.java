package com.dortalor.sdk.ik_sdk.ads3;

import com.dortalor.android.datasourceadapter.o00.p;
import com.dortalor.android.datasourceadapter.o00.q;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;

/**
 * Passes every event to the forwarding listener, but a load or a show failure first hands a
 * Boolean to the state holder.
 */
public final class LoadStateListener implements AdEventListener {
    public final p stateHolder;
    public final ForwardingScriptAdListener delegate;

    /**
     * The state holder is cast to q on each use, so it must be a q instance or the cast throws
     * ClassCastException.
     */
    public LoadStateListener(p stateHolder, ForwardingScriptAdListener forwardingScriptAdListener) {
        this.stateHolder = stateHolder;
        this.delegate = forwardingScriptAdListener;
    }

    @Override
    public void onAdLoadFailed(IKAdError error, String scriptName, String adNetworkName) {
        this.delegate.onAdLoadFailed(error, scriptName, adNetworkName);
    }

    @Override
    public void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        // Record a successful load before forwarding
        ((q) this.stateHolder).N(Boolean.TRUE);
        this.delegate.onAdLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public void onAdClicked(String scriptName, String adNetworkName) {
        this.delegate.onAdClicked(scriptName, adNetworkName);
    }

    /**
     * A show failure hands FALSE to the state holder before the delegate hears of it; load
     * failures leave the state holder untouched.
     */
    @Override
    public void onAdShowFailed(IKAdError error, String scriptName, String adNetworkName) {
        ((q) this.stateHolder).N(Boolean.FALSE);
        this.delegate.onAdShowFailed(error, scriptName, adNetworkName);
    }

    @Override
    public void onAdImpression(String scriptName, String adNetworkName) {
        this.delegate.onAdImpression(scriptName, adNetworkName);
    }
}
