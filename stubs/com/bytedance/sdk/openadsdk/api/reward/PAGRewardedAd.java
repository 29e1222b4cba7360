// Stand-in for Pangle's PAGRewardedAd (Pangle is not served): a loaded Pangle rewarded ad; closing it after it showed earns one reward; loading fails only for a blank slot id.
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.PangleStandIn;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public abstract class PAGRewardedAd extends PangleAd {
    public static void loadAd(String slotId, PAGRewardedRequest request, PAGRewardedAdLoadCallback callback) {
        PangleStandIn.post(() -> {
            if (slotId == null || slotId.trim().isEmpty()) {
                callback.onError(new PAGErrorModel(PangleStandIn.ERROR_INVALID_SLOT, "Invalid slot id"));
            } else {
                callback.onAdLoaded(new Loaded());
            }
        });
    }

    private PAGRewardedAdInteractionCallback interactionCallback;

    public void setAdInteractionCallback(PAGRewardedAdInteractionCallback callback) { this.interactionCallback = callback; }

    /** Shows the ad as a plain full-screen overlay; closing it dismisses the ad. */
    public void show(Activity activity) {
        PangleStandIn.showFullScreen(activity, "Rewarded ad", () -> {
            if (interactionCallback != null) interactionCallback.onAdShowed();
        }, () -> {
            if (interactionCallback == null) return;
            interactionCallback.onUserEarnedReward(new PAGRewardItem(1, "reward"));
            interactionCallback.onAdDismissed();
        });
    }

    private static final class Loaded extends PAGRewardedAd {
    }
}
