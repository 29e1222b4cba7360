package com.dortalor.android.datasourceadapter.callback

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** A rewarded-ad callback that runs [onRewarded] once the user has earned the reward. */
fun RewardedAdCallback(onRewarded: () -> Unit): RewardedAdCallback = object : RewardedAdCallback {
    override fun onAdsDismiss() = Unit

    override fun onAdsRewarded() = onRewarded()

    override fun onAdsShowFail(iKAdError: IKAdError) = Unit

    override fun onAdsShowTimeout() = Unit

    override fun onAdsShowed() = Unit
}
