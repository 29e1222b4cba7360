package com.dortalor.sdk.ik_sdk.billing

import android.text.TextUtils
import com.dortalor.sdk.ik_sdk.prefs.writeStringPref
import java.util.Date

internal class PurchaseHistoryCacheSaver(private val arg: PurchaseCache) {
    suspend operator fun invoke() {
        val history = mutableListOf<String?>()
        val mutex = arg.getMutex()
        mutex.b()
        try {
            val purchases = arg.getPurchases()
            for (key in purchases.keys) {
                val info = purchases[key]
                history.add("$key>>>>>${info?.responseData}>>>>>${info?.signature}>>>>>${info?.productType}")
            }
        } finally {
            mutex.f(null)
        }
        writeStringPref(arg.getHistoryKey(), TextUtils.join("#####", history))
        // The save time is stored next to the history
        arg.setCurrentKey(Date().time.toString())
        writeStringPref(arg.getTimeKey(), arg.currentKey())
    }
}
