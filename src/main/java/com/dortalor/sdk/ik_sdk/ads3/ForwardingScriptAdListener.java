/*
 * Decorates an AdEventListener. Each callback first null-checks its arguments, then passes them
 * unchanged to the wrapped listener. The one exception is onAdShowFail, which checks its arguments
 * and returns. Callers therefore receive load, loaded, click and impression events through this
 * wrapper. Unlike NullSafeScriptAdListener, the wrapped listener is called with no null check of
 * its own.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;

public final class ForwardingScriptAdListener implements AdEventListener {
    /**
     * The delegate that receives every event except show failures.
     */
    public final AdEventListener listener;


    public ForwardingScriptAdListener(AdEventListener adEventListener) {
        this.listener = adEventListener;
    }

    @Override
    public final void onAdLoadFail(IKAdError error, String scriptName, String adNetworkName) {
        // Each check throws if its argument is null, so the delegate is never called with a null
        // error, script name or network name.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.listener.onAdLoadFail(error, scriptName, adNetworkName);
    }

    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        // The ad data is checked as well, so a null ad stops here instead of reaching the
        // delegate.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adData, "adData");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.listener.onAdLoaded(adData, scriptName, adNetworkName);
    }

    @Override
    public final void onAdClicked(String scriptName, String adNetworkName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.listener.onAdClicked(scriptName, adNetworkName);
    }

    // Show failures are not forwarded.
    @Override
    public final void onAdShowFail(IKAdError error, String scriptName, String adNetworkName) {
        // The arguments are still checked here, so a null argument throws even though nothing is
        // forwarded.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
    }

    @Override
    public final void onAdImpression(String scriptName, String adNetworkName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        this.listener.onAdImpression(scriptName, adNetworkName);
    }

}
