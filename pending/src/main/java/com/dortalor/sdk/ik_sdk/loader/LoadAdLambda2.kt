/*
 * Starts an ad load for one screen after two guard checks. A premium user, or a missing or empty
 * adapter list, ends the call with an onAdLoadFail callback and a logged message. Otherwise it
 * waits until the manager is ready and runs LoadAdFlow on the IO dispatcher with the caller's
 * scope.
 */
package com.dortalor.sdk.ik_sdk.loader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope as y
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener
import kotlinx.coroutines.withContext

class LoadAdLambda2(
    private val callback: AdLoadListener,
    private val manager: AdManager,
    private val screenId: String,
) {
    suspend operator fun invoke(scope: y) {
        if (!PremiumChecker.canLoad()) {
            callback.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            manager.logEvent("loadAd") { failUserPremiumMessage() }
            return
        }
        // dto is read only after awaitReady returns.
        manager.awaitReady()
        val dto = manager.dto
        val screens = dto?.adapters
        // A null dto and null or empty adapters are handled alike, both failing with
        // NO_SCREEN_ID_AD.
        if (screens == null || screens.isEmpty()) {
            callback.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            manager.logEvent("loadAd") { failNoScreenIdMessage() }
            return
        }
        // LoadAdFlow runs inside withContext(Dispatchers.IO), and this call returns only after the flow's
        // invoke completes.
        withContext(Dispatchers.IO) {
            LoadAdFlow(manager, screenId, callback, scope).invoke()
        }
    }

    companion object {
        fun failUserPremiumMessage(): String = "fail USER_PREMIUM"

        fun failNoScreenIdMessage(): String = "fail NO_SCREEN_ID_AD"
    }
}
