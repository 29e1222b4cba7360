// Stand-in for Pangle's PAGAppOpenAd (Pangle is not served): a loaded Pangle app-open ad.
package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.PangleStandIn;

public abstract class PAGAppOpenAd extends PangleAd {
    private PAGAppOpenAdInteractionCallback interactionCallback;

    public void setAdInteractionCallback(PAGAppOpenAdInteractionCallback callback) { this.interactionCallback = callback; }

    /** Shows the ad as a plain full-screen overlay; closing it dismisses the ad. */
    public void show(Activity activity) {
        PangleStandIn.showFullScreen(activity, "App open ad", () -> {
            if (interactionCallback != null) interactionCallback.onAdShowed();
        }, () -> {
            if (interactionCallback == null) return;
            interactionCallback.onAdDismissed();
        });
    }
}
