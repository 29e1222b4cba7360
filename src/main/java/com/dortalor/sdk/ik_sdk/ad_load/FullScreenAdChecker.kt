/*
 * Decides whether a full-screen ad is up and logs each step. With no current activity it returns
 * false. Otherwise it returns true if any of the three ad controllers reports showing, or else if
 * the activity's class name contains an entry of SdkState.adActivityNames, ignoring case.
 */
package com.dortalor.sdk.ik_sdk.ad_load

import com.dortalor.sdk.ik_sdk.ads4.AdLoader2
import com.dortalor.sdk.ik_sdk.loader3.AdDataStore
import com.dortalor.sdk.ik_sdk.reward.RewardManager

/**
 * Checks whether a full-screen ad is currently showing.
 */
class FullScreenAdChecker(private val logger: (String) -> Unit) {

    suspend fun isFullScreenAdShowing(): Boolean {
        val activity = runCatching { DisplayUtils.currentActivity() }.getOrNull()
        logger("isFullScreenAdShowing:containAdsActivity name=$activity")
        if (activity == null) return false

        val controllerAdShowing = AdLoader2.instance.isShowing()
            || AdDataStore.instance.isShowing()
            || RewardManager.instance.isShowing()
        logger("isFullScreenAdShowing:controllerAdShowing=$controllerAdShowing")
        if (controllerAdShowing) return true

        // Match the current activity's class name against the known ad activity names.
        var activityFound = false
        val iterator = SdkState.adActivityNames.iterator()
        while (iterator.hasNext()) {
            // A non-String entry makes the cast fail and ends the scan, so later names go
            // unchecked.
            val token = runCatching { iterator.next() as String }.getOrNull() ?: break
            if (activity.javaClass.name.contains(token, ignoreCase = true)) {
                activityFound = true
                break
            }
        }
        logger("isFullScreenAdShowing:activityFound=$activityFound")
        return activityFound
    }
}
