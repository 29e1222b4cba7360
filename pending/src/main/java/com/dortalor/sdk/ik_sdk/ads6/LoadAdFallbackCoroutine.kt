/*
 * Wraps a rewarded-interstitial load as a suspendable call: invoking it hands the loader, the
 * timeout in milliseconds, the priority, the ad unit id and the placement to
 * AdLoader2.loadWithTimeout.
 */
package com.dortalor.sdk.ik_sdk.ads6

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.dortalor.sdk.ik_sdk.loader.AdLoader2

class LoadAdFallbackCoroutine(
    private val loader: RewardedInterstitialLoader,
    private val timeoutMillis: Long,
    private val priority: Int,
    private val adUnitId: String,
    private val placement: String,
    private val context: Context,
    private val request: AdRequest,
    private val callback: RewardedInterstitialLoadCallback,
) {
    suspend operator fun invoke() {
        AdLoader2.loadWithTimeout(loader, timeoutMillis, priority, adUnitId, placement)
    }
}
