/*
 * Flattens every ad unit of every adapter into a triple of network, show priority and unit, then
 * returns a sorted copy ordered by a chained comparator built on the network element.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto

internal class AdUnitCollectAllLambda(
    private val adapters: ArrayList<IKAdapterDto>
) {

    fun collect(): List<Triple<String, Int, IKAdUnitDto>> {
        val adUnitList = mutableListOf<Triple<String, Int, IKAdUnitDto>>()
        // Adapters whose adData is null add nothing. A null network becomes an empty string and a
        // null priority becomes 0, so each unit is kept.
        adapters.forEach { adapter ->
            adapter.adData?.forEach { adUnit ->
                adUnitList.add(
                    Triple(
                        adapter.adNetwork ?: "",
                        adapter.showPriority ?: 0,
                        adUnit
                    )
                )
            }
        }
        return adUnitList.sortedWith(ChainedAdUnitComparator(TripleFirstComparator()))
    }
}
