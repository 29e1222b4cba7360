/*
 * Turns the native entry of the SDK data into a DTO, reports whether it was found, and saves it to
 * the ad config repository on the IO dispatcher. A missing key or other thrown exception becomes a
 * failed Result.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import com.dortalor.sdk.ik_sdk.ad_load.ConditionChecker.fillStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class NativeLoader(private val sdkData: JSONObject?) {
    suspend fun load(): Result<Unit> = runCatching {
        val sdkDataJson = sdkData?.getString("sdk_data_native")
        val dto = SDKDataHolder.getObjectSdk(sdkDataJson, IKSdkNativeDto::class.java)
        RemoteConfigManager.trackRemoteData("getDefaultXml") { describeNative(dto) }

        // A null DTO or an absent repository ends with a successful Result and nothing saved.
        dto ?: return@runCatching
        val repo = RemoteConfigManager.adConfig.value ?: run {
            return@runCatching
        }
        withContext(Dispatchers.IO) { repo.saveNativeAd(dto) }
    }

    companion object {
        fun describeNative(dto: IKSdkNativeDto?): String =
            "sdkNative=${fillStatus(dto != null)}"
    }
}
