/*
 * Replaces the reward-inter SDK data with the given DTO. It first stamps cachedPairG with the
 * current time, then clears the stored rows, then inserts the DTO.
 */
package com.dortalor.sdk.ik_sdk.db

import kotlinx.coroutines.CoroutineScope
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto

internal class ShowedTask(private val dto: IKSdkRewardInterDto) {
    suspend fun CoroutineScope.invoke(): Result<Unit?> {
        runCatching {
            ConfigCacheRepository.cachedPairG = System.currentTimeMillis() to dto
        }
        runCatching {
            (AdRepository.getDao())?.deleteAllSDKRewardInter()
        }
        // The delete runs first so the insert leaves just this DTO. Only the insert's outcome is
        // returned, and a missing DAO yields success holding null.
        val insertSDKRewardInterResult: Result<Unit?> = runCatching {
            (AdRepository.getDao())?.insertSDKRewardInter(dto)
        }

        return insertSDKRewardInterResult

    }
}
