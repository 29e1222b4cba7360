/*
 * Turns ad event callbacks into AdEventListener notifications for one ad unit and leaves load,
 * show and dismiss events unhandled. Click and reward notifications report the stored ad unit id
 * together with the network read from the AdEventCallback placement. That network is read when the
 * event fires, not taken from the string the callback receives.
 */
package com.dortalor.sdk.ik_sdk.ads6;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;
import com.dortalor.sdk.ik_sdk.callback.AdEventTracker;

// Only click and reward events are forwarded to the listener.
public final class PlacementAdListener implements AdEventTracker {

    public final AdEventListener listener;
    public final String adUnitId;
    /**
     * Read on every click or reward, so whatever adNetwork holds at that moment is reported; it
     * must be non-null by then.
     */
    public final AdEventCallback placement;

    public PlacementAdListener(
            AdEventListener adListener,
            String str, AdEventCallback placement) {
        this.listener = adListener;
        this.adUnitId = str;
        this.placement = placement;
    }


    @Override
    public final void onLoadRequested(String str) {
    }


    @Override
    public final void onLoadFailed(String str, IKAdError iKAdError) {
    }


    @Override
    public final void onShown(String str) {
    }


    @Override
    public final void onClicked(String str) {
        this.listener.notifyAdClicked(this.adUnitId, this.placement.adNetwork);
    }


    @Override
    public final void onDismissed(String str) {
    }


    @Override
    public final void onRewarded(String str) {
        this.listener.notifyAdRewarded(this.adUnitId, this.placement.adNetwork);
    }
}
