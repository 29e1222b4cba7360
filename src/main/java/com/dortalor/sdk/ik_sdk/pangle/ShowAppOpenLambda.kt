/*
 * Shows a loaded Pangle app open ad; PagAppOpenLoader runs it on the main dispatcher. It waits on
 * the loader for a loaded ad and logs NOT_VALID_ADS_TO_SHOW when none is usable. Otherwise it
 * attaches a PangleAppOpenCallback and shows the ad on the given activity.
 */
package com.dortalor.sdk.ik_sdk.pangle

import android.app.Activity
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callback.AdEventReporter
import kotlinx.coroutines.CoroutineScope

class ShowAppOpenLambda(
    private val loader: PagAppOpenLoader,
    private val sdkAd: AdEventReporter,
    private val unitId: String,
    private val activity: Activity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loaded = loader.awaitLoadedAd(4)
        // The cast accepts null or a PAGAppOpenAd; a missing wrapper and a null inner ad both lead
        // to the error branch.
        val ad = loaded?.loadedAd as PAGAppOpenAd?
        if (loaded == null || ad == null) {
            sdkAd.logError(loader.getAdKey(), unitId, AdScriptName.getShowValue(), IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            loader.log("not valid Ad")
            return
        }
        // The interaction callback is attached before show() so that events from the display reach
        // it.
        loader.log("showAd start show")
        (loaded.loadedAd as PAGAppOpenAd?)?.setAdInteractionCallback(PangleAppOpenCallback(loader, sdkAd, unitId, loaded))
        (loaded.loadedAd as PAGAppOpenAd?)?.show(activity)
    }
}
