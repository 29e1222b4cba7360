/*
 * Shows a rewarded interstitial. It fetches a loaded ad from the loader, attaches paid-event and
 * full-screen callbacks, then shows the ad. Every step reports through the AdEventReporter passed
 * in as loadedAd, and each earned reward is reported through onRewardEarned.
 */
package com.dortalor.sdk.ik_sdk.ads6

import android.app.Activity
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callback.AdEventReporter

/**
 * Сообщает о получении награды за просмотр рекламы.
 */
internal fun onRewardEarned(
    callback: AdEventReporter,
    loader: RewardedInterstitialLoader,
    placement: String,
    ad: IKSdkBaseLoadedAd,
    rewardItem: RewardItem
) {
    // The show status value is derived from the ad's priority, so ads of different priority levels
    // are reported under different show values.
    val adLevel = ad.adPriority
    callback.reportAdStatus(
        loader.adNetworkName,
        placement,
        AdScriptName.getShowValue(adLevel),
        ad.uuid,
    )
}

internal suspend fun showRewardedInterstitialCoroutine(
    loader: RewardedInterstitialLoader,
    loadedAd: AdEventReporter,
    placement: String,
    activity: Activity
) {
    // If no ad comes back, or its payload is null, an error with NOT_VALID_ADS_TO_SHOW is logged
    // and nothing is shown.
    val ad = loader.awaitLoadedAd(8)
    // A nullable cast gives null only for a null payload; a non-null payload of another type makes
    // it throw.
    val rewardedAd = ad?.loadedAd as RewardedInterstitialAd?
    if (ad == null || rewardedAd == null) {
        val err = IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW
        loader.log("not valid Ad")
        loadedAd.logError(
            loader.getAdKey(), placement, AdScriptName.getShowValue(), IKAdError(err)
        )
        return
    }
    (ad.loadedAd as RewardedInterstitialAd?)?.let {
        // The paid listener is attached before show, so revenue from this showing reaches
        // trackAdRevenue.
        it.onPaidEventListener = loader.createPaidEventListener(it, placement)
    }
    loader.log("showAd start show")

    (ad.loadedAd as RewardedInterstitialAd?)?.let {
        // The full-screen callback is also set before show, so no content event is missed.
        it.setFullScreenContentCallback(RewardedInterstitialCallback(loader, loadedAd, placement, ad))
    }
    (ad.loadedAd as RewardedInterstitialAd?)?.show(activity, OnUserEarnedRewardListener { rewardItem ->
        onRewardEarned(loadedAd, loader, placement, ad, rewardItem)
    })
}
