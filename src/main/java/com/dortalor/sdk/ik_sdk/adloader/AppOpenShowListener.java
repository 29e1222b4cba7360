package com.dortalor.sdk.ik_sdk.adloader;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;
import com.dortalor.sdk.ik_sdk.callback.AdEventTracker;

/**
 * Only a click reaches the handler, with this screen and the controller's network name. Other events
 * stop after checking arguments.
 */
public final class AppOpenShowListener implements AdEventTracker {
    public final AdEventListener handler;
    public final String screen;
    public final AdController owner;

    public AppOpenShowListener(AdEventListener handler, String screen, AdController owner) {
        this.handler = handler;
        this.screen = screen;
        this.owner = owner;
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventTracker
    public void onLoadRequested(String adNetwork) {
        // Load requests are not forwarded.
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
        // The network name is read at click time from the controller. Neither handler nor owner is
        // null-checked, so both must be set before a click.
        this.handler.onAdClicked(this.screen, this.owner.getAdNetworkName());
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
