package com.dortalor.sdk.ik_sdk.config

import kotlinx.coroutines.Dispatchers
import com.dortalor.sdk.ik_sdk.prefs.WriteLongPref
import kotlinx.coroutines.withContext

class CacheAdsTimeLoader {
    suspend operator fun invoke() {
        // Stores -1 under "cache_ads_time", with the write done on Dispatchers.IO.
        withContext(Dispatchers.IO) {
            WriteLongPref("cache_ads_time", -1L).invoke()
        }
    }
}
