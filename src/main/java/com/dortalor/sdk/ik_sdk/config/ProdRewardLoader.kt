/*
 * Reads the reward product entry from the remote config, turns it into a DTO and saves the whole
 * DTO to the ad config repository on the IO dispatcher. Thrown exceptions come back as a failed
 * Result.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ProdRewardLoader {
    suspend fun load(): Result<Unit> = runCatching {
        val sdkDataJson =
            RemoteConfigManager.remoteConfig.value?.getString("prod_data_reward")
        val dto = SDKDataHolder.getObject(sdkDataJson, IKSdkProdRewardDto::class.java)
        // Null or empty data ends the load successfully without saving.
        dto?.data?.takeIf { it.isNotEmpty() } ?: return@runCatching
        dto?.let {
            val repo = RemoteConfigManager.adConfig.value ?: run {
                return@runCatching
            }
            withContext(Dispatchers.IO) { repo.saveRewardConfig(it) }
        }
    }
}
