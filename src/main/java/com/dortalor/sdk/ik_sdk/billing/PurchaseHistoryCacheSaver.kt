/*
 * Writes the purchase cache into one preference string, then stores the save time under a separate
 * key.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.text.TextUtils
import com.dortalor.sdk.ik_sdk.prefs.writeUserStringPref
import java.util.Date

internal class PurchaseHistoryCacheSaver(private val arg: PurchaseCache) {
    suspend operator fun invoke() {
        val history = mutableListOf<String?>()
        val mutex = arg.mutex
        // The map is read only under the lock; preferences are written after unlocking.
        mutex.lock()
        try {
            val purchases = arg.purchases
            for (key in purchases.keys) {
                val info = purchases[key]
                // Each entry joins key, response data, signature and product type with >>>>>, and
                // entries are joined with #####.
                history.add("$key>>>>>${info?.responseData}>>>>>${info?.signature}>>>>>${info?.productType}")
            }
        } finally {
            mutex.unlock()
        }
        writeUserStringPref(arg.buildDataKey(), TextUtils.join("#####", history))
        // The save time is stored next to the history
        arg.currentKey = Date().time.toString()
        writeUserStringPref(arg.buildVersionKey(), arg.currentKey)
    }
}
