/*
 * Routes full-screen show events for one screen to the FullScreenAdCallback held in the
 * AdSessionManager's pendingScreenCallbacks at the time of each event. Unlike the pending load
 * listener, it never removes the entry. The same callback keeps receiving shown, failed, timeout
 * and dismiss events until the map entry is changed elsewhere.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import com.dortalor.android.datasourceadapter.ads3.AdSessionManager;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

// Forwards show events to the callback currently registered for the screen.
public final class PendingShowListener implements FullScreenAdCallback {
    public final AdSessionManager owner;
    public final String screen;

    public PendingShowListener(AdSessionManager adSessionManager, String screen) {
        this.owner = adSessionManager;
        this.screen = screen;
    }

    @Override
    public final void onAdsDismiss() {
        // Looked up for each event, not cached, so a callback swapped in between show and dismiss
        // receives the dismiss.
        FullScreenAdCallback fullScreenAdCallback = (FullScreenAdCallback) this.owner.pendingScreenCallbacks.get(this.screen);
        if (fullScreenAdCallback != null) {
            fullScreenAdCallback.onAdsDismiss();
        }
    }

    @Override
    public final void onAdsShowFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // A screen with no registered callback drops the event without any signal.
        FullScreenAdCallback fullScreenAdCallback = (FullScreenAdCallback) this.owner.pendingScreenCallbacks.get(this.screen);
        if (fullScreenAdCallback != null) {
            fullScreenAdCallback.onAdsShowFail(error);
        }
    }

    @Override
    public final void onAdsShowTimeout() {
        // Each event method repeats the same lookup and null check, and none of them alters the
        // map.
        FullScreenAdCallback fullScreenAdCallback = (FullScreenAdCallback) this.owner.pendingScreenCallbacks.get(this.screen);
        if (fullScreenAdCallback != null) {
            fullScreenAdCallback.onAdsShowTimeout();
        }
    }

    @Override
    public final void onAdsShowed() {
        FullScreenAdCallback fullScreenAdCallback = (FullScreenAdCallback) this.owner.pendingScreenCallbacks.get(this.screen);
        if (fullScreenAdCallback != null) {
            fullScreenAdCallback.onAdsShowed();
        }
    }
}
