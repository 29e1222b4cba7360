/*
 * Reads the "prod_data_open" string from the given JSON and parses it into IKSdkProdOpenDto
 * through SDKDataHolder. It logs whether the parsed config has data, then saves it with
 * SaveOpenConfig on Dispatchers.IO. Exceptions thrown here, such as a missing key, are returned as
 * a failed Result.
 */
package com.dortalor.sdk.ik_sdk.config

import kotlinx.coroutines.Dispatchers
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto
import com.dortalor.sdk.ik_sdk.db.SaveOpenConfig
import com.dortalor.sdk.ik_sdk.ad_load.ConditionChecker
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.Result

class ProdOpenConfigLoader(
    private val json: JSONObject?
) {
    suspend operator fun invoke(): Result<Unit> {
        return runCatching {
            val msg = json?.getString("prod_data_open")
            val prodOpenConfig = SDKDataHolder.getObject(msg, IKSdkProdOpenDto::class.java)
            with(RemoteConfigManager) {
                trackRemoteData("getDefaultXml") {
                    formatProdOpenLog(prodOpenConfig)
                }
                // The early return skips the save when the parsed data is null or empty or when
                // adConfig holds no value yet. It still yields a successful Result.
                if (prodOpenConfig?.data.isNullOrEmpty() || adConfig.value == null) return@runCatching
                // The save runs on Dispatchers.IO and suspends until it finishes.
                withContext(Dispatchers.IO) {
                    // SaveOpenConfig receives the IO-context CoroutineScope as its argument.
                    SaveOpenConfig(
                        prodOpenConfig
                    ).invoke(this)
                }
            }
        }
    }

    companion object {
        /**
         * Formats Prod Open configuration log message.
         */
        fun formatProdOpenLog(dto: IKSdkProdOpenDto?): String {
            // Example: a null DTO gives "configOpen=" followed by fillStatus(false).
            return "configOpen=" + ConditionChecker.fillStatus(!dto?.data.isNullOrEmpty())
        }
    }
}
