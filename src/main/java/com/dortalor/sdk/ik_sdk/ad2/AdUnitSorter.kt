/*
 * Flattens each adapter's ad units into (network, show priority, unit) triples. It returns them
 * ordered by AdPriorityComparator, which is built on TripleSecondComparator, so the order depends
 * on the show priority.
 */
package com.dortalor.sdk.ik_sdk.ad2

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

internal class AdUnitSorter(private val adapters: ArrayList<IKAdapterDto>) {

    fun sort(): List<Triple<String, Int, IKAdUnitDto>> {

        val result = ArrayList<Triple<String, Int, IKAdUnitDto>>()

        // flatten every adapter's units into (network, show priority, unit)
        for (adapter in adapters) {
            val units = adapter.adData

            // Adapters with null adData add nothing.
            if (units != null) {
                for (unit in units) {
                    // A null network becomes an empty string and a null show priority becomes 0.
                    // Every unit of one adapter shares that adapter's values.
                    result.add(
                        Triple(
                            adapter.adNetwork.orEmpty(),
                            adapter.showPriority?.toInt() ?: 0,
                            unit
                        )
                    )
                }
            }
        }

        // sortedWith is stable, so units that compare equal keep their adapter-then-unit order.
        return result.sortedWith(AdPriorityComparator(TripleSecondComparator()))
    }
}
