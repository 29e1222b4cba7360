/*
 * Stores the consent information's canRequestAds result as a boolean preference on the IO
 * dispatcher; CmpConsentFlow runs it after a successful consent info update.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.google.android.ump.ConsentInformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import com.dortalor.sdk.ik_sdk.prefs.WriteBooleanPref
import kotlinx.coroutines.withContext

/**
 * Saves whether ads can be requested under the "key_cmp_status" preference.
 */
class CmpStatusSaveLambda(private val sdkInstance: ConsentInformation) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        // The stored value mirrors canRequestAds, and CmpConsentFlow later reads it back as
        // cmpStatus.
        if (sdkInstance.canRequestAds()) {
            withContext(Dispatchers.IO, WriteBooleanPref("key_cmp_status", true))
        } else {
            withContext(Dispatchers.IO, WriteBooleanPref("key_cmp_status", false))
        }
    }
}
