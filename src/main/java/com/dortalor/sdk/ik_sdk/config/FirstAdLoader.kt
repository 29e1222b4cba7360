/*
 * Turns the first-ad entry of the SDK data into a DTO, reports whether it was found, sets it on
 * AdsManager and saves it to the ad config repository on the IO dispatcher. Thrown exceptions come
 * back as a failed Result.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import com.dortalor.sdk.ik_sdk.ads5.AdsManager
import com.dortalor.sdk.ik_sdk.ad_load.ConditionChecker.fillStatus
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class FirstAdLoader(private val sdkData: JSONObject?) {
    suspend fun load(): Result<Unit> = runCatching {
        val sdkDataJson = sdkData?.getString("sdk_data_first_config")
        val dto =
            SDKDataHolder.getObject(sdkDataJson, IKSdkFirstAdDto::class.java)
        RemoteConfigManager.trackRemoteData("getDefaultXml") { describeFirstAd(dto) }

        dto ?: return@runCatching

        val context = SdkInitializer.appContext
        // When ads can't be shown, the format is forced to the INTER value before the DTO is set
        // or saved, so both hold the change.
        if (!PremiumChecker.canShowAds()) {
            dto.adFormat = IKAdFormat.INTER.value
        }
        // Set before the repository check, so the in-memory config is updated even without a
        // repository.
        AdsManager.firstAdConfig = dto

        val repo = RemoteConfigManager.adConfig.value ?: run {
            return@runCatching
        }
        withContext(Dispatchers.IO) { repo.saveFirstAd(dto) }
    }

    companion object {
        fun describeFirstAd(dto: IKSdkFirstAdDto?): String =
            "sdkFirstAd=${fillStatus(dto != null)}"
    }
}
