/*
 * Requests loads from four networks, picks one entry from priorities, and launches that network's
 * show on the main thread. It also starts a 30-second delay job and stores it in the shared adJob
 * reference. run then joins that job, so the call suspends until the delay ends or the job is
 * cancelled. This happens in every branch, including the failure branch.
 */
package com.dortalor.sdk.ik_sdk.loader3

import android.app.Activity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ShowAdsCoroutine(
    private val priorities: ArrayList<SDKAdPriorityDto>,
    private val adJob: Ref.ObjectRef<Job?>,
    private val shower: ShowAdHandler,
    private val activity: Activity,
    private val placement: String,
    private val listener: ShowAdCallback
) {

    suspend fun run(scope: CoroutineScope) {
        // All four load requests are issued before an entry is selected.
        AdDataStore.loadAds(priorities, AdNetwork.AD_MOB, 4)
        AdDataStore.loadAds(priorities, AdNetwork.AD_MANAGER, 4)
        AdDataStore.loadAds(priorities, AdNetwork.AD_MAX, 4)
        AdDataStore.loadAds(priorities, AdNetwork.AD_PAG, 4)

        // Among the entries with the top ad priority, the one with the highest show priority is shown
        var highestAdPriority = priorities.maxByOrNull { it.adPriority }
        // The filter keeps every entry tied at the top adPriority. For example, adPriority [2,5,5]
        // with showPriority [9,1,3] keeps the two 5s. The next step then picks showPriority 3.
        var availableMobPriorities = priorities
            .filter { it.adPriority >= (highestAdPriority?.adPriority ?: 0) }

        // If priorities is non-empty, the filtered list holds at least its top entry. So the
        // lastOrNull fallback only runs on an empty list, where it is also null.
        val nextPriority = (availableMobPriorities.maxByOrNull {
            it.showPriority
        } ?: priorities.lastOrNull())

        val shownNetwork = nextPriority?.adNetwork

        // The job only waits 30 seconds. Storing it in adJob lets the final join, and any holder
        // of the same reference, reach it.
        adJob.element = scope.launch {
            delay(30 * 1000L)
        }

        AdDataStore.log("showAds") { "$placement, process show adNetwork=$shownNetwork" }

        when (shownNetwork) {
            AdNetwork.AD_MOB.value -> {
                // The !! holds because a matched network means nextPriority was non-null.
                shower.prepareShow(nextPriority!!.showPriority)

                val adMobLoader = AdDataStore.adMobLoader
                // A fresh SupervisorJob makes this show a child of that job rather than of scope's
                // Job. Cancelling scope therefore does not cancel the show.
                scope.launch(SupervisorJob() + Dispatchers.Main) {
                    adMobLoader.showAd(listener, placement, activity)
                }
            }

            AdNetwork.AD_MANAGER.value -> {
                shower.prepareShow(nextPriority!!.showPriority)

                val adManagerLoader = AdDataStore.adManagerLoader
                scope.launch(SupervisorJob() + Dispatchers.Main) {
                    adManagerLoader.showAd(listener, placement, activity)
                }
            }

            AdNetwork.AD_MAX.value -> {
                // These two networks pass 0 instead of the entry's showPriority.
                shower.prepareShow(0)

                val appOpenAdController = AdDataStore.appOpenAdController
                // When the controller is null, this branch launches nothing and calls no listener
                // method.
                if (appOpenAdController != null) {
                    scope.launch(SupervisorJob() + Dispatchers.Main) {
                        appOpenAdController.showAd(listener, placement)
                    }
                }
            }

            AdNetwork.AD_PAG.value -> {
                shower.prepareShow(0)

                val pagAppOpenLoader = AdDataStore.pagAppOpenLoader
                if (pagAppOpenLoader != null) {
                    scope.launch(SupervisorJob() + Dispatchers.Main) {
                        pagAppOpenLoader.showAd(listener, placement, activity)
                    }
                }
            }
            else -> {
                // Reached for a null network or any unmatched value. It reports NO_AD_FROM_SERVER
                // with empty strings for the first and third arguments.
                listener.showFailed(
                    "",
                    placement,
                    "",
                    IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER)
                )
                AdDataStore.log("showAds") { "$placement, process show no adNetwork valid!" }
            }
        }

        adJob.element?.join()
    }
}
