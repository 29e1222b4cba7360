/*
 * Parses the "prod_data_reward" JSON string into IKSdkProdRewardDto and logs whether its data is
 * non-empty. It then saves the DTO through SaveRewardConfig on the IO dispatcher. A missing key
 * makes getString throw, and any thrown error is returned inside the Result.
 */
package com.dortalor.sdk.ik_sdk.config

import kotlinx.coroutines.Dispatchers
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import com.dortalor.sdk.ik_sdk.ad_load.ConditionChecker
import com.dortalor.sdk.ik_sdk.db.SaveRewardConfig
import kotlinx.coroutines.withContext
import org.json.JSONObject

class RewardConfigLoader(private val configJson: JSONObject?) {
    suspend operator fun invoke(): Result<Unit> {
        return runCatching {
            val reward = SDKDataHolder.getObject(configJson?.getString("prod_data_reward"), IKSdkProdRewardDto::class.java)
            RemoteConfigManager.trackRemoteData("getDefaultXml") { rewardLogMessage(reward) }
            val prod = reward?.data
            // Saves only when data is non-empty and RemoteConfigManager.adConfig already has a
            // value. Otherwise nothing is written, and the Result is still a success.
            if (!prod.isNullOrEmpty() && reward != null && RemoteConfigManager.adConfig.value != null) {
                withContext(Dispatchers.IO) { SaveRewardConfig(reward)(this) }
            }
        }
    }

    companion object {
        @JvmStatic
        fun rewardLogMessage(reward: IKSdkProdRewardDto?): String {
            return "configReward=${ConditionChecker.fillStatus(!reward?.data.isNullOrEmpty())}"
        }
    }
}
