package com.dortalor.sdk.ik_sdk.ad2

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto

/**
 * Looks up a network controller for the placement and widget detail.
 */
internal class FetchWidgetDetailAction(
    private val placementId: String,
    private val detailDto: IKSdkProdWidgetDetailDto,
) {
    /**
     * Returns Any?, but the caller casts the result to AdNetworkAdapter?. Any other non-null type
     * fails there.
     */
    suspend fun run(): Any? {
        return AdController.findController(placementId, detailDto)
    }
}
