/*
 * Wraps an AdEventListener that may be null. Each callback null-checks its arguments, then
 * forwards to the listener only when one is present, so with no listener every event is dropped.
 * onAdLoaded and onAdShowFail also write to the manager's log, and they do so whether or not a
 * listener exists. For those two callbacks the manager itself must be non-null.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;

public final class NullSafeScriptAdListener implements AdEventListener {
    /**
     * Used only for the two log lines in onAdLoaded and onAdShowFail.
     */
    public final ScreenMetrics manager;
    /**
     * May be null; every callback checks it before forwarding.
     */
    public final AdEventListener listener;


    public NullSafeScriptAdListener(ScreenMetrics manager, AdEventListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public final void onAdLoadFail(IKAdError error, String scriptName, String adNetworkName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // With a null listener a load failure is dropped silently, with no log entry.
        if (listener != null) {
            listener.onAdLoadFail(error, scriptName, adNetworkName);
        }    }

    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adData, "adData");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // The log comes before the listener check, so the ready event is recorded even when no
        // listener is attached.
        this.manager.log("showBackupForBannerInline onAdReady");
        if (listener != null) {
            listener.onAdLoaded(adData, scriptName, adNetworkName);
        }
    }

    @Override
    public final void onAdClicked(String scriptName, String adNetworkName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        if (listener != null) {
            listener.onAdClicked(scriptName, adNetworkName);
        }
    }

    @Override
    public final void onAdShowFail(IKAdError error, String scriptName, String adNetworkName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // String concatenation
        // puts the error's toString into the message.
        this.manager.log("showBackupForBannerInline onAdShowFail_ " + error);
        // The failure is forwarded only after it has been logged, so the log entry exists even
        // when the listener throws.
        if (listener != null) {
            listener.onAdShowFail(error, scriptName, adNetworkName);
        }}

    @Override
    public final void onAdImpression(String scriptName, String adNetworkName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // Impressions are forwarded but never logged, unlike the loaded and show-failure events.
        if (listener != null) {
            listener.onAdImpression(scriptName, adNetworkName);
        }
    }
}
