/*
 * Converts AdEventTracker callbacks from a banner into AdEventListener calls for one script name.
 * Only clicks and rewards are forwarded: clicks become onAdClicked and rewards become
 * onAdImpression. Load requests, load failures, shows and dismissals are only null-checked and
 * then dropped.
 */
package com.dortalor.sdk.ik_sdk.ad2;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;
import com.dortalor.sdk.ik_sdk.callback.AdEventTracker;

public final class BannerAdListener implements AdEventTracker {
    public final AdEventListener listener;
    public final String scriptName;
    /**
     * Supplies the network name sent to the listener: owner.callback is read at each call, so a
     * later change to it is seen.
     */
    public final AdUnitHolder owner;

    public BannerAdListener(AdEventListener listener, String scriptName, AdUnitHolder owner) {
        this.listener = listener;
        this.scriptName = scriptName;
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
        // The adNetwork argument is ignored. The network name sent on comes from owner.callback
        // instead.
        this.listener.onAdClicked(this.scriptName, this.owner.callback);
    }

    @Override
    public final void onDismissed(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override
    public final void onRewarded(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        // A reward is reported to the listener as an impression, not as a reward.
        this.listener.onAdImpression(this.scriptName, this.owner.callback);
    }
}
