/*
 * Adapts the PAG ad network to the shared AdNetworkAdapter contract by providing load and show
 * entry points. One show path takes an ad wrapper from the caller and runs ShowNativeAdTask. The
 * other waits for a cached ad through ShowCachedNativeAdTask on the main dispatcher. Both tasks
 * end in showLoadedAd once they hold a PAGNativeAd. loadCoreAd records a pre-load event, requires
 * the application context, and then runs NativeLoadCoroutine on the IO dispatcher.
 */
package com.dortalor.sdk.ik_sdk.pangle

import com.dortalor.android.datasourceadapter.nativead2.NativeAdWrapper
import com.dortalor.android.datasourceadapter.logging.notifyLoadFailure
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ad2.AdNetworkAdapter
import com.dortalor.sdk.ik_sdk.callback.AdEventListener
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import com.dortalor.sdk.ik_sdk.ad_load.launchSafely
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import com.dortalor.sdk.ik_sdk.utils.launchWithSupervisorJob
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class PagAdNetwork : AdNetworkAdapter(AdNetwork.AD_PAG) {

    override fun showAd(
        coroutineScope: CoroutineScope,
        screen: String,
        scriptName: String,
        adObject: NativeAdWrapper,
        showAdListener: AdEventListener
    ) {
        // Only a null wrapped object is rejected here; a non-null object of another type gets
        // through and is rejected inside ShowNativeAdTask with the same NOT_VALID_ADS_TO_SHOW
        // error.
        if (adObject.adObject == null) {
            showAdListener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),scriptName,adNetworkName)
            return
        }
        val task = ShowNativeAdTask(this, adObject, showAdListener, scriptName, screen)
        coroutineScope.launchSafely { task.run() }
    }

    override fun showAd(coroutineScope: CoroutineScope,
                        screen: String,
                        scriptName: String,
                        showAdListener: AdEventListener
    ) {
        val task = ShowCachedNativeAdTask(this, scriptName, screen, showAdListener)
        // The wait for a cached ad happens inside the launched coroutine, so this method returns
        // before the ad is shown or the failure is reported.
        coroutineScope.launchWithSupervisorJob(Dispatchers.Main) {
            task.run()
        }

    }
    override suspend fun loadCoreAd(coroutineScope: CoroutineScope, adUnitDto: IKAdUnitDto, screen: String, loadKey: String, showPriority: Int, forceLoad: Boolean, callback: AdLoadCallback
    ) {
        log("loadCoreAd pre start")
        // One timestamp is taken here and passed to both trackPreLoad and NativeLoadCoroutine, so
        // the two share the same start time.
        val currentTimeMillis = System.currentTimeMillis()
        // The id is trimmed, and a null id or priority falls back to an empty id or priority 0;
        // these are the values tracked and passed to the load.
        val adUnitId = adUnitDto.adUnitId?.trim() ?: ""
        val adPriority = adUnitDto.adPriority ?: 0
        AdLoader2.trackPreLoad(this, currentTimeMillis, adPriority, adUnitId, screen)
        val context = SdkInitializer.appContext
        // With no application context, the load fails synchronously through the callback, and no
        // coroutine is launched.
        if (context == null) {
            val code = IKSdkErrorCode.CONTEXT_NOT_VALID
            log(callback.notifyLoadFailure(adNetworkName, IKAdError(code), "loadCoreAd ", code))
            return
        }
        coroutineScope.launchWithSupervisorJob(Dispatchers.IO) {
            // NativeLoadCoroutine is built and then invoked with the launched coroutine's scope,
            // while the caller's coroutineScope is also handed in as a constructor argument.
            NativeLoadCoroutine(adUnitId, callback, this@PagAdNetwork, forceLoad, adUnitDto, currentTimeMillis, adPriority, screen, showPriority, coroutineScope)(this)
        }

    }

    override fun showLoadedAd(
        adReady: IKSdkBaseLoadedAd,
        scriptName: String,
        screen: String,
        showAdListener: AdEventListener
    ) {
        // The show value depends only on the loaded ad's priority.
        val showValue = AdScriptName.getShowValue(adReady.adPriority)

        log("showAdWithAdObject start show $screen")

        // Nothing is rendered here; the listener receives onAdLoaded with the ad and its show
        // value.
        showAdListener.onAdLoaded(adReady, showValue, adNetworkName)
    }
}
