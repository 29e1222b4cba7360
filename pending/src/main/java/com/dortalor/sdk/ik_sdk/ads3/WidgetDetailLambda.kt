/*
 * Binds a placement, a widget detail and a listener to a ScreenMetrics service. Invoking this
 * object later suspends on service.loadWidgetDetail with exactly those values.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.callback.AdEventListener

internal class WidgetDetailLambda(
    private val service: ScreenMetrics,
    private val placement: String,
    private val detail: IKSdkProdWidgetDetailDto,
    private val listener: AdEventListener
) {

    suspend operator fun invoke() {
        service.loadWidgetDetail(
            placement = placement,
            widgetDetail = detail,
            adListener = listener
        )
    }
}
