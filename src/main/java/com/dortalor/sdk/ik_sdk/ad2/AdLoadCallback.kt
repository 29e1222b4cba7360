package com.dortalor.sdk.ik_sdk.ad2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callback.AdEventListener
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import kotlinx.coroutines.CoroutineScope
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback as NetworkLoadCallback

/**
 * The load callback of a load-and-show: the ad [adapter] loads for [screen] is shown at once through [listener]; an ad
 * of the unit that is already ready is shown from the cache, and any other failure is the show's failure.
 */
class AdLoadCallback(
    private val adapter: AdLoader2,
    private val scope: CoroutineScope,
    private val scriptName: String,
    private val screen: String,
    private val listener: AdEventListener,
) : NetworkLoadCallback {
    override fun onLoaded(name: String, loadedAd: IKSdkBaseLoadedAd) = adapter.showLoadedAd(loadedAd, scriptName, screen, listener)

    override fun onFailed(name: String, error: IKAdError) {
        if (error.code == IKSdkErrorCode.READY_CURRENT_AD.code) adapter.showAd(scope, screen, scriptName, listener)
        else listener.onAdShowFail(error, scriptName, adapter.adNetworkName)
    }
}
