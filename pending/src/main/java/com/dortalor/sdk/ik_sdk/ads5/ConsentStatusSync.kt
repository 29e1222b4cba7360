/*
 * Writes the result of the consent request's canRequestAds() check to the boolean preference
 * key_cmp_status, doing the write on the IO dispatcher whichever way the check comes out.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.datasourceadapter.ah.f
import com.dortalor.sdk.ik_sdk.prefs.WriteBooleanPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConsentStatusSync(private val consentRequest: f) {
    suspend fun run() {
        if (consentRequest.canRequestAds()) {
            withContext(Dispatchers.IO, WriteBooleanPref("key_cmp_status", true))
        } else {
            withContext(Dispatchers.IO, WriteBooleanPref("key_cmp_status", false))
        }
    }
}
