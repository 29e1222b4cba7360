package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import com.dortalor.sdk.ik_sdk.db.InsertUserBillingsAction
import kotlinx.coroutines.withContext

/**
 * Parses the `purchase_user_ignore` config string as a JSON list and hands a non-empty
 * result to [InsertUserBillingsAction] once the ad config is available.
 */
internal class UserIgnoreLoader {

    suspend fun load(): Result<Unit> = runCatching {
        val raw = RemoteConfigManager.remoteConfig.value?.getString("purchase_user_ignore").orEmpty()
        val list: ArrayList<UserBillingDetail> = try {
            // Gson yields null for empty input, so a missing key ends as an empty list; malformed
            // JSON also falls back to empty.
            Gson().fromJson(raw, object : TypeToken<ArrayList<UserBillingDetail>>() {}.type) ?: arrayListOf<UserBillingDetail>()
        } catch (e: Exception) {
            arrayListOf<UserBillingDetail>()
        }
        // An empty list, or no ad config, skips the insert.
        if (list.isNotEmpty()) {
            if (RemoteConfigManager.adConfig.value != null) {
                withContext(Dispatchers.IO) {
                    InsertUserBillingsAction(list)()
                }
            }
        }
    }
}
