/*
 * Pairs the native ad with the current time in cachedPairI, then clears its table and inserts it;
 * cache or delete errors are ignored.
 */
package com.dortalor.sdk.ik_sdk.db

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto

internal suspend fun saveNativeAd(nativeAd: IKSdkNativeDto): Result<Unit?> {
    val now = System.currentTimeMillis()
    try {
        ConfigCacheRepository.cachedPairI = now to nativeAd
    } catch (_: Throwable) {
    }
    try {
        AdRepository.getDao()?.deleteAllSDKNative()
    } catch (_: Throwable) {
    }
    // When getDao returns null the insert is skipped and the Result holds null.
    return runCatching { AdRepository.getDao()?.insertSDKNative(nativeAd) }
}
