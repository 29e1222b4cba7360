package com.dortalor.sdk.ik_sdk.db

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto

/**
 * Pairs the open ad with the current time in cachedPairJ, then replaces its stored rows with it;
 * only the insert's failure reaches the returned Result.
 */
internal suspend fun saveOpenAd(openAd: IKSdkOpenDto): Result<Unit?> {
    val now = System.currentTimeMillis()
    try {
        ConfigCacheRepository.cachedPairJ = now to openAd
    } catch (_: Throwable) {
    }
    try {
        AdRepository.getDao()?.deleteAllSDKOpen()
    } catch (_: Throwable) {
    }
    return runCatching { AdRepository.getDao()?.insertSDKOpen(openAd) }
}
