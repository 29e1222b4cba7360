/*
 * Starts one concurrent load per adapter config in the owner scope, with all loads sharing one
 * success counter and one fail counter. It waits for every load, then reports a single outcome to
 * the listener.
 */
package com.dortalor.sdk.ik_sdk.loader3

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

private fun loadedLog() = "loadFirstAdInner loaded"

private fun loadFailLog() = "loadFirstAdInner loadFail"

suspend fun loadFirstAds(
    owner: CoroutineScope,
    adapterConfigs: List<IKAdapterDto>,
    adLoadCallback: AdLoadListener
) {
    val successCount = AtomicInteger(0)
    val failCount = AtomicInteger(0)
    val deferreds = adapterConfigs.map { config ->
        owner.async { loadSingleAd(config, owner, successCount, failCount) }
    }
    // awaitAll rethrows the first exception any load ends with, so in that case neither listener
    // callback is made.
    deferreds.awaitAll()
    // One success is enough: three configs with one success and two failures give onAdLoaded, and
    // an empty list gives NO_AD_FROM_SERVER.
    if (successCount.get() > 0) {
        adLoadCallback.onAdLoaded()
        AdDataStore.debugLog("loadFirstAds") { loadedLog() }
    } else {
        adLoadCallback.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
        AdDataStore.debugLog("loadFirstAds") { loadFailLog() }
    }
}
