/*
 * Checks a caller-supplied NativeAdWrapper before showing it. The wrapped object must be an
 * IKSdkBaseLoadedAd whose loaded ad is a PAGNativeAd. If so, it goes to PagAdNetwork.showLoadedAd.
 * If not, the listener gets NOT_VALID_ADS_TO_SHOW.
 */
package com.dortalor.sdk.ik_sdk.pangle

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.dortalor.android.datasourceadapter.nativead2.NativeAdWrapper
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callback.AdEventListener

class ShowNativeAdTask(
    private val adHandler: PagAdNetwork,
    private val adObject: NativeAdWrapper,
    private val showAdListener: AdEventListener,
    private val scriptName: String,
    private val screen: String
){
    /**
     * Unlike the cached tasks, run does not suspend; it decides at once from the wrapper it was
     * given.
     */
    fun run(){
        adHandler.log("showAd pre show")
        // The as? cast returns null for an object of any other type, so such a wrapper takes the
        // failure branch instead of throwing here.
        val loadedAd = ( adObject.adObject as? IKSdkBaseLoadedAd)
        val nativeAd = loadedAd?.loadedAd as PAGNativeAd?
        if (nativeAd == null){
            adHandler.log("showAd pre not valid Ad,loadS 1")
            showAdListener.onAdShowFail(
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),
                scriptName,
                adHandler.adNetworkName
            )
            return
        }
        // loadedAd is non-null here because nativeAd came from it.
        adHandler.showLoadedAd(loadedAd!!,scriptName, screen,showAdListener)
    }
}
