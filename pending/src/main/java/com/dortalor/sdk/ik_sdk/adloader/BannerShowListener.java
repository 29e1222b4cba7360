/*
 * Passes only ad clicks on to the handler, tagged with the screen given at construction and the ad
 * unit id held by the load manager. Every other tracker callback just checks its network argument
 * and returns, so loads, failures, shows, dismissals and rewards are dropped here.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;
import com.dortalor.sdk.ik_sdk.callback.AdEventTracker;

public final class BannerShowListener implements AdEventTracker {
    public final AdEventListener handler;
    public final String screen;
    /**
     * Only its adUnitId field is used, and only when a click arrives.
     */
    public final AdLoadManager loadState;

    public BannerShowListener(AdEventListener adEventListener, String str, AdLoadManager adLoadManager) {
        this.handler = adEventListener;
        this.screen = str;
        this.loadState = adLoadManager;
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventTracker
    public void onLoadRequested(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventTracker
    public void onLoadFailed(String adNetwork, IKAdError error) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventTracker
    public void onShown(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventTracker
    public void onClicked(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        // The adNetwork argument is checked but not forwarded. The id is read from loadState at
        // click time, so loadState and handler must both be non-null by then or this call throws.
        this.handler.onAdClicked(this.screen, this.loadState.adUnitId);
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventTracker
    public void onDismissed(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventTracker
    public void onRewarded(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }
}
