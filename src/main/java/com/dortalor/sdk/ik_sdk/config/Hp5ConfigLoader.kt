/*
 * Takes the hp5 entry from the shared remote config rather than from a passed-in JSON. It saves
 * the entry only when its data is non-empty and the ad config is set, and unlike the banner
 * loaders it logs nothing.
 */
package com.dortalor.sdk.ik_sdk.config

import kotlinx.coroutines.Dispatchers
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkHp5Dto
import com.dortalor.sdk.ik_sdk.db.AdRepository
import kotlinx.coroutines.withContext

object Hp5ConfigLoader {

    suspend fun load(): Result<Unit> = runCatching {
        val rc = RemoteConfigManager.remoteConfig.value
        val json = rc?.getString("prod_data_hp5")
        val dto = SDKDataHolder.getObject(json, IKSdkHp5Dto::class.java)

        if (!dto?.data.isNullOrEmpty() && dto != null && RemoteConfigManager.adConfig.value != null) {
            withContext(Dispatchers.IO) {
                AdRepository.saveHp5Dto(dto)
            }
        }
    }
}
