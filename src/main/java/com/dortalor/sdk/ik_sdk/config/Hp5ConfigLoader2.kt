/*
 * Parses the "prod_data_hp5" entry of the given JSON into an IKSdkHp5Dto and logs through
 * trackRemoteData whether it has data. It saves the DTO only when its data list is non-empty and
 * RemoteConfigManager already has an ad config. Any exception ends up in the returned failed
 * Result instead of being thrown.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkHp5Dto
import com.dortalor.sdk.ik_sdk.db.AdRepository
import com.dortalor.sdk.ik_sdk.ad_load.ConditionChecker.fillStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class Hp5ConfigLoader2(private val json: JSONObject?) {

    suspend fun load(): Result<Unit> {
        return runCatching {
            // getString throws when the key is absent, so a missing entry fails the Result. A null
            // json yields null here instead.
            val configJson = json?.getString("prod_data_hp5")
            val configHp5 = SDKDataHolder.getObject(configJson, IKSdkHp5Dto::class.java)
            RemoteConfigManager.trackRemoteData("getDefaultXml") {
                describeHp5Config(configHp5)
            }
            val dataList = configHp5?.data
            if (!dataList.isNullOrEmpty()) {
                // A non-empty data list already implies configHp5 is non-null, so only the
                // ad-config check can block the save.
                if (configHp5 != null && RemoteConfigManager.getAdConfig() != null) {
                    // Persisting the config is done off the caller's dispatcher.
                    withContext(Dispatchers.IO) {
                        AdRepository.saveHp5Dto(configHp5)
                    }
                }
            }
        }
    }

    companion object {
        private fun describeHp5Config(config: IKSdkHp5Dto?): String =
            "configHp5=" + fillStatus(!config?.data.isNullOrEmpty())
    }
}
