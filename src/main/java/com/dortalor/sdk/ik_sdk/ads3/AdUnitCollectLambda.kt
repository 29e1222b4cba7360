/*
 * Builds the same network, priority and unit triples from the adapters. It drops units that the
 * widget's size type rules out, then returns a copy sorted by a priority comparator over the
 * second element.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto

internal class AdUnitCollectLambda(
    private val adapters: ArrayList<IKAdapterDto>,
    private val widgetDetail: IKSdkProdWidgetDetailDto
) {

    fun collect(): List<Triple<String, Int, IKAdUnitDto>> {
        val adUnitList = mutableListOf<Triple<String, Int, IKAdUnitDto>>()
        adapters.forEach { adapter ->
            adapter.adData?.forEach { adUnit ->
                // Networks other than AdMob / Ad Manager only support normal or adaptive sizes
                if (adapter.adNetwork != AdNetwork.AD_MOB.value && adapter.adNetwork != AdNetwork.AD_MANAGER.value) {
                    // A null adSize keeps every unit. For networks other than AdMob and Ad
                    // Manager, an adType of "normal" or "adaptive" keeps the unit. Any other
                    // adType, null included, skips it; return@forEach skips only this unit and
                    // moves on to the next.
                    if (widgetDetail.adSize != null && widgetDetail.adSize
                            ?.adType != "normal" && widgetDetail.adSize
                            ?.adType != "adaptive"
                    ) return@forEach
                }
                adUnitList.add(
                    Triple(
                        adapter.adNetwork ?: "",
                        adapter.showPriority ?: 0,
                        adUnit
                    )
                )
            }
        }
        // Sorting returns a new list, so the adapters and their adData keep their order.
        return adUnitList.sortedWith(AdUnitPriorityComparator(TripleSecondComparator()))
    }
}
