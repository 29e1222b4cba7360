/*
 * Builds a coroutine step that parses the backup ad config out of the given JSON and saves it via
 * SaveBackupAdAction, reporting errors as a failed Result instead of throwing.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto
import com.dortalor.sdk.ik_sdk.db.SaveBackupAdAction
import com.dortalor.sdk.ik_sdk.ad_load.ConditionChecker.fillStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal fun backupConfigLoader(
    jsonObject: JSONObject?
): suspend CoroutineScope.() -> Result<Unit> = {
    runCatching {
        // getString throws when the key is absent, and runCatching turns that into a failure; a
        // null jsonObject gives null here instead.
        val adsObject = jsonObject?.getString("sdk_data_default_config")

        // 2.1 Deserialize backed config
        val backedConfig = try {
            SDKDataHolder.getObjectSdk(adsObject, IKSdkBackupAdDto::class.java)
        } catch (e: Exception) {
            // A malformed payload only skips the save and is logged as unfilled.
            null
        }

        // 2.2 In ra console Log
        RemoteConfigManager.trackRemoteData("getDefaultXml") { "getOther=${fillStatus(backedConfig != null)}" }

        // 2.3 Lưu vào database khi dữ liệu is not null
        if (backedConfig != null) {
            if (RemoteConfigManager.getAdConfig() != null)
                withContext(Dispatchers.IO) { SaveBackupAdAction(backedConfig)() }
        }
    }
}
