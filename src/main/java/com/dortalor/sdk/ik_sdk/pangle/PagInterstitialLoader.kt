/*
 * Loads and shows Pangle interstitials for AD_PAG. loadCoreAd records a pre-load, then fails
 * through listener.onFailed, each time with its own code, when the app context is missing, the
 * trimmed unit id is blank or a ready ad exists. Otherwise it runs the load block on the main
 * thread, then dispatches the result if the listener Ref is still set. showAd also runs its block
 * on the main thread.
 */
package com.dortalor.sdk.ik_sdk.pangle

import android.app.Activity
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.InterstitialNetworkBase
import com.dortalor.sdk.ik_sdk.callback.AdEventReporter
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PagInterstitialLoader : InterstitialNetworkBase(AdNetwork.AD_PAG) {
    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        adUnit: IKAdUnitDto,
        screen: String,
        loadKey: String,
        showPriority: Int,
        isAsyncInit: Boolean,
        listener: AdLoadCallback
    ) {
        log("loadCoreAd pre start")
        val startedAt = System.currentTimeMillis()
        // A null id becomes empty and surrounding spaces are trimmed, so an id made only of spaces
        // fails the blank check below.
        val adUnitId = adUnit.adUnitId?.trim() ?: ""
        val adPriority = adUnit.adPriority ?: 0

        // The pre-load is tracked before any check, so rejected requests are recorded as well.
        AdLoader2.trackPreLoad(this, startedAt, adPriority, adUnitId, screen)

        // The context is checked first, so with no app context the error is CONTEXT_NOT_VALID even
        // when the unit id is also blank.
        if (SdkInitializer.getAppContext() == null) {
            val code = IKSdkErrorCode.CONTEXT_NOT_VALID
            listener.onFailed(getAdKey(), IKAdError(code))
            log("loadCoreAd $code")
            return
        }

        if (adUnitId.isBlank()) {
            val error = IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID)
            listener.onFailed(getAdKey(), error)
            log("loadCoreAd unit empty")
            return
        }

        val priority = adUnit.adPriority ?: 0
        val cacheSize = adUnit.cacheSize ?: 0
        if (isAdReady(priority, cacheSize, 4)) {
            val error = IKAdError(IKSdkErrorCode.READY_CURRENT_AD)
            listener.onFailed(getAdKey(), error)
            log("loadCoreAd an ad ready")
            return
        }

        log("loadCoreAd start")

        // Both Refs are handed to InterstitialLoadCallback, which can read or clear them while the
        // load is under way.
        val adLoadListener = Ref.ObjectRef<AdLoadListener?>()
        adLoadListener.element = AdLoadListener(getAdKey(), adUnit, listener)
        val loadedAdRef = Ref.ObjectRef<IKSdkBaseLoadedAd?>()
        val adLoadCallback = InterstitialLoadCallback(this, adLoadListener, screen, loadedAdRef, showPriority, adUnit, scope)
        val request = PAGInterstitialRequest()

        withContext(
            Dispatchers.Main,
            LoadInterstitialLambda(
                this,
                startedAt,
                adPriority,
                adUnitId,
                screen,
                request,
                adLoadCallback
            )
        )

        // dispatchResult runs only if the Ref still holds the listener after the main-thread block
        // returns.
        adLoadListener.element?.dispatchResult(this, screen)
    }

    override suspend fun showAd(scope: CoroutineScope, activity: Activity, screen: String, listener: AdEventReporter) {
        withContext(Dispatchers.Main, ShowInterstitialLambda(this, listener, screen, activity))
    }
}
