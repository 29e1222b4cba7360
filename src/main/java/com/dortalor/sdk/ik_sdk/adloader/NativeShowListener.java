/*
 * Forwards a tracker's click events to an AdEventListener, naming the screen and the network that
 * the MaxAdapter reports. No other event reaches the handler; each of the remaining callbacks only
 * throws on a null network name.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;
import com.dortalor.sdk.ik_sdk.callback.AdEventTracker;

public final class NativeShowListener implements AdEventTracker {
    public final AdEventListener handler;
    public final String screen;
    /**
     * Consulted only on click, for its network name.
     */
    public final MaxAdapter owner;

    public NativeShowListener(AdEventListener handler, String screen, MaxAdapter owner) {
        this.handler = handler;
        this.screen = screen;
        this.owner = owner;
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventTracker
    public void onLoadRequested(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventTracker
    public void onLoadFailed(String adNetwork, IKAdError error) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        // The error is checked but discarded, so a failed load is not reported from here.
        Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventTracker
    public void onShown(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventTracker
    public void onClicked(String adNetwork) {
        // The network name passed in is validated and then ignored in favour of the adapter's.
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        // The network name comes from the adapter at click time, not at construction. handler and
        // owner are unchecked, so a null here fails on click.
        this.handler.onAdClicked(this.screen, this.owner.getAdNetworkName());
    }

    /**
     * Dismissals, like shows and failures, stop here, so the handler is not told the ad closed.
     */
    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventTracker
    public void onDismissed(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventTracker
    public void onRewarded(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }
}
