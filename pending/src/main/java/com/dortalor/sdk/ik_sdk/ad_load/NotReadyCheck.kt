/*
 * Runs RemoveAdsProductLoader on the IO dispatcher and returns the opposite of its result, so true
 * means the loader reported false.
 */
package com.dortalor.sdk.ik_sdk.ad_load

import com.dortalor.sdk.ik_sdk.billing.RemoveAdsProductLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object NotReadyCheck {
    suspend fun run(): Boolean {
        val ready = withContext(Dispatchers.IO) {
            RemoveAdsProductLoader().run()
        }
        return !ready
    }
}
