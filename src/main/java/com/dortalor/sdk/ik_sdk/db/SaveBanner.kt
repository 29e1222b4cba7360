package com.dortalor.sdk.ik_sdk.db

import kotlinx.coroutines.CoroutineScope
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto

internal suspend fun SaveBanner(scope: CoroutineScope, dto: IKSdkBannerDto): Result<Unit?> {
    // Keep the dto in memory with its save time, then replace the stored row
    runCatching { ConfigCacheRepository.cachedPairH = System.currentTimeMillis() to dto }
    // A failed delete is ignored, so the returned Result reflects only the insert below.
    runCatching { AdRepository.getDao()?.deleteAllSDKBanner() }
    return runCatching { AdRepository.getDao()?.insertSDKBanner(dto) }
}
