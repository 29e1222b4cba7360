/*
 * Suspends until PagAdNetwork yields a cached ad. If that ad holds a PAGNativeAd, it goes through
 * the network's showLoadedAd. Otherwise NOT_VALID_ADS_TO_SHOW goes to the listener. PagAdNetwork
 * runs this task on the main dispatcher.
 */
package com.dortalor.sdk.ik_sdk.pangle

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callback.AdEventListener

class ShowCachedNativeAdTask (
    private val adHandler: PagAdNetwork,
    private val scriptName: String,
    private val screen : String,
    private val showAdListener: AdEventListener
){
    suspend fun run(){
      // A null result from awaitLoadedAd makes nativeAd null through the safe call, which leads to
      // the failure callback rather than an exception.
      val cachedAd =  adHandler.awaitLoadedAd(8)
        val nativeAd = (cachedAd?.loadedAd as PAGNativeAd?)
        if (nativeAd != null){
            adHandler.log("showAd cache1")
            // A non-null nativeAd implies a non-null cachedAd, so the !! cannot throw.
            adHandler.showLoadedAd(cachedAd!!,scriptName,screen,showAdListener)
        }else{
            showAdListener.onAdShowFail(
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),
                scriptName,
                adHandler.adNetworkName
            )
        }

    }

}
