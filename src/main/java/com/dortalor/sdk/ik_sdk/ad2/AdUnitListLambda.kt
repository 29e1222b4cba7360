/*
 * Flattens each adapter's ad units into (network, show priority, unit) triples and returns them
 * sorted by PriorityTieBreakComparator wrapped around DescendingTripleComparator; an adapter with
 * two units yields two triples sharing its network and priority.
 */
package com.dortalor.sdk.ik_sdk.ad2

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope

class AdUnitListLambda(
    private val adapters: ArrayList<IKAdapterDto>
) {
    suspend operator fun invoke(scope: CoroutineScope): List<Triple<String, Int, IKAdUnitDto>> {
        val flattened = mutableListOf<Triple<String, Int, IKAdUnitDto>>()
        for (adapterItem in adapters) {
            // Adapters with null adData add nothing; a null network becomes an empty string and a
            // null showPriority becomes 0.
            adapterItem.adData?.let { adUnits ->
                for (unit in adUnits) {
                    flattened.add(
                        Triple(
                            adapterItem.adNetwork.orEmpty(),
                            adapterItem.showPriority ?: 0,
                            unit
                        )
                    )
                }
            }
        }
        return flattened.sortedWith(PriorityTieBreakComparator(DescendingTripleComparator()))
    }
}
