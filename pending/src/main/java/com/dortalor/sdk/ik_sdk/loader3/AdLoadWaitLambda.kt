package com.dortalor.sdk.ik_sdk.loader3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Starts all four waits together, then checks them in order and stops at the first success.
internal suspend fun CoroutineScope.adLoadWait(reloadOnFail: Boolean): Boolean {
    val deferred1 = async { initialAwait(reloadOnFail) }
    val deferred2 = async { bannerAwait(reloadOnFail) }
    val deferred3 = async { interstitialAwait(reloadOnFail) }
    val deferred4 = async { rewardAwait(reloadOnFail) }
    // Returning true early does not cancel the remaining waits; they keep running as children of
    // the receiver scope.
    if (deferred1.await()) return true
    if (deferred2.await()) return true
    if (deferred3.await()) return true
    return deferred4.await()
}
