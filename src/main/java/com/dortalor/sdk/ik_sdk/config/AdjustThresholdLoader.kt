/*
 * Reads the threshold string from the current remote config, checks that it deserializes, and only
 * then saves the raw text on the IO dispatcher.
 */
package com.dortalor.sdk.ik_sdk.config

import kotlinx.coroutines.Dispatchers
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAdjustRevenueThresholdConfig
import com.dortalor.sdk.ik_sdk.prefs.WriteStringPref
import kotlinx.coroutines.withContext

/**
 * Checks that the `prod_data_threshold_config` remote config string parses into
 * [IKSdkAdjustRevenueThresholdConfig] and, if so, stores the raw string via `WriteStringPref`.
 */
internal class AdjustThresholdLoader {

    suspend fun load(): Result<Unit> = runCatching {
        val rawData = RemoteConfigManager.remoteConfig.value?.getString("prod_data_threshold_config")
        // Null arises when remoteConfig has no value yet; blank strings are skipped without
        // writing anything.
        if (rawData != null && !rawData.isBlank()) {
            // The parsed object is thrown away: parsing only gates validity, so the stored value
            // is the unchanged string.
            val isValidConfig = SDKDataHolder.getObject(rawData, IKSdkAdjustRevenueThresholdConfig::class.java) != null
            if (isValidConfig) {
                withContext(Dispatchers.IO) {
                    WriteStringPref(
                        "prod_data_threshold_config",
                        rawData
                    )()
                }
            }
        }
    }
}
