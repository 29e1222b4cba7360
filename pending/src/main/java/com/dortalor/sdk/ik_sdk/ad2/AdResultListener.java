/*
 * Tracks the load outcome of one ad request and passes every ad event on to an AdEventForwarder. A
 * successful load completes the LoadResultSink with true and a failed load completes it with
 * false, in each case before the event reaches the delegate. Show failures, clicks and impressions
 * do not touch the sink and are only forwarded. Every argument is null-checked first, so a null is
 * rejected before either the sink or the delegate sees it.
 */
package com.dortalor.sdk.ik_sdk.ad2;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.sink.DefaultResultSink;
import com.dortalor.android.datasourceadapter.sink.LoadResultSink;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;

public final class AdResultListener implements AdEventListener {
    public final AdEventForwarder delegate;
    /**
     * The sink is cast to DefaultResultSink on each load result, so any other LoadResultSink
     * implementation fails with a ClassCastException there.
     */
    public final LoadResultSink loadingState;

    public AdResultListener(LoadResultSink loadResultSink, AdEventForwarder adEventForwarder) {
        this.loadingState = loadResultSink;
        this.delegate = adEventForwarder;
    }

    @Override
    public final void onAdShowFail(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.delegate.onAdShowFail(error, scriptName, adNetworkName);
    }

    /**
     * The sink is completed with TRUE before forwarding, so anything waiting on the sink is
     * released even if the delegate's onAdLoaded throws.
     */
    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        ((DefaultResultSink) this.loadingState).complete(Boolean.TRUE);
        this.delegate.onAdLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public final void onAdClicked(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.delegate.onAdClicked(scriptName, adNetworkName);
    }

    /**
     * The sink is completed with FALSE before forwarding; together with onAdLoaded this means the
     * sink sees exactly the first load result that reaches this listener, whichever it is.
     */
    @Override
    public final void onAdLoadFail(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        ((DefaultResultSink) this.loadingState).complete(Boolean.FALSE);
        this.delegate.onAdLoadFail(error, scriptName, adNetworkName);
    }

    @Override
    public final void onAdImpression(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.delegate.onAdImpression(scriptName, adNetworkName);
    }
}
