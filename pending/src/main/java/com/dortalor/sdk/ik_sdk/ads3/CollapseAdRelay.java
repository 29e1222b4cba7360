/*
 * Relays collapse-banner ad events to an AdListenerForwarder. On a load or a show failure it also
 * hands a Boolean outcome to resultHolder before forwarding. Failed loads, clicks and shows pass
 * straight through and leave resultHolder untouched.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;

public final class CollapseAdRelay implements AdEventListener {

    public final com.dortalor.android.datasourceadapter.o00.p resultHolder;

    public final AdListenerForwarder collapseListener;

    public CollapseAdRelay(com.dortalor.android.datasourceadapter.o00.p resultHolder, AdListenerForwarder collapseListener) {
        this.resultHolder = resultHolder;
        this.collapseListener = collapseListener;
    }

    @Override
    public final void onAdFailed(IKAdError error, String scriptName, String adNetworkName) {
        this.collapseListener.onAdFailed(error, scriptName, adNetworkName);
    }

    @Override
    public final void onAdClicked(String scriptName, String adNetworkName) {
        this.collapseListener.onAdClicked(scriptName, adNetworkName);
    }

    @Override
    public final void onAdShowed(String scriptName, String adNetworkName) {
        this.collapseListener.onAdShowed(scriptName, adNetworkName);
    }

    /**
     * Passes Boolean.TRUE to resultHolder's N before forwarding, so that value is already set when
     * the forwarder sees the load.
     */
    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        ((com.dortalor.android.datasourceadapter.o00.q) this.resultHolder).N(Boolean.TRUE);
        this.collapseListener.onAdLoaded(adData, scriptName, adNetworkName);
    }

    /**
     * Mirrors onAdLoaded: Boolean.FALSE is handed over first, then the failure is forwarded with
     * the same error and names.
     */
    @Override
    public final void onAdShowFail(IKAdError error, String scriptName, String adNetworkName) {
        ((com.dortalor.android.datasourceadapter.o00.q) this.resultHolder).N(Boolean.FALSE);
        this.collapseListener.onAdShowFail(error, scriptName, adNetworkName);
    }
}
