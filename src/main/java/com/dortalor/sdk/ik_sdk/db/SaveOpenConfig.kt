/*
 * Replaces the stored open config: caches it in memory with the current time, deletes old rows,
 * then inserts it; cache and delete failures are swallowed so the insert still runs.
 */
package com.dortalor.sdk.ik_sdk.db

import kotlinx.coroutines.CoroutineScope
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto

internal class SaveOpenConfig(
    private val dto: IKSdkProdOpenDto
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<Unit?> = runCatching {
        runCatching {
            val now = System.currentTimeMillis()
            ConfigCacheRepository.cachedPairE = Pair(now, dto)
        }
        runCatching {
            AdRepository.getDao()?.deleteAllSDKConfigOpen()
        }
        AdRepository.getDao()?.insertConfigOpen(dto)
    }
}
