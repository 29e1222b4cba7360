/*
 * Parses the collapsible banner entry of the given JSON into a DTO, records whether it was found,
 * and persists it. Any exception, such as the JSONException that getString raises for a missing
 * key, ends up as a failed Result rather than propagating.
 */
package com.dortalor.sdk.ik_sdk.config

import kotlinx.coroutines.Dispatchers
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto
import com.dortalor.sdk.ik_sdk.db.AdRepository
import com.dortalor.sdk.ik_sdk.ad_load.ConditionChecker.fillStatus
import kotlinx.coroutines.withContext
import org.json.JSONObject

class BannerCollapseConfigLoader(
    private val config: JSONObject?,
) {

    suspend fun load(): Result<Unit> = runCatching {
        val dto = SDKDataHolder.getObjectSdk(config?.getString("sdk_data_bn_cl"), IKSdkBannerCollapseDto::class.java)

        RemoteConfigManager.trackRemoteData("getDefaultXml") {
            describeBannerCollapse(dto)
        }

        dto?.let {
            // Nothing is saved until the ad config has been loaded; until then a parsed DTO is
            // dropped without error.
            if (RemoteConfigManager.adConfig.value != null) {
                withContext(Dispatchers.IO) {
                    AdRepository.saveBannerCollapse(it)
                }
            }
        }
    }

    companion object {
        private fun describeBannerCollapse(dto: IKSdkBannerCollapseDto?): String =
            "sdkBannerCl=${fillStatus(dto != null)}"
    }
}
