package com.dortalor.android.datasourceadapter.rewardad

import androidx.fragment.app.FragmentActivity
import com.dortalor.android.datasourceadapter.callback.RewardedAdCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** Shows the rewarded ad [adsUnitId], then runs [onDismiss] once the ad is closed. */
fun RewardAdManager.showAd(activity: FragmentActivity?, adsUnitId: String, onDismiss: () -> Unit) =
    showAd(activity, adsUnitId, object : RewardedAdCallback {
        override fun onAdsDismiss() = onDismiss()
        override fun onAdsRewarded() = Unit
        override fun onAdsShowFail(iKAdError: IKAdError) = Unit
        override fun onAdsShowTimeout() = Unit
        override fun onAdsShowed() = Unit
    })
