package com.dortalor.sdk.ik_sdk.db

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto

/**
 * Stores the full-screen native ad with its timestamp in cachedPairP, then clears and refills its
 * table with this one record.
 */
internal suspend fun saveNativeFullScreenAd(nativeFullScreenAd: IKSdkNativeFullScreenDto): Result<Unit?> {
    val now = System.currentTimeMillis()
    try {
        ConfigCacheRepository.cachedPairP = now to nativeFullScreenAd
    } catch (_: Throwable) {
    }
    // The delete runs before the insert so that, when both succeed, the table holds only this
    // record.
    try {
        AdRepository.getDao()?.deleteAllSDKNativeFullScreen()
    } catch (_: Throwable) {
    }
    return runCatching { AdRepository.getDao()?.insertSDKNativeFullScreen(nativeFullScreenAd) }
}
