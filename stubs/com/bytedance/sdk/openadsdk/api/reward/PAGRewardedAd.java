// Stand-in for Pangle's PAGRewardedAd (Pangle is not served): a loaded Pangle rewarded ad; closing it after it showed earns one reward.
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.PangleStandIn;

public abstract class PAGRewardedAd extends PangleAd {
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
}
