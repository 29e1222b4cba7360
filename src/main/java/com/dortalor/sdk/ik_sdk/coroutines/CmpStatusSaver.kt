package com.dortalor.sdk.ik_sdk.coroutines

import com.google.android.ump.ConsentInformation
import kotlinx.coroutines.Dispatchers
import com.dortalor.sdk.ik_sdk.prefs.WriteBooleanPref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class CmpStatusSaver(val consentInfo: ConsentInformation) {

    // Stores whether ads may be requested under the current consent state
    suspend operator fun invoke(scope: CoroutineScope) {
        // Both branches write on Dispatchers.IO, so the stored flag matches canRequestAds() at call time.
        if (consentInfo.canRequestAds()) {
            withContext(Dispatchers.IO) {
                WriteBooleanPref("key_cmp_status", true)(this)
            }
        } else {
            withContext(Dispatchers.IO) {
                WriteBooleanPref("key_cmp_status", false)(this)
            }
        }
    }
}
