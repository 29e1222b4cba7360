package com.dortalor.sdk.ik_sdk.reward

import android.app.Activity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.sdk.ik_sdk.callback.RewardedAdListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Coroutine to show rewarded ad by priority list
 * Helper class to manage ad show logic based on priority
 */
internal class ShowAdCoroutine(
    private val priorityList: ArrayList<SDKAdPriorityDto>,
    private val jobRef: Ref.ObjectRef<Job?>,
    private val adStrategy: RewardedAdListener,
    private val activity: Activity,
    private val screen: String,
    private val adsListener: RewardedAdCallback
) {
    
    internal suspend fun showAd(scope: CoroutineScope) {
        RewardManager.loadPriorities(priorityList, AdNetwork.AD_MOB, 8)
        RewardManager.loadPriorities(priorityList, AdNetwork.AD_MANAGER, 8)
        RewardManager.loadPriorities(priorityList, AdNetwork.AD_MAX, 8)
        RewardManager.loadPriorities(priorityList, AdNetwork.AD_PAG, 8)

        // Select a new ad network for show ad
        val maxAdPriority = priorityList.maxByOrNull { it.adPriority }?.adPriority ?: 0

        // Keeps only the entries sharing the highest adPriority. For example, adPriority 3, 3, 1
        // with showPriority 2, 5, 9 keeps the first two, and the next step picks the one with
        // showPriority 5.
        val filterList = priorityList.filter { it.adPriority >= maxAdPriority }

        // An empty priorityList leaves both filterList and the fallback empty, so adNetwork is
        // null and the else branch reports the error.
        val adNetwork = (filterList.maxByOrNull { it.showPriority }
            ?: priorityList.firstOrNull())?.adNetwork

        /// logger
        RewardManager.logAction { "$screen, process show adNetwork=$adNetwork" }

        when (adNetwork) {
            AdNetwork.AD_MOB.value -> {

                // The delay job is launched before awaiting the ad, so its countdown also covers
                // that wait. Its end bounds the join below unless ShowAdCallback cancels it first.
                jobRef.element = scope.launch {
                    delay(1500)
                }

                adStrategy.awaitRewardedAd()

                val loader = RewardManager.getAdMobLoader()
                // The show runs on Main and is not awaited here, so only the delay job decides
                // when this function returns.
                scope.launch(Dispatchers.Main) {
                    loader.showAd(this, activity, screen, adsListener)
                }

                /// wait for the delay job or the shown ad before moving to the next script
                jobRef.element?.join()

                return
            }

            AdNetwork.AD_MAX.value -> {

                jobRef.element = scope.launch {
                    delay(2500)
                }

                adStrategy.awaitRewardedAd()

                // If the loader is null, nothing is shown and the join waits out the full 2500 ms
                // delay.
                RewardManager.getMaxLoader()?.let { loader ->
                    scope.launch(Dispatchers.Main) {
                        loader.showAd(this, activity, screen, adsListener)
                    }
                }

                /// wait for the delay job or the shown ad before moving to the next script
                jobRef.element?.join()
               
                return
            }

            AdNetwork.AD_MANAGER.value -> {

                jobRef.element = scope.launch {
                    delay(950)
                }

                adStrategy.awaitRewardedAd()

                val loader = RewardManager.getAdManagerLoader()
                scope.launch(Dispatchers.Main) {
                    loader.showAd(this, activity, screen, adsListener)
                }

                /// wait for the delay job or the shown ad before moving to the next script
                jobRef.element?.join()

                return
            }

            AdNetwork.AD_PAG.value -> {

                jobRef.element = scope.launch {
                    delay(950)
                }

                adStrategy.awaitRewardedAd()

                // If the loader is null, nothing is shown and the join waits out the full 950 ms
                // delay.
                RewardManager.getOtherLoader()?.let { loader ->
                    scope.launch(Dispatchers.Main) {
                        loader.showAd(this, activity, screen, adsListener)
                    }
                }

                /// wait for the delay job or the shown ad before moving to the next script
                jobRef.element?.join()

                return
            }

            else -> {
                RewardManager.logAction { "$screen, process show no adNetwork valid!" }
                // Reported with empty network and script names because no network was chosen.
                adsListener.logError("", screen, "", IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))

                return
            }
        }
    }
}
