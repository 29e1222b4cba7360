/*
 * Callbacks for a rewarded ad's reward, display, dismissal and failure, plus a suspending wait.
 */
package com.dortalor.sdk.ik_sdk.callback

import com.dortalor.android.sdk.data.dto.pub.IKAdError

interface RewardedAdListener {
    fun onAdsRewarded()
    fun onAdsShowed()
    fun onAdsDismiss()
    fun onAdsShowFail(error: IKAdError)
    suspend fun awaitRewardedAd()
}
