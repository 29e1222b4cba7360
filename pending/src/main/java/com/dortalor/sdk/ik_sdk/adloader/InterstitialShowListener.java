/*
 * Relays a click to the AdEventListener with the screen name and the ad unit id of the
 * AdLoaderController it was built with. The other five callbacks reject a null network name and
 * otherwise do nothing, so failures, shows, dismissals and rewards are not reported through this
 * class.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;
import com.dortalor.sdk.ik_sdk.callback.AdEventTracker;

public final class InterstitialShowListener implements AdEventTracker {
    public final AdEventListener handler;
    public final String screen;
    public final AdLoaderController loadState;

    public InterstitialShowListener(AdEventListener adEventListener, String str, AdLoaderController adLoaderController) {
        this.handler = adEventListener;
        this.screen = str;
        this.loadState = adLoaderController;
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventTracker
    public void onLoadRequested(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventTracker
    public void onLoadFailed(String adNetwork, IKAdError error) {
        // Both arguments are checked even though neither is used.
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
        // adUnitId is read from the controller when the click arrives rather than stored at
        // construction. The constructor checks nothing, so a null handler or loadState throws
        // here.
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
