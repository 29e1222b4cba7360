package com.dortalor.sdk.ik_sdk.db

import kotlinx.coroutines.CoroutineScope
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto

internal suspend fun SaveBannerInline(scope: CoroutineScope, dto: IKSdkBannerInlineDto): Result<Unit?> {
    // Keep the dto in memory with its save time, then replace the stored row
    runCatching { ConfigCacheRepository.cachedPairN = System.currentTimeMillis() to dto }
    // If the delete fails the insert still runs, and only its Result is returned.
    runCatching { AdRepository.getDao()?.deleteAllSDKBannerInline() }
    return runCatching { AdRepository.getDao()?.insertSDKBannerInline(dto) }
}
