/*
 * Chooses which ad network shows the rewarded ad for a screen and shows it, or logs
 * NO_AD_FROM_SERVER when no network is chosen. Loading runs first for AdMob and Ad Manager. The
 * list is then ranked by adPriority, with showPriority breaking ties. For a chosen network, a
 * timer job is stored in showingJobRef and joined after the ad is shown, so the call lasts at
 * least as long as that timer.
 */
package com.dortalor.sdk.ik_sdk.reward

import android.app.Activity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.sdk.ik_sdk.callback.AdEventReporter
import com.dortalor.sdk.ik_sdk.callback.RewardedAdListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Picks the ad network to show for [screen] from [listAdPriority] and shows its ad,
 * or reports [IKSdkErrorCode.NO_AD_FROM_SERVER] when no usable network is found.
 */
internal suspend fun CoroutineScope.selectAdPriority(
    listAdPriority: ArrayList<SDKAdPriorityDto>,
    showingJobRef: Ref.ObjectRef<Job?>,
    adPriorityWaiter: RewardedAdListener,
    activity: Activity,
    screen: String,
    showListenerCallback: AdEventReporter,
) {
    // Both load calls finish before the list is read for selection below.
    RewardedInterstitialManager.loadPriorities(listAdPriority, AdNetwork.AD_MOB, 8)
    RewardedInterstitialManager.loadPriorities(listAdPriority, AdNetwork.AD_MANAGER, 8)

    // Select VALID AD-NETWORK with priority highest (adPriority dto weighted and showPriority second)
    val adPriorityMainDto = listAdPriority.maxByOrNull { it.adPriority }
    // Example: entries (adPriority 3, showPriority 1), (3, 5) and (2, 9) keep the two with 3, then
    // pick (3, 5). The higher showPriority of (2, 9) does not count. The filter always keeps the
    // top entry, so an empty list is the only case that gives null here and goes to the else
    // branch.
    var adNetworkPriorityDto = listAdPriority
        .filter { it.adPriority >= (adPriorityMainDto?.adPriority ?: 0) }
        .maxByOrNull { it.showPriority } ?: listAdPriority.lastOrNull()
    // Show selected AD-NETWORK
    val selectedAdNetwork = adNetworkPriorityDto?.adNetwork
    RewardedInterstitialManager.logMessage { "$screen, process show adNetwork=$selectedAdNetwork" }
    // The network is matched by its value string, and a null or unknown value goes to else.
    when (selectedAdNetwork) {
        AdNetwork.AD_MOB.value -> {
            // The timer runs while the code below waits and shows, and joining it later makes this
            // branch last at least 1500 ms from here.
            showingJobRef.element = this.launch {
                delay(1500)
            }
            adNetworkPriorityDto!!.showPriority
            // The ad is shown only after the waiter returns.
            adPriorityWaiter.awaitRewardedAd()
            RewardedInterstitialManager.adMobManager.showAd(
                this,
                activity,
                screen,
                showListenerCallback,
            )
            showingJobRef.element?.join()
        }

        AdNetwork.AD_MANAGER.value -> {
            // The same timing rule applies with a shorter 950 ms minimum.
            showingJobRef.element = this.launch {
                delay(950)
            }
            adNetworkPriorityDto!!.showPriority
            adPriorityWaiter.awaitRewardedAd()
            RewardedInterstitialManager.adManagerManager.showAd(
                this,
                activity,
                screen,
                showListenerCallback,
            )
            showingJobRef.element?.join()
        }

        else -> {
            RewardedInterstitialManager.logMessage { "$screen, process show no adNetwork valid!" }
            showListenerCallback.logError(
                "",
                screen,
                "",
                IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER)
            )
            return
        }
    }
}
