/*
 * Shows a loaded rewarded ad: run waits for the host's loaded ad, reports NOT_VALID_ADS_TO_SHOW
 * and stops when there is none, otherwise attaches the paid-event and full-screen callbacks and
 * then shows it. When the user earns a reward, callRewardLogic reports the show status, tagged
 * with the ad's priority, through the same AdEventReporter.
 */
package com.dortalor.sdk.ik_sdk.ads

import android.app.Activity
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callback.AdEventReporter

class RewardedShowCoroutine(
    val host: AdManagerAdapter4,
    val callback: AdEventReporter,
    val placement: String,
    val activity: Activity
) {
    suspend fun run() {
        // A null result, or a record whose loadedAd is null, ends the show below with an error
        // report.
        val ad = host.awaitLoadedAd(8)
        val rewardedAd = ad?.loadedAd as RewardedAd?
        if (ad == null || rewardedAd == null) {
            host.log("not valid Ad")
            callback.logError(
                host.adType,
                placement,
                AdScriptName.getShowValue(),
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            )
            return
        }
        val loadedAd = ad.loadedAd as RewardedAd?
        if (loadedAd != null) {
            // Listeners are attached before show so that revenue and full-screen events from this
            // display reach the host and reporter.
            loadedAd.setOnPaidEventListener(host.createPaidEventListener(ad.loadedAd as RewardedAd, placement))
        }
        host.log("showAd start show")
        val loadedAd1 = ad.loadedAd as RewardedAd?
        if (loadedAd1 != null) {
            loadedAd1.setFullScreenContentCallback(AppOpenFullScreenCallback(host, callback, placement, ad))
        }
        if (ad.loadedAd as RewardedAd? != null) {
            // Reward listener that reports the earned reward for this ad
            rewardedAd.show(activity, OnUserEarnedRewardListener { rewardItem ->
                callRewardLogic(callback, host, placement, ad, rewardItem)
            })
        }
    }

    companion object {
        @JvmStatic
        fun callRewardLogic(
            callback: AdEventReporter,
            host: AdManagerAdapter4,
            placement: String,
            impressRecord: IKSdkBaseLoadedAd,
            rewardItem: RewardItem?
        ) {
            // The status uses the show script value for this ad's priority and the record's uuid,
            // or an empty string when the uuid is null.
            callback.reportAdStatus(
                host.adType,
                placement,
                AdScriptName.getShowValue(impressRecord.adPriority),
                impressRecord.uuid ?: ""
            )
        }
    }
}
