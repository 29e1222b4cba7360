/*
 * Reads the sdk_data_nt_fs string from the given JSON and parses it into an
 * IKSdkNativeFullScreenDto through SDKDataHolder. A fill-status line goes to
 * RemoteConfigManager.trackRemoteData, and a non-null DTO is saved on the IO dispatcher only while
 * RemoteConfigManager.adConfig holds a value.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto
import kotlinx.coroutines.Dispatchers
import com.dortalor.sdk.ik_sdk.db.saveNativeFullScreenAd
import com.dortalor.sdk.ik_sdk.ad_load.ConditionChecker.fillStatus
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** Parses sdk_data_nt_fs from the JSON data, tracks it and saves it when the ad repository is available. */
class NativeFullScreenLoader(
    private val jsonObject: JSONObject?,
) {
    suspend fun load(): Result<Unit> = runCatching {
        // JSONObject.getString throws when the key is absent, and runCatching turns that into a
        // failed Result, while a null jsonObject passes null on to the parser.
        val jsonData = jsonObject?.getString("sdk_data_nt_fs")
        val sdkNativeFsDto = SDKDataHolder.getObjectSdk(jsonData, IKSdkNativeFullScreenDto::class.java)

        RemoteConfigManager.trackRemoteData("getDefaultXml") { sdkNativeFsDto.remoteDataLog() }

        if (sdkNativeFsDto != null) {
            val adRepository = RemoteConfigManager.adConfig.value
            adRepository?.let {
                withContext(Dispatchers.IO) {
                    com.dortalor.sdk.ik_sdk.db.saveNativeFullScreenAd(sdkNativeFsDto)
                }
            }
        }
    }

    private fun IKSdkNativeFullScreenDto?.remoteDataLog(): String {
        return "sdkNativeFs=${fillStatus(this != null)}"
    }
}
