/*
 * Re-shows an ad for a session, with the path chosen by PremiumChecker. One path reports a
 * USER_PREMIUM show failure. The other logs a pre_show event marked as a recall and hands the
 * session and a RecallAdCallback to showRecalledAd on the background dispatcher.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.dortalor.android.datasourceadapter.coroutines.CoroutineDispatchers
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import com.dortalor.sdk.ik_sdk.ad_load.launchTask
import com.dortalor.sdk.ik_sdk.ad_load.launchTaskWith

internal suspend fun recallAdCoroutine(owner: com.dortalor.sdk.ik_sdk.ads2.AdSession) {
    if (!PremiumChecker.isPremium()) {
        owner.logDebug("reCallLoadAd") { "loadFail: ${IKSdkErrorCode.USER_PREMIUM}" }
        owner.scope.launchTask {
            val error = IKAdError(
                IKSdkErrorCode.USER_PREMIUM,
                "",
            )
            // If showCallback is null, the failure is not reported anywhere.
            owner.showCallback?.onAdShowFail(error)
        }
        // Returning here skips both the pre_show event and the recall.
        return
    }

    AdSession.logEvent("pre_show", owner.format, "recall_ad" to "yes")
    val callback = RecallAdCallback(owner)
    owner.scope.launchTaskWith(CoroutineDispatchers.background) {
        showRecalledAd(owner, callback)
    }
}
