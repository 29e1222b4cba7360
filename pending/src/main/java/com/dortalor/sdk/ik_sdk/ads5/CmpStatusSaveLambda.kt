package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.datasourceadapter.ah.f
import com.dortalor.android.datasourceadapter.o00.h0
import com.dortalor.android.datasourceadapter.o00.y
import com.dortalor.sdk.ik_sdk.prefs.WriteBooleanPref
import kotlinx.coroutines.withContext

/**
 * Saves whether ads can be requested under the "key_cmp_status" preference.
 */
class CmpStatusSaveLambda(private val sdkInstance: f) : suspend (y) -> Unit {
    override suspend fun invoke(scope: y): Unit {
        // The stored flag follows canRequestAds() at the time of the update, and CmpConsentFlow
        // reads it back on its next run.
        if (sdkInstance.canRequestAds()) {
            withContext(h0.b, WriteBooleanPref("key_cmp_status", true))
        } else {
            withContext(h0.b, WriteBooleanPref("key_cmp_status", false))
        }
    }
}
