/*
 * Initializes billing as a suspending extension: reads a stored per-user flag on the IO
 * dispatcher, queries in-app purchases into inAppCache when that flag is false, marks the manager
 * initialized, then notifies the listener.
 */
package com.dortalor.sdk.ik_sdk.billing

import kotlinx.coroutines.Dispatchers
import com.dortalor.sdk.ik_sdk.prefs.readUserBooleanPref
import com.dortalor.sdk.ik_sdk.prefs.removeUserPref
import kotlinx.coroutines.withContext

internal suspend fun BillingManager.initBillingCoroutine() {
    val key = prefsKey()
    val hasHistory = withContext(Dispatchers.IO) { readUserBooleanPref(key) }
    var anyHistoryRestored = false

    if (!hasHistory) {
        queryPurchases(
            "inapp",
            inAppCache,
            SubscriptionCallback(this, SubscriptionForwarder(this, null), PurchaseForwarder(this, null))
        )
        anyHistoryRestored = true
    }

    // This is set before either listener callback runs, so both callbacks see initialized as true.
    initialized = true

    if (anyHistoryRestored) {
        // The pref is removed only after the query branch ran, and history-restored is reported
        // before billing-initialized.
        withContext(Dispatchers.IO) { removeUserPref(key) }
        initListener?.onPurchaseHistoryRestored()
    }
    initListener?.onBillingInitialized()
}
