// Stand-in for Pangle's PAGRewardedAdInteractionCallback (Pangle is not served): told how a shown rewarded ad is seen, clicked and closed, and of the reward.
package com.bytedance.sdk.openadsdk.api.reward;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public abstract class PAGRewardedAdInteractionCallback {
    public void onAdShowed() {
    }

    public void onAdClicked() {
    }

    public void onAdDismissed() {
    }

    public void onAdShowFailed(PAGErrorModel error) {
    }

    public void onUserEarnedReward(PAGRewardItem rewardItem) {
    }

    public void onUserEarnedRewardFail(int code, String message) {
    }
}
