package com.dortalor.sdk.ik_sdk.db

import kotlinx.coroutines.CoroutineScope
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto

internal suspend fun SaveBannerCollapse(
    scope: CoroutineScope,
    dto: IKSdkBannerCollapseDto,
): Result<Unit?> {
    // Keep the dto in memory with its save time, then replace the stored row
    runCatching { ConfigCacheRepository.cachedPairO = System.currentTimeMillis() to dto }
    // Delete errors are swallowed and the insert still runs. The memory copy stays set either way.
    runCatching { AdRepository.getDao()?.deleteAllSDKBannerCollapse() }
    return runCatching { AdRepository.getDao()?.insertSDKBannerCollapse(dto) }
}
