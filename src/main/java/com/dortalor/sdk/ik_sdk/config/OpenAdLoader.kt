/*
 * Turns the sdk_data_open entry of the given JSON into an IKSdkOpenDto and hands a fill-status
 * line to RemoteConfigManager.trackRemoteData. The DTO is saved on the IO dispatcher only when it
 * and adConfig are both non-null.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import kotlinx.coroutines.Dispatchers
import com.dortalor.sdk.ik_sdk.db.saveOpenAd
import com.dortalor.sdk.ik_sdk.ad_load.ConditionChecker.fillStatus
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** Parses sdk_data_open from the JSON data, tracks it and saves it when the ad repository is available. */
class OpenAdLoader(
    private val jsonObject: JSONObject?,
) {
    suspend fun load(): Result<Unit> = runCatching {
        val jsonData = jsonObject?.getString("sdk_data_open")
        val sdkOpenDto = SDKDataHolder.getObjectSdk(jsonData, IKSdkOpenDto::class.java)

        // The log lambda also covers a null DTO, so a failed parse is reported as
        // fillStatus(false) rather than skipped.
        RemoteConfigManager.trackRemoteData("getDefaultXml") { sdkOpenDto.remoteDataLog() }

        if (sdkOpenDto != null) {
            val adRepository = RemoteConfigManager.adConfig.value
            adRepository?.let {
                withContext(Dispatchers.IO) { com.dortalor.sdk.ik_sdk.db.saveOpenAd(sdkOpenDto) }
            }
        }
    }

    private fun IKSdkOpenDto?.remoteDataLog(): String {
        return "sdkOpen=${fillStatus(this != null)}"
    }
}
