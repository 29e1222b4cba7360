/*
 * Reacts to the reward ad load result for WatchRewardActivity. A failed load hands the activity a
 * RewardActivityAction with code 1, which finishes the activity when invoked. A successful load
 * hides the loading animation and asks the activity to show the reward.
 */
package com.dortalor.android.datasourceadapter.un;

import com.dortalor.android.datasourceadapter.callback.AdLoadCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.app.translate_3.floating.ui.detail.WatchRewardActivity;

public final class RewardAdListener implements AdLoadCallback {
    public final WatchRewardActivity activity;

    public RewardAdListener(WatchRewardActivity watchRewardActivity) {
        this.activity = watchRewardActivity;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        this.activity.increaseTimesUsage(new RewardActivityAction(this.activity, 1));
    }

    @Override
    public final void onAdLoaded() {
        WatchRewardActivity watchRewardActivity = this.activity;
        watchRewardActivity.getBinding().lottieLoading.setVisibility(android.view.View.GONE);
        watchRewardActivity.handleShowReward();
    }
}
