/*
 * Reads the "sdk_data_ncl" string from the given JSON and parses it into IKSdkCustomNCLDto through
 * SDKDataHolder. It logs whether the parsed config has data, then saves it on Dispatchers.IO. A
 * missing key makes getString throw, and that throw comes back as a failed Result, not an
 * exception.
 */
package com.dortalor.sdk.ik_sdk.config

import kotlinx.coroutines.Dispatchers
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto
import com.dortalor.sdk.ik_sdk.db.SaveNclConfigAction
import com.dortalor.sdk.ik_sdk.ad_load.ConditionChecker
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.Result

class NclConfigLoader(
    private val json: JSONObject?
) {
    suspend operator fun invoke(): Result<Unit> {
        return runCatching {
            val msg = json?.getString("sdk_data_ncl")
            val nclConfig = SDKDataHolder.getObject(msg, IKSdkCustomNCLDto::class.java)
            with(RemoteConfigManager) {
                trackRemoteData("getDefaultXml") {
                    formatNclLog(nclConfig)
                }
                // Nothing is saved when the parsed data is null or empty or when adConfig holds no
                // value yet. The Result is still a success in that case.
                if (nclConfig?.data.isNullOrEmpty() || adConfig.value == null) return@runCatching
                withContext(Dispatchers.IO) {
                    SaveNclConfigAction(nclConfig).invoke()
                }
            }
        }
    }

    companion object {
        /**
         * Formats NCL configuration log message.
         */
        fun formatNclLog(dto: IKSdkCustomNCLDto?): String {
            // Example: a DTO whose data has one entry gives "configNCL=" followed by
            // fillStatus(true).
            return "configNCL=" + ConditionChecker.fillStatus(!dto?.data.isNullOrEmpty())
        }
    }
}
