/*
 * Turns the reward-inter entry of the supplied JSON into a DTO, logs whether that worked, and
 * saves it on the IO dispatcher only when both the DTO and the ad config exist.
 */
package com.dortalor.sdk.ik_sdk.config

import kotlinx.coroutines.Dispatchers
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto
import com.dortalor.sdk.ik_sdk.db.SaveRewardInterAction
import com.dortalor.sdk.ik_sdk.ad_load.ConditionChecker.fillStatus
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Parses the `sdk_data_reward_inter` config string into [IKSdkRewardInterDto] and hands it to
 * [SaveRewardInterAction] once the ad config is available.
 */
internal class RewardInterLoader(private val rewardJson: JSONObject?) {

    suspend fun load(): Result<Unit> = runCatching {
        // A null rewardJson gives null here, but a JSONObject lacking the key throws
        // JSONException, which runCatching turns into a failed Result.
        val sdkDataRaw = rewardJson?.getString("sdk_data_reward_inter")
        val sdkRewardInter = SDKDataHolder.getObjectSdk(sdkDataRaw, IKSdkRewardInterDto::class.java)
        RemoteConfigManager.trackRemoteData("getDefaultXml") {
            RemoteConfigDebug.describeRewardInter(sdkRewardInter)
        }
        if (sdkRewardInter != null) {
            // Without an ad config the parsed value is dropped, not kept for a later call.
            if (RemoteConfigManager.adConfig.value != null) {
                withContext(Dispatchers.IO) {
                    SaveRewardInterAction(sdkRewardInter)()
                }
            }
        }
    }

    private object RemoteConfigDebug {
        fun describeRewardInter(value: IKSdkRewardInterDto?): String =
            "sdkRewardInter=${fillStatus(value != null)}"
    }
}
