/*
 * Decides whether a purchase JSON is a subscription or an in-app item, reading the stored pref on
 * the IO dispatcher before it checks the JSON.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.text.TextUtils
import kotlinx.coroutines.Dispatchers
import com.dortalor.sdk.ik_sdk.prefs.readUserStringPref
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * A stored value containing "subs" wins, then the `autoRenewing` flag decides.
 */
internal suspend fun BillingManager.resolveSubscriptionType(purchase: JSONObject): String {
    val key = prefKey()
    // Example: a stored "subs:pro" gives "subs"; an empty stored value and JSON without
    // autoRenewing give "inapp"; JSON with autoRenewing, even false, gives "subs".
    return withContext(Dispatchers.IO) { readUserStringPref(key, "") }
        .takeUnless { TextUtils.isEmpty(it) || !it.contains("subs") }
        ?.let { "subs" }
        ?: if (!purchase.has("autoRenewing")) "inapp" else "subs"
}
