/*
 * Forwards each AdEventListener event unchanged to a ForwardingAdListener while keeping a shared
 * ValueHolder flag in step with the show. onAdReady sets the flag true and onAdShowFail sets it
 * false, both before forwarding. Ready-fail, shown and closed events forward without touching the
 * flag, so a closed ad leaves it true.
 */
package com.dortalor.sdk.ik_sdk.ad2;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.state.ValueHolder;
import com.dortalor.android.datasourceadapter.state.ValueHolderImpl;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;

public final class ShowStateCallback implements AdEventListener {
    /**
     * Must be a ValueHolderImpl, because the writes cast to it.
     */
    public final ValueHolder loadingFlag;
    public final ForwardingAdListener listener;

    public ShowStateCallback(ValueHolder loadingFlag, ForwardingAdListener listener) {
        this.loadingFlag = loadingFlag;
        this.listener = listener;
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onAdReadyFail(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // Unlike a show failure, a ready failure leaves the flag as it was, so a true left by an
        // earlier ready event stays true.
        this.listener.onAdReadyFail(error, scriptName, adNetworkName);
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onAdReady(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        ((ValueHolderImpl) this.loadingFlag).setValue(Boolean.TRUE);
        // The flag is written first, so the listener's onAdReady already sees true.
        this.listener.onAdReady(adData, scriptName, adNetworkName);
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onAdShown(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.listener.onAdShown(scriptName, adNetworkName);
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onAdShowFail(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        ((ValueHolderImpl) this.loadingFlag).setValue(Boolean.FALSE);
        // Cleared before forwarding, so the listener's onAdShowFail sees false.
        this.listener.onAdShowFail(error, scriptName, adNetworkName);
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onAdClosed(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.listener.onAdClosed(scriptName, adNetworkName);
    }
}
