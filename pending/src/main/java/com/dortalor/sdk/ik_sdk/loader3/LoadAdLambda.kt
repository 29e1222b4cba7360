/*
 * Picks one ad-adapter flow from AdDataStore's config and starts loading it, trying stages in a
 * fixed order: the FCM feature flow, the "meta_" plus flowTag flow, the condition-filtered "start"
 * flow, the flowTag flow, and finally the plain "start" flow. The first three stages run only when
 * their enable check passes. Each stage takes the config's enabled adapters that carry its label
 * and sorts them with that stage's comparator. The first non-empty list goes to
 * AdDataStore.loadAds with the callback and ends the function, while an empty list falls through
 * to the next stage. The callback's onAdLoadFail is called after the premium check at the top, or
 * when both final lists are empty.
 */
package com.dortalor.sdk.ik_sdk.loader3

import com.dortalor.android.sdk.data.dto.pub.IKAdError

suspend fun loadAdLambda(
    callback: FirstAdLoadForwarder,
    flowTag: String
) {

    if (!com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker.instance.isPremium()) {
        callback.onAdLoadFail(
            IKAdError(
                code = com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode.USER_PREMIUM
            )
        )
        // Returns before AdDataStore.prepare(), so nothing is set up on this path.
        return
    }

    // khởi tạo flow
    AdDataStore.prepare()

    // check enable feature
    if (com.dortalor.sdk.ik_sdk.ad_load.FcmNotificationHelper.isFeatureEnabled()) {

        // Log messages are handed over as lambdas that return strings, not as ready-made strings.
        AdDataStore.log(
             { handleFxStartLog() }
        )

        // config fcm flow
        val fcmFlow = AdDataStore.getConfig()
            ?.run {
                // A null config or a null adapters list gives a null flow, which isNullOrEmpty
                // treats like an empty one.
                val filtered = this.adapters
                    ?.filter { it.enable && it.label == "feature_fcm" }
                // Each stage sorts with its own comparator, and this sorted list is the order
                // loadAds receives the adapters in.
                val sorted = filtered?.sortedWith(ShowPriorityComparatorAlpha())
                sorted
            }

        // check data is not empty
        if (!fcmFlow.isNullOrEmpty()) {

            AdDataStore.log(
                { handleFxLoadAdLog() }
            )

            // load ad fcm flow
            AdDataStore.loadAds(
                adapters = fcmFlow,
                loadForwarder = callback
            )

            // return
            return
        }
    }

    // check enable meta flow
    val isMetaFlowActive = com.dortalor.sdk.ik_sdk.ad_load.DisplayUtils.isMetaFlowEnabled()

    // Reached when the FCM feature is off or when it matched no adapters.
    if (isMetaFlowActive) {

        AdDataStore.log(
            { metaFlowStartLog() }
        )

        // config meta flow
        val metaFlow = AdDataStore.getConfig()
            ?.run {
                val filtered = this.adapters
                    ?.filter { it.enable && it.label == "meta_${flowTag}" }
                val sorted = filtered?.sortedWith(ShowPriorityComparatorBeta())
                sorted
            }

        // check data is not empty
        if (!metaFlow.isNullOrEmpty()) {

            AdDataStore.log(
                { metaFlowLoadAdLog() }
            )

            // load meta ad flow
            AdDataStore.loadAds(
                adapters = metaFlow,
                loadForwarder = callback
            )

            // return
            return
        }
    }

    // check enable user condition
    val isUserConditionActive = com.dortalor.sdk.ik_sdk.coroutines.SdkConfig.isEnableUserConditions()

    if (isUserConditionActive) {

        AdDataStore.log(
            { userConditionsStartLog() }
        )

        // config condition flow
        val conditionFlow = AdDataStore.getConfig()
            ?.run {
                // Each enabled "start" adapter is copied, and its adData is narrowed to the
                // entries whose condition passes checkCondition. Adapters left with no entries, or
                // with null adData, map to null and are dropped before sorting. For example, an
                // adapter with three entries of which one passes keeps only that one, while an
                // adapter with no passing entries leaves the flow.
                this.adapters?.filter { it.enable && it.label == "start" }
            }
            ?.map { adapter ->
                // copy config
                val adapterCopy = adapter.copy()

                // list copy
                val adDataCopy = adapterCopy.adData

                // get all config with conditions
                val adDataWithCondition =
                    adDataCopy?.filter { data ->
                        com.dortalor.sdk.ik_sdk.ad_load.ConditionChecker.instance.checkCondition(data.condition)
                    }?.toMutableList()

                // check has condition
                return@map if (adDataWithCondition.isNullOrEmpty()) {

                    // null is no condition so remove from the list
                    null

                } else {

                    // set list adData with condition
                    adapterCopy.adData = adDataWithCondition

                    // get config with condition
                    adapterCopy
                }
            }
            ?.filterNotNull()
            ?.sortedWith(ShowPriorityComparatorEpsilon())

        // check data is not empty
        if (!conditionFlow.isNullOrEmpty()) {

            AdDataStore.log(
                { userConditionsLoadAdLog() }
            )

            // load condition ad flow
            AdDataStore.loadAds(
                adapters = conditionFlow,
                loadForwarder = callback
            )

            // return
            return
        }
    }

    // meta and user condition is empty, load default flow

    AdDataStore.log(
        { loadAdStartLog() }
    )

    // Lambda khởi tạo flow mặc định
    val defaultFlow = AdDataStore.getConfig()
        ?.run {
            val filtered = this.adapters
                ?.filter { it.enable && it.label == flowTag }
            val sorted = filtered?.sortedWith(ShowPriorityComparatorGamma())
            sorted
        }

    // Uses the caller's flowTag as the exact label. If nothing matches, the enabled "start"
    // adapters are loaded without any condition filtering.
    if (!defaultFlow.isNullOrEmpty()) {

        AdDataStore.log(
            { loadAdRunningLog() }
        )

        // load default ad flow
        AdDataStore.loadAds(
            adapters = defaultFlow,
            loadForwarder = callback
        )

    } else {

        val flowStart = AdDataStore.getConfig()
            ?.run {
                val filtered = this.adapters
                    ?.filter { it.enable && it.label == "start" }
                val sorted = filtered?.sortedWith(ShowPriorityComparatorDelta())
                sorted
            }

        if (!flowStart.isNullOrEmpty()) {

            AdDataStore.log(
                { loadAdRunningAgainLog() }
            )

            // load default ad flow
            AdDataStore.loadAds(
                adapters = flowStart,
                loadForwarder = callback
            )
        }
        else {
            // Only reached when both the flowTag list and the "start" list are empty, and the
            // error is reported before the log call.
            callback.onAdLoadFail(
                IKAdError(
                    code = com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode.NO_DATA_TO_LOAD_AD
                )
            )

            AdDataStore.log(
                { loadAdNoDataLog() }
            )
        }
    }
}

private fun handleFxStartLog(): String {
    return "handleFx start"
}

private fun userConditionsLoadAdLog(): String {
    return "userConditions loadAd"
}

private fun loadAdStartLog(): String {
    // Counts every adapter in the config, enabled or not, and a missing config prints "size=null".
    val value = AdDataStore.getConfig()?.adapters?.size
    return "loadAd start size=$value"
}

private fun loadAdRunningLog(): String {
    return "loadAd running"
}

private fun loadAdNoDataLog(): String {
    return "loadAd no data"
}

private fun loadAdRunningAgainLog(): String {
    return "loadAd running"
}

private fun handleFxLoadAdLog(): String {
    return "handleFx loadAd"
}

private fun metaFlowStartLog(): String {
    return "metaFlow start"
}

private fun metaFlowLoadAdLog(): String {
    return "metaFlow loadAd"
}

private fun userConditionsStartLog(): String {
    return "userConditions start"
}
