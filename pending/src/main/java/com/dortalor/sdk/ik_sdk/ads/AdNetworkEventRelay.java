/*
 * Forwards only click and reward events from an ad network to an AdEventListener, tagged with the
 * ad unit fixed at construction and the owner's adNetworkName. The other four events check their
 * arguments for null and do nothing else. The network string passed to each event is never
 * forwarded; the owner's name is read at event time instead.
 */
package com.dortalor.sdk.ik_sdk.ads;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;
import com.dortalor.sdk.ik_sdk.callback.AdEventTracker;

public final class AdNetworkEventRelay implements AdEventTracker {

    public final AdEventListener callback;
    public final String adUnit;
    public final AdManagerAdapter3 owner;

    public AdNetworkEventRelay(AdEventListener callback, String adUnit, AdManagerAdapter3 owner) {
        this.callback = callback;
        this.adUnit = adUnit;
        this.owner = owner;
    }

    @Override
    public final void onLoadRequested(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");

    }

    @Override
    public final void onLoadFailed(String adNetwork, IKAdError error) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override
    public final void onShown(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override
    public final void onClicked(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        // Reads owner.adNetworkName at call time, so a name changed on the AdManagerAdapter3 after
        // construction is the one reported.
        this.callback.onAdClicked(this.adUnit, this.owner.adNetworkName);
    }

    @Override
    public final void onDismissed(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override
    public final void onRewarded(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        this.callback.onAdRewarded(this.adUnit, this.owner.adNetworkName);
    }
}
