package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.datasourceadapter.o00.h0
import com.dortalor.sdk.ik_sdk.prefs.WriteLongPref
import kotlinx.coroutines.withContext

class CacheAdsTimeLoader {
    suspend operator fun invoke() {
        // Stores -1 under "cache_ads_time", with the write done on h0.b.
        withContext(h0.b) {
            WriteLongPref("cache_ads_time", -1L).invoke()
        }
    }
}
