/*
 * Shows an ad request through the NativeFullScreenShowController source that matches the network
 * stored with it. The request's companion DTO, read through BaseAdHolder, supplies the adNetwork
 * that picks one of four sources, whose showAd gets the controller's context, the placement, the
 * show script name, the request and the event callback. With no matching source, errorReporter
 * gets AD_NETWORK_NULL instead.
 */
package com.dortalor.sdk.ik_sdk.ad2

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.sdk.ik_sdk.ads2.BaseAdHolder
import com.dortalor.sdk.ik_sdk.ads2.NativeAdEventListener
import kotlinx.coroutines.CoroutineScope

class ShowAdLambda(
    private val adRequest: com.dortalor.android.datasourceadapter.om.c,
    private val placement: String,
    private val callback: AdEventCallback,
    private val errorReporter: NativeAdEventListener
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A request that is not a BaseAdHolder, or whose companion is not an SDKAdPriorityDto,
        // leaves adDto null and falls to the error branch below.
        val holder = adRequest as? BaseAdHolder
        val adDto = holder?.let { it.getCompanion(it) } as? SDKAdPriorityDto
        val scriptName = AdScriptName.getShowValue()
        val networkAdapter = when (adDto?.adNetwork) {
            AdNetwork.AD_MOB.value -> NativeFullScreenShowController.adMobSource
            AdNetwork.AD_MANAGER.value -> NativeFullScreenShowController.adManagerSource
            AdNetwork.AD_MAX.value -> NativeFullScreenShowController.adMaxSource
            AdNetwork.AD_PAG.value -> NativeFullScreenShowController.pagSource
            else -> null
        }
        if (networkAdapter != null) {
            networkAdapter.showAd(
                NativeFullScreenShowController.context,
                placement,
                scriptName,
                adRequest,
                callback
            )
        } else {
            errorReporter.onAdShowFailed(
                IKAdError(IKSdkErrorCode.AD_NETWORK_NULL),
                scriptName,
                "unknown"
            )
        }
    }
}
