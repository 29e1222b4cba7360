// Stand-in for Pangle's PAGInterstitialAd (Pangle is not served): a loaded Pangle interstitial.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.PangleStandIn;

public abstract class PAGInterstitialAd extends PangleAd {
    private PAGInterstitialAdInteractionCallback interactionCallback;

    public void setAdInteractionCallback(PAGInterstitialAdInteractionCallback callback) { this.interactionCallback = callback; }

    /** Shows the ad as a plain full-screen overlay; closing it dismisses the ad. */
    public void show(Activity activity) {
        PangleStandIn.showFullScreen(activity, "Interstitial ad", () -> {
            if (interactionCallback != null) interactionCallback.onAdShowed();
        }, () -> {
            if (interactionCallback == null) return;
            interactionCallback.onAdDismissed();
        });
    }
}
