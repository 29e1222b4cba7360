/*
 * Runs a waterfall over ad units while a LoadAdLambda load runs in parallel. It then shows the
 * parallel result or reports failure to the listener.
 */
package com.dortalor.sdk.ik_sdk.ads3

import kotlinx.coroutines.CoroutineScope as y
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.callback.AdEventListener
import kotlinx.coroutines.async

internal class AdUnitLoopLambda(
    private val adUnits: List<Triple<String, String, IKAdUnitDto>>,
    private val screenName: String,
    private val listener: AdEventListener,
    private val error: IKAdError,
    private val adNetwork: String,
    private val widgetDetail: IKSdkProdWidgetDetailDto?,
) : suspend (y) -> Unit {
    override suspend fun invoke(scope: y) {
        // Started before the loop so the parallel load overlaps the sequential unit attempts; an
        // early return from the loop does not cancel it.
        val async = scope.async(block = LoadAdLambda(this.screenName, this.widgetDetail))
        // Stop at the first ad unit that loads; otherwise fall back to the ad loaded in parallel.
        for (unit in adUnits) {
            if (AdRepository.loadAdUnit(
                    screenId = screenName,
                    placement = unit.first,
                    adUnit = unit.third,
                    listener = ForwardingAdListener(listener)
                )
            ) return
        }
        // Reached when every unit fails or the list is empty. A null result from the parallel load
        // goes to retryOrReport instead of being shown.
        async.await()?.let { loaded ->
            AdRepository.showLoadedAd(loaded, screenName, listener)
        } ?: listener.retryOrReport(
            error,
            adNetwork,
            "unknown"
        )
    }
}
