/*
 * Reads the inline banner entry from the given SDK data, turns it into a DTO, reports whether it
 * was found, and saves it to the ad config repository on the IO dispatcher. Thrown exceptions,
 * such as a missing JSON key, come back as a failed Result.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto
import com.dortalor.sdk.ik_sdk.ad_load.ConditionChecker.fillStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class BannerInlineLoader(private val sdkData: JSONObject?) {

    suspend fun load(): Result<Unit> = runCatching {
        val sdkDataJson = sdkData?.getString("sdk_data_banner_inline")
        val dto = SDKDataHolder
            .getObjectSdk(sdkDataJson, IKSdkBannerInlineDto::class.java)
        // Runs before the null check, so a missing DTO is reported too.
        RemoteConfigManager.trackRemoteData("getDefaultXml") { describeBanner(dto) }
        if (dto == null) {
            return@runCatching
        }
        val repo = RemoteConfigManager.adConfig.value ?: return@runCatching
        withContext(Dispatchers.IO) {
            repo.saveBannerInline(dto)
        }
    }

    companion object {
        fun describeBanner(dto: IKSdkBannerInlineDto?): String =
            "sdkBannerInline=${fillStatus(dto != null)}"
    }
}
