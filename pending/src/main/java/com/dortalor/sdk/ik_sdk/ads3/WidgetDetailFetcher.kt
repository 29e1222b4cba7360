/*
 * fetch makes one suspending call that asks the shared AdController instance for the widget detail
 * of the stored placement, and it returns that result untyped.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto

internal class WidgetDetailFetcher(
    private val placement: String,
    private val detail: IKSdkProdWidgetDetailDto
) {

    suspend fun fetch(): Any {
        return AdController.instance.fetchWidgetDetail(
            placement = placement,
            widgetDetail = detail
        )
    }
}
