/*
 * Loads an ad through a list of candidate ad units and, failing that, through a widget fetched at
 * the same time. The widget fetch starts first as a coroutine in the caller's scope. Each unit is
 * then tried in list order through AdController. The first success ends the call. Otherwise the
 * fetched widget is shown, and only if that fetch also returns null does the listener get the
 * given error and placement.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.callback.AdEventListener
import com.dortalor.sdk.ik_sdk.extension.launchTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class AdUnitLoadLambda(
    private val triples: List<Triple<String, Int, IKAdUnitDto>>,
    private val adUnitId: String,
    private val listener: AdEventListener,
    private val error: IKAdError,
    private val placement: String,
    private val widgetDetail: IKSdkProdWidgetDetailDto
) {

    // Tries the ad units in order; if none loads, falls back to the widget fetched in parallel.
    suspend operator fun invoke(scope: CoroutineScope) {
        // Started before the loop so the fetch runs while units are tried; the caller's scope owns
        // this coroutine.
        val def = scope.async {
            WidgetDetailFetcher(
                adUnitId,
                widgetDetail
            ).invoke()
        }
        run {
            // The return leaves invoke itself, so later units are skipped and the fetch result is
            // never awaited.
            triples.forEach { triple ->
                if (AdController.instance.loadAdUnit(adUnitId, triple.first, triple.third,
                        ForwardingScriptAdListener(listener)
                    )
                ) return
            }
        }
        def.await()?.let {
            // Shown on AdController's own scope, so invoke returns without waiting for the widget
            // to show.
            AdController.instance.scope.launchTask {
                WidgetDetailLambda(
                    it,
                    adUnitId,
                    widgetDetail = widgetDetail,
                    listener = listener
                ).invoke()
            }

            return
        }
        // Reached only when every unit failed, or the list was empty, and the fetch gave null.
        listener.onAdFailed(
            error,
            placement,
            "unknown"
        )

    }

}
