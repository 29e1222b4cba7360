package com.dortalor.sdk.ik_sdk.db

import kotlinx.coroutines.CoroutineScope
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto

internal suspend fun SaveBannerCollapseCustom(
    scope: CoroutineScope,
    dto: IKSdkBannerCollapseCustomDto,
): Result<Unit?> {
    // Keep the dto in memory with its save time, then replace the stored row
    runCatching { ConfigCacheRepository.cachedPairR = System.currentTimeMillis() to dto }
    // The memory copy was set before these writes and is kept even if both fail.
    runCatching { AdRepository.getDao()?.deleteAllSDKBannerCollapseCustom() }
    return runCatching { AdRepository.getDao()?.insertSDKBannerCollapseCustom(dto) }
}
