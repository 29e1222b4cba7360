/*
 * Feeds a Boolean CompletableDeferred from ad events while passing every event on to a
 * ForwardingScriptAdListener. A load success completes it with TRUE, and a load failure or show
 * failure completes it with FALSE; clicks and impressions are only forwarded. Since the deferred
 * keeps only its first completion, a show failure that arrives after a successful load leaves the
 * result TRUE, so a caller awaiting it learns the first outcome.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;
import kotlinx.coroutines.CompletableDeferred;

public final class LoadStateListener implements AdEventListener {
    public final CompletableDeferred<Boolean> stateHolder;
    public final ForwardingScriptAdListener delegate;

    public LoadStateListener(CompletableDeferred<Boolean> stateHolder, ForwardingScriptAdListener forwardingScriptAdListener) {
        this.stateHolder = stateHolder;
        this.delegate = forwardingScriptAdListener;
    }

    @Override
    public void onAdLoadFail(IKAdError error, String scriptName, String adNetworkName) {
        // The result is completed before forwarding, so an awaiting caller still resumes even if
        // the delegate's handler throws.
        this.stateHolder.complete(Boolean.FALSE);
        this.delegate.onAdLoadFail(error, scriptName, adNetworkName);
    }

    @Override
    public void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        // Record a successful load before forwarding
        this.stateHolder.complete(Boolean.TRUE);
        this.delegate.onAdLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public void onAdClicked(String scriptName, String adNetworkName) {
        this.delegate.onAdClicked(scriptName, adNetworkName);
    }

    /**
     * A show failure hands FALSE to the state holder before the delegate hears of it, as a
     * load failure does.
     */
    @Override
    public void onAdShowFail(IKAdError error, String scriptName, String adNetworkName) {
        this.stateHolder.complete(Boolean.FALSE);
        this.delegate.onAdShowFail(error, scriptName, adNetworkName);
    }

    @Override
    public void onAdImpression(String scriptName, String adNetworkName) {
        this.delegate.onAdImpression(scriptName, adNetworkName);
    }
}
