/*
 * Refreshes a cached String-to-Long map read from the remote config key sdk_bkp_ad_latest through
 * ConfigCacheRepository.getOrRefresh. It passes in the current AdCacheHelper.cacheState and stores
 * the returned pair back there.
 */
package com.dortalor.sdk.ik_sdk.ad2

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.sdk.ik_sdk.config.RemoteConfigManager
import com.dortalor.sdk.ik_sdk.db.ConfigCacheRepository
import java.util.HashMap

class CachedConfigLoader {

    suspend fun load() {
        val pair = ConfigCacheRepository.getOrRefresh<HashMap<*, *>>(
            AdCacheHelper.cacheState,
        ) {
            // Any exception from loading the config map, converting the value or the HashMap casts
            // is caught, and the refresh lambda yields null.
            runCatching {
                val holder = SDKDataHolder
                @Suppress("UNCHECKED_CAST")
                val map = RemoteConfigManager.loadConfigMap() as HashMap<String, IKRemoteConfigValue>
                @Suppress("UNCHECKED_CAST")
                holder.getObjectSdk(
                    map["sdk_bkp_ad_latest"]?.value,
                    HashMap::class.java,
                ) as HashMap<String, Long>
            }.getOrNull()
        }
        // The cached pair is kept unless the refresh produced a value
        if (pair?.second != null) {
            AdCacheHelper.cacheState = pair
        }
    }
}
