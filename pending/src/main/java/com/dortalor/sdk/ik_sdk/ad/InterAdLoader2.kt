/*
 * Requests an "inter_custom" load reporting to a LoadResultCallback over adSource, then returns
 * r() after casting adSource to q.
 */
package com.dortalor.sdk.ik_sdk.ad

import com.dortalor.android.datasourceadapter.o00.p
import com.dortalor.android.datasourceadapter.o00.q
import com.dortalor.sdk.ik_sdk.ads4.AdLoader2

internal class InterAdLoader2(private val adSource: p) {
    suspend fun load(): Any? {
        AdLoader2.loadAd(
            "inter_custom",
            LoadResultCallback(adSource)
        )
        return (adSource as q).r()
    }
}
