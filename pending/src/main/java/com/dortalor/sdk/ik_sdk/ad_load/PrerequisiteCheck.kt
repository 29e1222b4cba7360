/*
 * Waits for the network on the IO dispatcher and returns false at once if there is none. Otherwise
 * it returns the opposite of RemoveAdsProductLoader's result, as NotReadyCheck does.
 */
package com.dortalor.sdk.ik_sdk.ad_load

import com.dortalor.sdk.ik_sdk.billing.RemoveAdsProductLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PrerequisiteCheck {
    suspend fun run(): Boolean {
        val hasNetwork = withContext(Dispatchers.IO) {
            NetworkStateWaiter().run()
        }
        if (!hasNetwork) return false
        val ready = withContext(Dispatchers.IO) {
            RemoveAdsProductLoader().run()
        }
        return !ready
    }
}
