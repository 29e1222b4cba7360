/*
 * Loads the top-ranked ad for a screen and reports it, or the reason none exists, to a
 * ScreenAdListener. After the premium and config checks, a cached ad is used at once. Otherwise a
 * preload runs on AdController's scope while invoke suspends on a CompletableDeferred, and then
 * the cache is ranked again. showLoadedAd passes the chosen ad to its network's controller before
 * calling onAdLoaded.
 */
package com.dortalor.sdk.ik_sdk.ad2

import com.dortalor.android.datasourceadapter.model.LoadedAdData
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.sdk.ik_sdk.coroutines.ScreenAdListener
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import com.dortalor.sdk.ik_sdk.ad_load.launchSafe
import com.dortalor.sdk.ik_sdk.ad_load.splash
import kotlinx.coroutines.CompletableDeferred

internal class DisplayAdLoader(
    private val callback: ScreenAdListener,
    private val screenName: String
) {

    suspend operator fun invoke() {
        // A false result ends the call with USER_PREMIUM before any config or cache is read.
        if (!PremiumChecker.checkPremium()) {
            splash("IKNativeController_") { premiumFailMessage() }
            callback.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }

        // Config is read only after this wait; a null config fails the same way as an empty
        // adapter list.
        AdController.awaitReady()
        val adapters = AdController.config?.adapters
        if (adapters.isNullOrEmpty()) {
            splash("IKNativeController_") { noDataFailMessage() }
            callback.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }

        // showPriority decides first and adPriority only breaks ties: among (show 2, ad 1), (show
        // 2, ad 5) and (show 1, ad 9), the second wins; on a full tie the earliest item is kept.
        val preAds = AdController.loadAdUnitsList().maxWithOrNull(
            compareBy<IKSdkBaseLoadedAd>({ it.showPriority }, { it.adPriority })
        )

        if (preAds != null) {
            showLoadedAd(callback, preAds)
        } else {
            val signal = CompletableDeferred<Boolean>()
            AdController.scope.launchSafe {
                PreloadNativeLambda(
                    screenName = screenName,
                    listener = DisplayAdLoadCallback(signal, callback)
                ).invoke()
            }

            // Completed by the preload callback; false means it already reported the outcome
            if (!signal.await()) {
                return
            }

            // Ranked the same way as before; if the preload left the cache empty,
            // NO_AD_FROM_SERVER is reported.
            val postAds = AdController.loadAdUnitsList().maxWithOrNull(
                compareBy<IKSdkBaseLoadedAd>({ it.showPriority }, { it.adPriority })
            )
            if (postAds != null) {
                showLoadedAd(callback, postAds)
            } else {
                callback.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
            }
        }
    }

    private fun premiumFailMessage(): String =
        "loadDisplayAd onAdLoadFail_ ${IKSdkErrorCode.USER_PREMIUM}"

    private fun noDataFailMessage(): String =
        "loadDisplayAd onAdLoadFail_ ${IKSdkErrorCode.NO_DATA_TO_LOAD_AD}"

    private suspend fun showLoadedAd(
        listener: ScreenAdListener,
        item: IKSdkBaseLoadedAd
    ) {
        // An unmatched adNetwork value, or a null max or pangle controller, skips the load call,
        // yet onAdLoaded is still sent below.
        when (item.adNetwork) {
            AdNetwork.AD_MOB.value -> {
                AdController.adMobController.loadAd(item)
            }

            AdNetwork.AD_MANAGER.value -> {
                AdController.adManagerController.loadAd(item)
            }

            AdNetwork.AD_MAX.value -> {
                AdController.maxController?.loadAd(item)
            }

            AdNetwork.AD_PAG.value -> {
                AdController.pangleController?.loadAd(item)
            }
        }

        val priorityDto = SDKAdPriorityDto(
            item.adNetwork,
            item.adPriority,
            item.showPriority
        )
        listener.onAdLoaded(LoadedAdData(item, priorityDto))
    }
}
