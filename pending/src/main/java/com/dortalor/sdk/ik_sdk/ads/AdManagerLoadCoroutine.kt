/*
 * Bundles the inputs of one ad-manager load; run suspends in AdLoader2.loadWithTimeout with the
 * adapter, timeout, attempt number, ad unit id and request id.
 */
package com.dortalor.sdk.ik_sdk.ads

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.dortalor.sdk.ik_sdk.loader.AdLoader2

class AdManagerLoadCoroutine(
    val loadManager: AdManagerAdapter,
    val timeoutMillis: Long,
    val attempt: Int,
    val adUnitId: String,
    val requestId: String,
    val appContext: Context,
    val adRequest: AdManagerAdRequest,
    val callback: RewardedInterstitialLoadListener
) {
    suspend fun run() {
        AdLoader2.loadWithTimeout(loadManager, timeoutMillis, attempt, adUnitId, requestId)
    }
}
