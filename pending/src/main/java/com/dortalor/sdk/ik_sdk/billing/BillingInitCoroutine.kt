package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.datasourceadapter.o00.h0
import com.dortalor.sdk.ik_sdk.prefs.readUserBooleanPref
import com.dortalor.sdk.ik_sdk.prefs.removeUserPref
import kotlinx.coroutines.withContext

internal suspend fun BillingManager.initBillingCoroutine() {
    val key = prefsKey()
    val hasHistory = withContext(h0.b) { readUserBooleanPref(key) }
    var anyHistoryRestored = false

    if (!hasHistory) {
        queryPurchases(
            "inapp",
            purchaseListener,
            InAppQueryCallback(this, InAppQueryResultTask(this, null), InAppQueryErrorTask(this, null))
        )
        // Set once the query is issued, not when its results arrive through the callback.
        anyHistoryRestored = true
    }

    // Set before notifying so listeners see the manager already initialized.
    initialized = true

    if (anyHistoryRestored) {
        withContext(h0.b) { removeUserPref(key) }
        initListener?.onPurchaseHistoryRestored()
    }
    initListener?.onBillingInitialized()
}
