/*
 * Loads the standard banner entry: it reads the string under its key, converts it to an
 * IKSdkBannerDto, logs whether it was filled, and saves it with AdRepository on Dispatchers.IO.
 */
package com.dortalor.sdk.ik_sdk.config

import kotlinx.coroutines.Dispatchers
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import com.dortalor.sdk.ik_sdk.db.AdRepository
import com.dortalor.sdk.ik_sdk.ad_load.ConditionChecker.fillStatus
import kotlinx.coroutines.withContext
import org.json.JSONObject

class BannerConfigLoader(
    private val config: JSONObject?,
) {

    suspend fun load(): Result<Unit> = runCatching {
        val dto = SDKDataHolder.getObjectSdk(config?.getString("sdk_data_banner"), IKSdkBannerDto::class.java)

        RemoteConfigManager.trackRemoteData("getDefaultXml") {
            describeBanner(dto)
        }

        // Saving needs both a non-null DTO and an ad config that is already present; otherwise
        // load still succeeds with nothing written.
        dto?.let {
            if (RemoteConfigManager.adConfig.value != null) {
                withContext(Dispatchers.IO) {
                    AdRepository.saveBanner(it)
                }
            }
        }
    }

    companion object {
        private fun describeBanner(dto: IKSdkBannerDto?): String =
            "sdkBanner=${fillStatus(dto != null)}"
    }
}
