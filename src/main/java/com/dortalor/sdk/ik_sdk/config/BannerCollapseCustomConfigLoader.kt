/*
 * Handles the custom collapsible banner entry the same way: the string under its key is parsed, a
 * presence flag is logged, and the DTO is written to AdRepository on Dispatchers.IO. When config
 * is null the parser receives null rather than the lookup failing.
 */
package com.dortalor.sdk.ik_sdk.config

import kotlinx.coroutines.Dispatchers
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto
import com.dortalor.sdk.ik_sdk.db.AdRepository
import com.dortalor.sdk.ik_sdk.ad_load.ConditionChecker.fillStatus
import kotlinx.coroutines.withContext
import org.json.JSONObject

class BannerCollapseCustomConfigLoader(
    private val config: JSONObject?,
) {

    suspend fun load(): Result<Unit> = runCatching {
        val dto = SDKDataHolder.getObjectSdk(
            config?.getString("sdk_data_bn_cl_custom"),
            IKSdkBannerCollapseCustomDto::class.java
        )

        // The description is built inside a lambda, so it is only computed if trackRemoteData
        // invokes it.
        RemoteConfigManager.trackRemoteData("getDefaultXml") {
            describeBannerCollapseCustom(dto)
        }

        dto?.let {
            if (RemoteConfigManager.adConfig.value != null) {
                withContext(Dispatchers.IO) {
                    AdRepository.saveBannerCollapseCustom(it)
                }
            }
        }
    }

    companion object {
        private fun describeBannerCollapseCustom(dto: IKSdkBannerCollapseCustomDto?): String =
            "sdkBannerCl=${fillStatus(dto != null)}"
    }
}
