/*
 * Looks up the production widget detail for one placement, returning null when the session has no
 * repository yet.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto

class FetchAdDetail(
    private val presenter: AdSession,
    private val placement: String
) {
    suspend operator fun invoke(): IKSdkProdWidgetDetailDto? {
        val repo = presenter.repository.value ?: return null
        return repo.getProdWidgetDetail(placement)
    }
}
