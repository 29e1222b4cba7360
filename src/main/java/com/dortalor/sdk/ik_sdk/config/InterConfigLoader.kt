/*
 * Chooses the interstitial config: a key specific to the stored user property type is tried first,
 * and the plain key is used only if that gives no usable data. Both attempts log a presence flag,
 * and saving needs the ad config. Errors are swallowed, since load returns nothing and discards
 * the runCatching result.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto
import com.dortalor.sdk.ik_sdk.db.AdRepository
import com.dortalor.sdk.ik_sdk.prefs.PrefsHelper
import com.dortalor.sdk.ik_sdk.ad_load.ConditionChecker.fillStatus

class InterConfigLoader {

    suspend fun load() {
        runCatching {
            // Thử load theo user property type trước
            val type = PrefsHelper.getUserPropertyType()
            if (!type.isBlank()) {
                val key = "prod_data_inter_$type"
                val rc = RemoteConfigManager.getFirebaseConfig()
                val json = rc?.getString(key)

                // A bad per-type payload becomes null here, so control falls through to the
                // fallback key instead of aborting the whole load.
                val dto = runCatching {
                    SDKDataHolder.getObject(json, IKSdkProdInterDto::class.java)
                }.getOrNull()

                RemoteConfigManager.trackRemoteData("getDataRemoteConfig") {
                    describeInterForKey(type, dto)
                }

                if (dto != null && !dto.data.isNullOrEmpty()) {
                    if (RemoteConfigManager.getAdConfig() != null) {
                        AdRepository.saveInterDto(dto)
                    }
                    // Because runCatching is inline, this returns from load itself and skips the
                    // fallback, even when a missing ad config prevented the save.
                    return
                }
            }

            // Fallback
            val rc = RemoteConfigManager.getFirebaseConfig()
            val json = rc?.getString("prod_data_inter")
            val dto = SDKDataHolder.getObject(json, IKSdkProdInterDto::class.java)

            RemoteConfigManager.trackRemoteData("getDataRemoteConfig") {
                describeInter(dto)
            }

            if (!dto?.data.isNullOrEmpty() && dto != null) {
                if (RemoteConfigManager.getAdConfig() != null) {
                    AdRepository.saveInterDto(dto)
                }
            }
        }
    }

    companion object {

        private fun describeInter(dto: IKSdkProdInterDto?): String =
            "configInter=${fillStatus(!dto?.data.isNullOrEmpty())}"

        /**
         * For type vip, the message starts with "configInter and _vip =".
         */
        private fun describeInterForKey(key: String, dto: IKSdkProdInterDto?): String =
            "configInter and _$key =${fillStatus(!dto?.data.isNullOrEmpty())}"
    }
}
