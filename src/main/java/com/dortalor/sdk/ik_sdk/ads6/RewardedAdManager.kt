package com.dortalor.sdk.ik_sdk.ads6

import android.app.Activity
import android.content.Context
import com.dortalor.android.datasourceadapter.callback.AdLoadCallback
import com.dortalor.android.datasourceadapter.callback.RewardedAdCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import com.dortalor.sdk.ik_sdk.ads5.AdsManager
import com.dortalor.sdk.ik_sdk.config.BackupAdConfig
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The AdMob rewarded-ad loader: keeps the one loaded rewarded ad in [AdsManager] and shows it,
 * telling the screen when the user earned the reward. Premium users get neither.
 */
class RewardedAdManager {

    suspend fun loadAd(screen: String, listener: AdLoadCallback?) {
        val error = load(screen, AdsManager.appContext)
        if (error == null) listener?.onAdLoaded() else listener?.onAdLoadFail(error)
    }

    private suspend fun load(screen: String, context: Context?): IKAdError? {
        if (!PremiumChecker.canLoadAd()) return IKAdError(IKSdkErrorCode.USER_PREMIUM)
        if (AdsManager.rewardedAd != null) return null
        context ?: return IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID)
        val unitId = BackupAdConfig.unitFor(IKAdFormat.REWARD)?.adUnitId
            ?: return IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
        AdLogger.log("IKRewardAd") { "load $screen" }
        return suspendCancellableCoroutine { continuation ->
            RewardedAd.load(context, unitId, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    AdsManager.rewardedAd = ad
                    if (continuation.isActive) continuation.resume(null)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    if (continuation.isActive) continuation.resume(IKAdError(loadAdError))
                }
            })
        }
    }

    /** Shows the rewarded ad for [screen], loading one first when none is ready. */
    suspend fun showAd(activity: Activity?, screen: String, callback: RewardedAdCallback?) {
        if (!PremiumChecker.isNotPremium()) return callback?.onAdsShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM)) ?: Unit
        if (activity == null || activity.isFinishing) {
            return callback?.onAdsShowFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID)) ?: Unit
        }
        if (AdsManager.isAnOtherAdsShowing()) {
            return callback?.onAdsShowFail(IKAdError(IKSdkErrorCode.OTHER_ADS_SHOWING)) ?: Unit
        }
        AdsManager.appContext = activity.applicationContext
        load(screen, activity)?.let { return callback?.onAdsShowFail(it) ?: Unit }
        val ad = AdsManager.rewardedAd
            ?: return callback?.onAdsShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)) ?: Unit
        AdsManager.rewardedAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                AdsManager.showingFormat = IKAdFormat.REWARD
                callback?.onAdsShowed()
            }

            override fun onAdDismissedFullScreenContent() {
                AdsManager.showingFormat = null
                callback?.onAdsDismiss()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                AdsManager.showingFormat = null
                callback?.onAdsShowFail(IKAdError(adError))
            }
        })
        AdLogger.log("IKRewardAd") { "show $screen" }
        ad.show(activity) { callback?.onAdsRewarded() }
    }
}
