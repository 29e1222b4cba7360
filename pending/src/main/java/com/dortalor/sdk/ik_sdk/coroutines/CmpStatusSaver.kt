package com.dortalor.sdk.ik_sdk.coroutines

import com.dortalor.android.datasourceadapter.ah.f
import com.dortalor.android.datasourceadapter.o00.h0
import com.dortalor.sdk.ik_sdk.prefs.WriteBooleanPref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class CmpStatusSaver(val consentInfo: f) {

    // Stores whether ads may be requested under the current consent state
    suspend operator fun invoke(scope: CoroutineScope) {
        // Both branches write on h0.b, so the stored flag matches canRequestAds() at call time.
        if (consentInfo.canRequestAds()) {
            withContext(h0.b) {
                WriteBooleanPref("key_cmp_status", true)(this)
            }
        } else {
            withContext(h0.b) {
                WriteBooleanPref("key_cmp_status", false)(this)
            }
        }
    }
}
