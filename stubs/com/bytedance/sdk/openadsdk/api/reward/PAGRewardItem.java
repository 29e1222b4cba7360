// Stand-in for Pangle's PAGRewardItem (Pangle is not served): the reward a rewarded ad grants.
package com.bytedance.sdk.openadsdk.api.reward;

public final class PAGRewardItem {
    private final int rewardAmount;
    private final String rewardName;

    public PAGRewardItem(int rewardAmount, String rewardName) {
        this.rewardAmount = rewardAmount;
        this.rewardName = rewardName;
    }

    public int getRewardAmount() { return rewardAmount; }

    public String getRewardName() { return rewardName; }
}
