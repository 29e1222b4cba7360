/*
 * Adapts AdEventListener events to a NativeAdEventListener delegate, renaming them on the way.
 * Load success and failure become onAdLoaded and onAdFailed, show failure becomes onAdShowFailed,
 * a click stays onAdClicked, and an impression becomes onAdShowed. Every argument passes through
 * unchanged. On the loaded and show-fail paths, the log line under IKNativeController_ is written
 * after the delegate returns, so it appears only if the delegate does not throw.
 */
package com.dortalor.sdk.ik_sdk.ad2;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.ads2.NativeAdEventListener;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;

public final class DisplayAdViewCallback implements AdEventListener {
    /**
     * Required: each override dereferences it without a null check.
     */
    public final NativeAdEventListener delegate;

    public DisplayAdViewCallback(NativeAdEventListener delegate) {
        this.delegate = delegate;
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onAdLoadFail(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // A load failure reaches the delegate as onAdFailed, with the same error, script and
        // network names.
        this.delegate.onAdFailed(error, scriptName, adNetworkName);
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.delegate.onAdLoaded(adData, scriptName, adNetworkName);
        // The message reads onAdReady even though it follows a load event, so that is the text to
        // search for in logs for this path.
        AdLogger.log("IKNativeController_", () -> onAdReadyMessage());
    }

    public static final String onAdReadyMessage() {
        return "showWithDisplayAdView_ onAdReady";
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onAdShowFail(IKAdError error, String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.delegate.onAdShowFailed(error, scriptName, adNetworkName);
        // Logged after the delegate call, in the same order as onAdLoaded.
        AdLogger.log("IKNativeController_", () -> onAdShowFailMessage(error));
    }

    public static final String onAdShowFailMessage(IKAdError error) {
        return ("showWithDisplayAdView_ onAdShowFail_ " + error);
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onAdClicked(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.delegate.onAdClicked(scriptName, adNetworkName);
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onAdImpression(String scriptName, String adNetworkName) {
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        // The delegate counts an impression as the ad having been shown. This class overrides no
        // separate shown event.
        this.delegate.onAdShowed(scriptName, adNetworkName);
    }
}
