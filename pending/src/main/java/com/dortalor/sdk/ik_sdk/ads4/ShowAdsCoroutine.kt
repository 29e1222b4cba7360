/*
 * Picks one ad network from the priority list and shows an interstitial through that network's
 * controller. If no network matches or no controller is available, it reports a show failure to
 * the listener instead. A guard job is launched into the caller's scope and stored in the caller's
 * adsShowJob reference. The function suspends until that job finishes. Display calls run on the
 * main dispatcher and are not awaited.
 */
package com.dortalor.sdk.ik_sdk.ads4

import android.app.Activity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.sdk.ik_sdk.callback.AdShowListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

suspend fun showAdsCoroutine(scope: CoroutineScope, priorityAds: ArrayList<SDKAdPriorityDto>, adsShowJob: Ref.ObjectRef<Job?>, priorityShower: AdShowListener, activity: Activity, screen: String, adShowListener: ShowAdListener) {
    // All four networks get the same update with the value 8 before selection, so the choice below
    // sees the updated list.
    AdLoader2.updatePriorityAds(priorityAds, AdNetwork.AD_MOB, 8)
    AdLoader2.updatePriorityAds(priorityAds, AdNetwork.AD_MANAGER, 8)
    AdLoader2.updatePriorityAds(priorityAds, AdNetwork.AD_MAX, 8)
    AdLoader2.updatePriorityAds(priorityAds, AdNetwork.AD_PAG, 8)

    // Highest show priority wins, ties are broken by ad priority
    val selectedItem = priorityAds.maxWithOrNull(compareBy({ it.showPriority }, { it.adPriority }))
        ?: priorityAds.lastOrNull()
    // Example: for entries (showPriority 3, adPriority 1) and (3, 4), the second is chosen. An
    // empty list gives null here and from lastOrNull, so adNetwork is null and the else branch
    // reports failure.
    val adNetwork = selectedItem?.adNetwork

    // The guard job is started and stored before any branch runs, so the final join waits on it on
    // every path, failures included.
    adsShowJob.element = scope.launch { awaitShowGuard() }
    AdLoader2.showLog("showAds") { "$screen, process show adNetwork=$adNetwork" }
    when (adNetwork) {
        AdNetwork.AD_MOB.value -> {
            // selectedItem cannot be null here, because adNetwork matched a value. AdMob and Ad
            // Manager wait on the chosen showPriority, while MAX and Pangle below wait with 0.
            priorityShower.awaitAdLoad(selectedItem!!.showPriority)
            val controller = AdLoader2.admobController
            val scriptName = AdScriptName.getShowValue()
            // The show call runs on the main thread in its own coroutine and is not joined by this
            // function.
            scope.launch(Dispatchers.Main) {
                controller.showInterAd(adShowListener, screen, scriptName, activity)
            }
        }
        AdNetwork.AD_MANAGER.value -> {
            priorityShower.awaitAdLoad(selectedItem!!.showPriority)
            val controller = AdLoader2.adManagerController
            val scriptName = AdScriptName.getShowValue()
            scope.launch(Dispatchers.Main) {
                controller.showInterAd(adShowListener, screen, scriptName, activity)
            }
        }
        AdNetwork.AD_MAX.value -> {
            priorityShower.awaitAdLoad(0)
            val controller = AdLoader2.maxController
            if (controller != null) {
                val scriptName = AdScriptName.getShowValue()
                scope.launch(Dispatchers.Main) {
                    controller.showInterAd(adShowListener, screen, scriptName, activity)
                }
            } else {
                // A missing MAX controller is reported as NO_AD_FROM_SERVER with an empty first
                // argument, and no show is launched.
                adShowListener.onAdShowFail(
                    "",
                    screen,
                    AdScriptName.getShowValue(),
                    IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER)
                )
            }
        }
        AdNetwork.AD_PAG.value -> {
            priorityShower.awaitAdLoad(0)
            val controller = AdLoader2.pangleController
            if (controller != null) {
                scope.launch(Dispatchers.Main) {
                    // Unlike the other controllers, the Pangle show call takes no script name.
                    controller.showInterAd(adShowListener, screen, activity)
                }
            } else {
                adShowListener.onAdShowFail(
                    "",
                    screen,
                    AdScriptName.getShowValue(),
                    IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER)
                )
            }
        }
        else -> {
            adShowListener.onAdShowFail(
                "",
                screen,
                AdScriptName.getShowValue(),
                IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER)
            )
            AdLoader2.showLog("showAds") { "$screen, process show no adNetwork valid!" }
        }
    }

    // Wait for the show job started above before finishing
    adsShowJob.element?.join()
}
