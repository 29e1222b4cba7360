/*
 * Looks up the widget detail for placement in session.repository. It returns null when the
 * repository value is null or getProdWidgetDetail returns null.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto

class FetchWidgetDetailCoroutine(private val session: AdSession, private val placement: String) {

    suspend fun run(): IKSdkProdWidgetDetailDto? {
        val repo = session.repository.value ?: return null
        return repo.getProdWidgetDetail(placement)
    }
}
