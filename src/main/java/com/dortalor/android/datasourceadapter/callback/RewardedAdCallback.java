/*
 * Follows a rewarded ad as it is shown, grants the reward, fails to show, times out or is
 * dismissed.
 */
package com.dortalor.android.datasourceadapter.callback;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public interface RewardedAdCallback {
    void onAdsDismiss();

    void onAdsRewarded();

    void onAdsShowFail(IKAdError iKAdError);

    void onAdsShowTimeout();

    void onAdsShowed();
}
