/*
 * Shows an ad the loader already holds if its size suits the placement's stored widget detail.
 * Otherwise it reports the error and hands off to retryOrReport.
 */
package com.dortalor.sdk.ik_sdk.ads3

import kotlinx.coroutines.CoroutineScope as y
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callback.AdEventListener
import com.dortalor.sdk.ik_sdk.db.WidgetDetailRepository

internal class ShowCachedAdLambda(
    private val loader: AdLoader2,
    private val placement: String,
    private val screenName: String,
    private val listener: AdEventListener,
    private val error: IKAdError,
) : suspend (y) -> Unit {
    override suspend fun invoke(scope: y) {
        val baseLoadedAd = loader.loadAd(loadType = 8)
        // Both a missing wrapper and a wrapper without loadedAd count as no cached ad. On every
        // failure path notifyError comes before retryOrReport.
        if (baseLoadedAd == null || baseLoadedAd.loadedAd == null) {
            listener.notifyError(error, screenName, loader.adNetworkName)
            listener.retryOrReport(error, screenName, loader.adNetworkName)
            loader.log("showAd not valid Ad1")
        } else {
            val widgetDetail =
                WidgetDetailRepository.getProdWidgetDetail(placement)
            val widgetSize=widgetDetail?.adSize
            // The ad is rejected only when the stored size differs from the cached one and its
            // adType is neither normal nor adaptive. A missing widget detail or a matching size
            // always shows it, and so does a differing size of type normal.
            if (baseLoadedAd.adSizeDto != widgetSize && widgetSize != null) {
                if (widgetSize.adType == "normal") {
                    loader.log("showAd cache1")
                    loader.showLoadedAd(baseLoadedAd, screenName, placement, listener)
                } else
                    if (widgetSize.adType == "adaptive") {
                        loader.log("showAd cache1")
                        loader.showLoadedAd(baseLoadedAd, screenName, placement, listener)
                    } else {
                        listener.notifyError(error, screenName, loader.adNetworkName)
                        listener.retryOrReport(error, screenName, loader.adNetworkName)
                        loader.log("showAd not valid Ad1")
                    }
            } else {
                loader.log("showAd cache1")
                loader.showLoadedAd(baseLoadedAd, screenName, placement, listener)
            }
        }
    }
}
