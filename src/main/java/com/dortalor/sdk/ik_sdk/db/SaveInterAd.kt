/*
 * Caches the inter ad in memory with the current time, then replaces its stored rows with it; only
 * the insert's failure reaches the returned Result.
 */
package com.dortalor.sdk.ik_sdk.db

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto

internal suspend fun saveInterAd(interAd: IKSdkInterDto): Result<Unit?> {
    val now = System.currentTimeMillis()
    try {
        ConfigCacheRepository.cachedPairK = now to interAd
    } catch (_: Throwable) {
    }
    try {
        // A failed delete is swallowed, so the insert still runs.
        AdRepository.getDao()?.deleteAllSDKInter()
    } catch (_: Throwable) {
    }
    return runCatching { AdRepository.getDao()?.insertSDKInter(interAd) }
}
