package com.dortalor.sdk.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

/**
 * Flattens the [IKAdUnitDto] items of an [IKAdapterDto] list into
 * (adNetwork, showPriority, adUnit) triples and sorts them.
 */
internal class AdUnitCollector(
    private val items: List<IKAdapterDto>
) {

    fun collect(): List<Triple<String, Int, IKAdUnitDto>> =
        buildList {
            // Adapters with null adData add nothing. A missing network becomes an empty string,
            // and a missing showPriority becomes 0.
            items.forEach { item ->
                item.adData?.forEach { unit ->
                    add(Triple(item.adNetwork.orEmpty(), item.showPriority ?: 0, unit))
                }
            }
        }.sortedWith(
            PriorityTieBreakComparator(
                DescendingSecondComparator()
            )
        )
}
