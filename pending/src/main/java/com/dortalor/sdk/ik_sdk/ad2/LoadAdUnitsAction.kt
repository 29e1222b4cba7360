package com.dortalor.sdk.ik_sdk.ad2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.callback.AdEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Tries each ad unit in turn; if none loads, uses a controller found for the widget,
 * or reports the error when there is none.
 */
internal class LoadAdUnitsAction(
    private val adUnits: List<Triple<String, String, IKAdUnitDto?>>,
    private val placementId: String,
    private val listener: AdEventListener,
    private val error: IKAdError,
    private val source: String,
    private val widgetDetail: IKSdkProdWidgetDetailDto,
) {
    /**
     * List order is try order. An empty list goes straight to the controller lookup.
     */
    suspend fun run(scope: CoroutineScope) {
        // The controller lookup runs alongside the ad unit attempts below.
        val fetchWidgetDetail = scope.async {
            FetchWidgetDetailAction(placementId, widgetDetail).run()
        }
        var success = false
        for (adUnit in adUnits) {
            // Each attempt gets a fresh callback. The loop stops at the first unit that reports
            // success.
            success = AdController.loadAdUnit(
                placementId,
                adUnit.first,
                adUnit.third,
                AdUnitLoadCallback(listener),
            )
            if (success) break
        }
        // On success the lookup's result is never awaited, so it is discarded.
        if (success) return
        // Throws ClassCastException if the lookup returns a non-null value that is not an
        // AdNetworkAdapter.
        val adapter = fetchWidgetDetail.await() as AdNetworkAdapter?
        if (adapter != null) {
            AdController.useController(adapter, placementId, listener)
            return
        }
        listener.notifyLoadFail(error, source, "unknown")
    }
}
