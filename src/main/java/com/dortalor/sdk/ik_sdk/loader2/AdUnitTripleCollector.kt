/*
 * Flattens every adapter's adData into (network, showPriority, ad unit) triples and sorts them by
 * showPriority in ascending order. Adapters with null adData contribute nothing. A null network
 * becomes an empty string and a null priority becomes 0.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

import java.util.ArrayList

import kotlin.Triple

internal class AdUnitTripleCollector(private val adapters: ArrayList<IKAdapterDto>) {
    suspend operator fun invoke(): List<Triple<String, Int, IKAdUnitDto>> {
        val result = ArrayList<Triple<String, Int, IKAdUnitDto>>()
        for (adapter in adapters) {
            val adData = adapter.adData
            val iter = if (adData != null) adData else null
            if (iter != null) {
                for (adUnit in iter) {
                    val nw = adapter.adNetwork ?: ""
                    val sp = adapter.showPriority ?: 0
                    val triple = Triple(nw, sp, adUnit)
                    result.add(triple)
                }
            }
        }
        // sortedWith is stable, so triples with equal priority keep their adapter order.
        return result.sortedWith(compareBy { it.second })
    }
}
