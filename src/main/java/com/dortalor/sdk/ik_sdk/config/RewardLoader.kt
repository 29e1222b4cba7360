/*
 * Parses the sdk_data_reward JSON string into an IKSdkRewardDto through SDKDataHolder and reports
 * its fill status to RemoteConfigManager.trackRemoteData. When the DTO is non-null and adConfig
 * holds a value, a SaveRewardAction for it runs on the IO dispatcher.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import kotlinx.coroutines.Dispatchers
import com.dortalor.sdk.ik_sdk.db.SaveRewardAction
import com.dortalor.sdk.ik_sdk.ad_load.ConditionChecker.fillStatus
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** Parses sdk_data_reward from the JSON data, tracks it and saves it when the ad repository is available. */
class RewardLoader(
    private val jsonObject: JSONObject?,
) {
    suspend fun load(): Result<Unit> = runCatching {
        val jsonData = jsonObject?.getString("sdk_data_reward")
        val sdkRewardDto = SDKDataHolder.getObjectSdk(jsonData, IKSdkRewardDto::class.java)

        RemoteConfigManager.trackRemoteData("getDefaultXml") { sdkRewardDto.remoteDataLog() }

        if (sdkRewardDto != null) {
            val adRepository = RemoteConfigManager.adConfig.value
            // The repository value itself is not passed along, and it only decides whether the
            // save happens.
            adRepository?.let {
                withContext(Dispatchers.IO) {
                    // The trailing () invokes the action built from the DTO.
                    com.dortalor.sdk.ik_sdk.db.SaveRewardAction(sdkRewardDto)()
                }
            }
        }
    }

    private fun IKSdkRewardDto?.remoteDataLog(): String {
        return "sdkReward=${fillStatus(this != null)}"
    }
}
