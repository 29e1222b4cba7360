/*
 * Loads an ad for a placement by trying each ad unit in list order until one succeeds, while a
 * widget ad is prepared in parallel as a fallback. If no unit loads, the fallback widget is shown
 * through the controller. If there is no widget either, the listener gets a load failure.
 */
package com.dortalor.sdk.ik_sdk.ad2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.callback.AdEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class LoadAdUnitsLambda(
    private val adUnitTriples: List<Triple<String, String, IKAdUnitDto>>,
    private val placement: String,
    private val listener: AdEventListener,
    private val error: IKAdError,
    private val adUnitName: String,
    private val widgetDetail: IKSdkProdWidgetDetailDto
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The widget coroutine starts before the loop, so it runs concurrently with the unit loads
        // and is usually ready by the time it is awaited.
        val deferredWidget = scope.async { ShowWidgetAdCoroutine(placement, widgetDetail).invoke(this) }
        var isAdLoadSuccess = false
        // List order sets priority: with units [A, B, C], if B succeeds then C is never tried.
        for (adUnit in adUnitTriples) {
            val isLoadAdSuccess = NativeFullScreenController.instance.loadAdForNetworkType(
                placement,
                adUnit.first,
                adUnit.third,
                AdEventForwarder(listener)
            )
            if (isLoadAdSuccess) {
                isAdLoadSuccess = true
                break
            }
        }
        if (isAdLoadSuccess) {
            return
        }
        // No ad unit loaded: fall back to the widget ad, if there is one
        val ad = deferredWidget.await()
        if (ad != null) {
            NativeFullScreenController.instance.showAdNormal(ad, placement, listener)
        } else {
            // The failure reports the error and unit name given to the constructor, with "unknown"
            // as the final argument.
            listener.onAdLoadFail(
                error,
                adUnitName,
                "unknown"
            )
        }
    }
}
