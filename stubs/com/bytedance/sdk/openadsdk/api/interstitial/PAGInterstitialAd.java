// Stand-in for Pangle's PAGInterstitialAd (Pangle is not served): a loaded Pangle interstitial; loading fails only for a blank slot id.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.PangleStandIn;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public abstract class PAGInterstitialAd extends PangleAd {
    public static void loadAd(String slotId, PAGInterstitialRequest request, PAGInterstitialAdLoadCallback callback) {
        PangleStandIn.post(() -> {
            if (slotId == null || slotId.trim().isEmpty()) {
                callback.onError(new PAGErrorModel(PangleStandIn.ERROR_INVALID_SLOT, "Invalid slot id"));
            } else {
                callback.onAdLoaded(new Loaded());
            }
        });
    }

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

    private static final class Loaded extends PAGInterstitialAd {
    }
}
