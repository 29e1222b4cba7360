package com.dortalor.sdk.ik_sdk.db

import kotlinx.coroutines.CoroutineScope as y
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto

internal class SaveOpenConfig(
    private val dto: IKSdkProdOpenDto
) {
    suspend operator fun invoke(value: y): Result<Unit?> = runCatching {
        runCatching {
            val now = System.currentTimeMillis()
            ConfigCacheRepository.cachedOpenConfig = Pair(now, dto)
        }
        runCatching {
            AdRepository.dao?.deleteAllSDKConfigOpen()
        }
        // Only this insert can fail the returned Result; a null dao still gives success with null.
        AdRepository.dao?.insertConfigOpen(dto)
    }
}
