/*
 * Returns the first ad unit in adapterDto's adData, or null when adData is null or empty.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

internal class FirstAdUnitFetcher(
    private val adapterDto: IKAdapterDto
) {
    fun fetch(): IKAdUnitDto? {
        return adapterDto.adData?.firstOrNull()
    }
}
