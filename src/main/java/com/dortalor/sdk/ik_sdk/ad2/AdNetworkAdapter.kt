package com.dortalor.sdk.ik_sdk.ad2

import com.dortalor.android.datasourceadapter.nativead2.NativeAdWrapper
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callback.AdEventListener
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import kotlinx.coroutines.CoroutineScope

/**
 * Base of the native-ad loaders of one network: a native ad is shown from the cache or from an ad
 * the screen already holds in a [NativeAdWrapper], by handing it to the screen's listener.
 */
abstract class AdNetworkAdapter(adNetwork: AdNetwork) : AdLoader2(adNetwork) {
    /** The format the loader loads for, "native" unless a manager of another native format names its own. */
    var adFormatName = "native"

    override fun getAdType(): String = adFormatName

    /** Shows the native ad held in [adObject]. */
    open fun showAd(scope: CoroutineScope, screen: String, scriptName: String, adObject: NativeAdWrapper, listener: AdEventListener) {
        val ad = adObject.adObject as? IKSdkBaseLoadedAd
            ?: return listener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), scriptName, adNetworkName)
        showLoadedAd(ad, scriptName, screen, listener)
    }
}
