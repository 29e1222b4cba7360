/*
 * Shows a ready rewarded interstitial for an AdManagerAdapter. It waits for a loaded entry, wires
 * revenue reporting and a RewardedAdCallback to that entry, and shows the ad on the activity with
 * a reward listener.
 */
package com.dortalor.sdk.ik_sdk.ads

import android.app.Activity
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callback.AdEventReporter

suspend fun AdManagerAdapter.show(listener: AdEventReporter, adUnitId: String, activity: Activity?) {
    // Nothing is shown unless awaitLoadedAd(8) returns an entry whose loadedAd is present. Otherwise
    // NOT_VALID_ADS_TO_SHOW is reported and the function returns.
    val readyAd = awaitLoadedAd(8)
    // A non-null ad of another type throws ClassCastException at this cast.
    val ad = readyAd?.loadedAd as RewardedInterstitialAd?

    if (readyAd == null || ad == null) {
        log("not valid Ad")
        listener.logError(
            getAdKey(),
            adUnitId,
            AdScriptName.getShowValue(),
            IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
        )
        return
    }
    (readyAd.loadedAd as RewardedInterstitialAd?)?.onPaidEventListener =
        createPaidEventListener(readyAd.loadedAd as RewardedInterstitialAd?, adUnitId)
    log("showAd start show")
    (readyAd.loadedAd as RewardedInterstitialAd?)?.setFullScreenContentCallback(
        RewardedAdCallback(this, listener, adUnitId, readyAd)
    )
    if (activity != null) {
        // When the user earns the reward, the status is reported with the network name, this
        // adUnitId, the show value for the entry's priority and the entry's uuid.
        ad.show(activity, OnUserEarnedRewardListener { rewardItem ->
            listener.reportAdStatus(
                adNetworkName,
                adUnitId,
                AdScriptName.getShowValue(readyAd.adPriority),
                readyAd.uuid
            )
        })
    } else {
        // With no activity the listeners stay attached but the ad is not shown, and
        // NOT_VALID_ADS_TO_SHOW is reported.
        log("not valid activity")
        listener.logError(
            getAdKey(),
            adUnitId,
            AdScriptName.getShowValue(),
            IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
        )
    }
}
