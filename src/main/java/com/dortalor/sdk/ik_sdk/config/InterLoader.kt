/*
 * Turns the inter entry of the SDK data into a DTO, reports whether it was found, and saves it to
 * the ad config repository on the IO dispatcher. A missing key or other thrown exception becomes a
 * failed Result.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.sdk.ik_sdk.ad_load.ConditionChecker.fillStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class InterLoader(private val sdkData: JSONObject?) {
    suspend fun load(): Result<Unit> = runCatching {
        val sdkDataJson = sdkData?.getString("sdk_data_inter")
        val dto = SDKDataHolder.getObjectSdk(sdkDataJson, IKSdkInterDto::class.java)
        RemoteConfigManager.trackRemoteData("getDefaultXml") { describeInter(dto) }

        // A null DTO or an absent repository ends with a successful Result and nothing saved.
        dto ?: return@runCatching
        val repo = RemoteConfigManager.adConfig.value ?: run {
            return@runCatching
        }
        withContext(Dispatchers.IO) { repo.saveInterAd(dto) }
    }

    companion object {
        fun describeInter(dto: IKSdkInterDto?): String =
            "sdkInter=${fillStatus(dto != null)}"
    }
}
