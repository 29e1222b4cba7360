/*
 * Replaces the reward SDK data with the given DTO. It first stamps cachedPairF with the current
 * time, then clears the stored rows, then inserts the DTO.
 */
package com.dortalor.sdk.ik_sdk.db

import kotlinx.coroutines.CoroutineScope
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto

internal class ShowFailTask(private val dto: IKSdkRewardDto) {
    suspend fun CoroutineScope.invoke(): Result<Unit?> {
        runCatching {
            ConfigCacheRepository.cachedPairF = System.currentTimeMillis() to dto
        }
        runCatching {
            (AdRepository.getDao())?.deleteAllSDKReward()
        }
        // Only the insert's outcome is returned, so a failed cache write or delete is silently
        // ignored. A missing DAO yields success holding null.
        val insertSDKRewardResult = runCatching {
            (AdRepository.getDao())?.insertSDKReward(dto)
        }
        return insertSDKRewardResult
    }
}
