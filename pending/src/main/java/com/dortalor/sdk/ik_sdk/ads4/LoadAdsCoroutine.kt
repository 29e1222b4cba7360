/*
 * Picks which ad adapters to load by trying a fixed sequence of sources and handing the first
 * non-empty, enabled, sorted list to AdManager.loadAds, which ends the call. The order is the FCM
 * feature group, the meta group for the ad type, condition-filtered "start" adapters, adapters
 * labelled with the ad type, then all "start" adapters. If every source is empty, the listener
 * gets NO_DATA_TO_LOAD_AD. Each source re-reads AdManager.sdkData() after awaitReady, and each
 * uses its own comparator.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ad_load.ConditionChecker
import com.dortalor.sdk.ik_sdk.ad_load.DisplayUtils
import com.dortalor.sdk.ik_sdk.ad_load.FcmNotificationHelper
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import com.dortalor.sdk.ik_sdk.coroutines.SdkConfig

suspend fun loadAdsCoroutine(listener: DelegatingLoadListener, adType: String) {
    // A false result from checkPremium stops everything before the SDK is awaited, reporting
    // USER_PREMIUM to the listener.
    if (!PremiumChecker.checkPremium()) {
        listener.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
        return
    }
    // Suspends until AdManager is ready; every sdkData() read below depends on this order.
    AdManager.awaitReady()
    if (FcmNotificationHelper.isFeatureEnabled()) {
        logHandleFxStart()
        if (AdManager.sdkData() != null) {
            val fcmAdapters = AdManager.sdkData()?.adapters
                ?.filter { it.enable && it.label == "feature_fcm" }
                ?.sortedWith(ShowPriorityComparator())
            if (!fcmAdapters.isNullOrEmpty()) {
                logHandleFxLoadAd()
                AdManager.loadAds(fcmAdapters, listener)
                return
            }
        }
    }
    if (DisplayUtils.isMetaEnabled()) {
        logMetaFlowStart()
        if (AdManager.sdkData() != null) {
            val metaAdapters = AdManager.sdkData()?.adapters
                ?.filter { it.enable && it.label == "meta_$adType" }
                ?.sortedWith(ShowPriorityComparator2())
            if (!metaAdapters.isNullOrEmpty()) {
                logMetaFlowLoadAd()
                AdManager.loadAds(metaAdapters, listener)
                return
            }
        }
    }
    if (SdkConfig.isEnableUserConditions()) {
        logUserConditionsStart()
        val data3 = AdManager.sdkData()
        // Keep only ad units whose conditions match; drop adapters left with none.
        val condAdapters = data3?.adapters?.let { adapters ->
            adapters.filter { it.enable && it.label == "start" }.mapNotNull { adapter ->
                val adDataList = adapter.adData ?: return@mapNotNull null
                // An adapter with entries a, b, c where only b passes checkCondition becomes a
                // copy holding just b; the copy leaves the adapter inside sdkData untouched.
                val filteredData = adDataList.filter { ConditionChecker.checkCondition(it.condition) }
                if (filteredData.isEmpty()) return@mapNotNull null
                adapter.copy(adData = filteredData.toMutableList())
            }.sortedWith(ShowPriorityComparator5())
        }
        if (!condAdapters.isNullOrEmpty()) {
            logUserConditionsLoadAd()
            AdManager.loadAds(condAdapters, listener)
            return
        }
    }
    logLoadAdStart()
    val data4 = AdManager.sdkData()
    // Exact label match on adType, with no condition filtering in this stage.
    val standardAdapters = data4?.adapters
        ?.filter { it.enable && it.label == adType }
        ?.sortedWith(ShowPriorityComparator3())
    if (!standardAdapters.isNullOrEmpty()) {
        logLoadAdRunning()
        AdManager.loadAds(standardAdapters, listener)
        return
    }
    val data5 = AdManager.sdkData()
    // Also reached when the condition stage filtered every "start" entry away; these same adapters
    // are then loaded with all their adData, unfiltered.
    val fallbackAdapters = data5?.adapters
        ?.filter { it.enable && it.label == "start" }
        ?.sortedWith(ShowPriorityComparator4())
    if (!fallbackAdapters.isNullOrEmpty()) {
        logLoadAdRunningAgain()
        AdManager.loadAds(fallbackAdapters, listener)
        return
    }
    listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
    logLoadAdNoData()
}

private fun logLoadAdStart() { AdManager.log { "loadAd start size=${AdManager.sdkData()?.adapters?.size}" } }

private fun logUserConditionsStart() { AdManager.log { "userConditions start" } }

private fun logMetaFlowStart() { AdManager.log { "metaFlow start" } }

private fun logMetaFlowLoadAd() { AdManager.log { "metaFlow loadAd" } }

private fun logHandleFxStart() { AdManager.log { "handleFx start" } }

private fun logHandleFxLoadAd() { AdManager.log { "handleFx loadAd" } }

private fun logLoadAdNoData() { AdManager.log { "loadAd no data" } }

private fun logLoadAdRunning() { AdManager.log { "loadAd running" } }

private fun logLoadAdRunningAgain() { AdManager.log { "loadAd running" } }

private fun logUserConditionsLoadAd() { AdManager.log { "userConditions loadAd" } }
