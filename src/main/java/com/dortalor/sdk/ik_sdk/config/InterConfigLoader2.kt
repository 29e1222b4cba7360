/*
 * Loads the inter config from JSON, trying the key suffixed with the user's property type first
 * and falling back to "prod_data_inter". Each attempt is logged through trackRemoteData. A config
 * whose data is non-empty is saved to AdRepository only while RemoteConfigManager has an ad
 * config. Every failure is dropped, so callers cannot tell whether anything was saved.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto
import com.dortalor.sdk.ik_sdk.db.AdRepository
import com.dortalor.sdk.ik_sdk.prefs.PrefsHelper
import com.dortalor.sdk.ik_sdk.ad_load.ConditionChecker.fillStatus
import org.json.JSONObject

internal class InterConfigLoader2(private val json: JSONObject?) {

    // Failures are swallowed; a config for the user's property type takes precedence over the default one.
    suspend fun load() {
        runCatching {
            val propertyType = PrefsHelper.getUserPropertyType()
            // A blank property type skips the suffixed lookup and goes straight to the default
            // key.
            if (!propertyType.isBlank()) {
                // A missing key yields null, and parsing is guarded by the inner runCatching, so the
                // default key below is still read.
                val interJson = json?.optString("prod_data_inter_$propertyType", null)
                val configInter = runCatching {
                    SDKDataHolder.getObject(interJson, IKSdkProdInterDto::class.java)
                }.getOrNull()

                RemoteConfigManager.trackRemoteData("getDefaultXml") {
                    describeInterConfigForKey(propertyType, configInter)
                }

                if (!configInter?.data.isNullOrEmpty()) {
                    if (RemoteConfigManager.getAdConfig() != null) {
                        AdRepository.saveInterDto(configInter!!)
                    }
                    // This leaves only the runCatching block, so the default key is never read
                    // once the suffixed config has data. That holds even when the missing ad
                    // config stopped the save.
                    return@runCatching
                }
            }

            // Unlike the suffixed lookup, getString throws on a missing key, and the outer
            // runCatching swallows it, so nothing is saved.
            val defaultJson = json?.getString("prod_data_inter")
            val configInterDefault =
                SDKDataHolder.getObject(defaultJson, IKSdkProdInterDto::class.java)

            RemoteConfigManager.trackRemoteData("getDefaultXml") {
                describeInterConfig(configInterDefault)
            }

            if (!configInterDefault?.data.isNullOrEmpty() &&
                RemoteConfigManager.getAdConfig() != null
            ) {
                AdRepository.saveInterDto(configInterDefault!!)
            }
        }
    }

    companion object {
        private fun describeInterConfig(config: IKSdkProdInterDto?): String =
            "configInter=" + fillStatus(!config?.data.isNullOrEmpty())

        /**
         * With property type "vip" the text starts "configInter and _vip =" and ends with the
         * fillStatus result.
         */
        private fun describeInterConfigForKey(
            propertyType: String,
            config: IKSdkProdInterDto?
        ): String = "configInter and _$propertyType =" + fillStatus(!config?.data.isNullOrEmpty())
    }
}
