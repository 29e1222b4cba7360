/*
 * Relays ad events for an AdManagerAdapter2 owner. Clicks and rewards reach the AdEventListener as
 * the stored ad unit plus the owner's adNetworkName, while load requests, load failures, shows and
 * dismissals only pass the Kotlin null checks. A null network name or error throws from those
 * checks before anything is forwarded.
 */
package com.dortalor.sdk.ik_sdk.ads;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;
import com.dortalor.sdk.ik_sdk.callback.AdEventTracker;

public final class AdNetworkRelay implements AdEventTracker {
    public final AdEventListener callback;
    public final String adUnit;
    public final AdManagerAdapter2 owner;

    public AdNetworkRelay(AdEventListener callback, String adUnit, AdManagerAdapter2 owner) {
        this.callback = callback;
        this.adUnit = adUnit;
        this.owner = owner;
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventTracker
    public final void onLoadRequested(String str) {
        Intrinsics.checkNotNullParameter(str, "adNetwork");
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventTracker
    public final void onLoadFailed(String str, IKAdError ikAdError) {
        Intrinsics.checkNotNullParameter(str, "adNetwork");
        Intrinsics.checkNotNullParameter(ikAdError, "error");
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventTracker
    public final void onShown(String str) {
        Intrinsics.checkNotNullParameter(str, "adNetwork");
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventTracker
    public final void onClicked(String str) {
        Intrinsics.checkNotNullParameter(str, "adNetwork");
        // The str argument is checked but not forwarded; the reported network is
        // owner.adNetworkName as read at this moment.
        this.callback.onAdClicked(this.adUnit, this.owner.adNetworkName);
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventTracker
    public final void onDismissed(String str) {
        Intrinsics.checkNotNullParameter(str, "adNetwork");
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventTracker
    public final void onRewarded(String str) {
        Intrinsics.checkNotNullParameter(str, "adNetwork");
        // Rewards follow the same path as clicks, so the listener cannot tell which network string
        // the event carried.
        this.callback.onAdRewarded(this.adUnit, this.owner.adNetworkName);
    }
}
