/*
 * Saves keyPrefix and keySuffix joined by an underscore under iksdk_user_property_type, then
 * starts CmpLogger's remote config fetch.
 */
package com.dortalor.sdk.ik_sdk.coroutines

import com.dortalor.android.datasourceadapter.consentform.CmpLogger
import com.dortalor.sdk.ik_sdk.prefs.PrefsHelper

interface UserPropertySync {

    suspend fun invoke() {
        // For example, prefix a and suffix b give a_b.
        val paywallId = "${keyPrefix()}_${keySuffix()}"
        PrefsHelper.setString("iksdk_user_property_type", paywallId)
        CmpLogger.fetchNewRemoteConfigData(NoOpMapCallback())
    }

    fun keyPrefix(): String
    fun keySuffix(): String

}
