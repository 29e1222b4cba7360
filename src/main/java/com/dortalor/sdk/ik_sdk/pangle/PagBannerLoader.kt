/*
 * Loads Pangle banner ads for one ad unit and shows banners that were already loaded. loadCoreAd
 * runs its checks in order: app context, unit id, then whether a cached ad is ready. It builds the
 * size and request, starts the SDK load on the main dispatcher, and hands the outcome to a single
 * AdLoadListener. The coroutine and the SDK callbacks share the Ref cells; clearing the listener
 * cell ensures one result is reported at most once.
 */
package com.dortalor.sdk.ik_sdk.pangle

import android.content.Context
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadCallback
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads3.ScreenMetrics
import com.dortalor.sdk.ik_sdk.callback.AdEventListener
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class PagBannerLoader : ScreenMetrics(AdNetwork.AD_PAG) {

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        adUnit: IKAdUnitDto,
        adTag: String,
        screen: String,
        priority: Int,
        skipCacheCheck: Boolean,
        listener: AdLoadCallback,
    ) {
        log("loadCoreAd pre start")
        val startTime = System.currentTimeMillis()
        // A null or padded unit id becomes an empty or trimmed string, so the blank check below
        // rejects it. Pre-load tracking still records this attempt even when a later check fails.
        val adUnitId = adUnit.adUnitId?.trim() ?: ""
        AdLoader2.trackPreLoad(this@PagBannerLoader, startTime, adUnit.adPriority ?: 0, adUnitId, adTag)

        val context = SdkInitializer.getAppContext()
        if (context == null) {
            val errorCode = IKSdkErrorCode.CONTEXT_NOT_VALID
            listener.onFailed(getAdKey(), IKAdError(errorCode))
            log("loadCoreAd $errorCode")
            return
        }

        if (adUnitId.isBlank()) {
            listener.onFailed(getAdKey(), IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            log("loadCoreAd unit empty")
            return
        }

        // Unless skipCacheCheck is set, a ready cached ad stops the load and is reported as
        // READY_CURRENT_AD through onFailed. A missing priority or cache size counts as 0.
        if (!skipCacheCheck) {
            val isAdReady = isAdReady(
                adUnit.adPriority ?: 0,
                adUnit.cacheSize ?: 0,
                8
            )
            if (isAdReady) {
                listener.onFailed(getAdKey(), IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
                log("loadCoreAd an ad ready")
                return
            }
        }

        log("loadCoreAd start")

        // The size may suspend and can be overridden by subclasses; the PAGBannerRequest is built
        // from it.
        val adSize = createBannerSize(context, screen)
        // Only set when this loader also implements BannerSizeResolver; otherwise null is stored
        // with the loaded ad.
        val ikAdSize = (this as? BannerSizeResolver)?.fetchAdSize(screen)

        val bannerRequest = PAGBannerRequest(adSize)

        // The listener sits in a mutable cell so that whichever path reports first can null it.
        // That makes later reports from the callbacks or from dispatchResult no-ops.
        val realListener = Ref.ObjectRef<AdLoadListener?>().apply {
            element = AdLoadListener(getAdKey(), adUnit, listener)
        }
        val loadedAdRef = Ref.ObjectRef<IKSdkBaseLoadedAd?>()

        val loadCallbackRef = Ref.ObjectRef<PAGBannerAdLoadCallback?>()
        loadCallbackRef.element =
            object : PAGBannerAdLoadCallback {
                override fun onAdLoaded(ad: PAGBannerAd) {
                    log("loadCoreAd onAdLoaded")
                    // The wrapped ad is kept in loadedAdRef before the listener is told, so the
                    // same object is the one handed on.
                    loadedAdRef.element = createBannerLoadedAd(priority, ad, adUnit, ikAdSize)
                    realListener.element?.onAdLoaded(
                        this@PagBannerLoader, scope, loadedAdRef.element, adTag, null
                    )
                    // Cleared after reporting, so any repeat SDK callback does nothing.
                    realListener.element = null
                }

                override fun onError(error: PAGErrorModel) {
                    log("loadCoreAd onAdFailedToLoad, $error")
                    realListener.element?.onAdLoadFail(
                        this@PagBannerLoader,
                        IKAdError(error.errorCode, error.errorMessage),
                        adTag
                    )
                    // Cleared on failure too, so the final dispatchResult does not report a second
                    // outcome.
                    realListener.element = null
                }
            }

        // Forwards SDK results to the callback currently held in loadCallbackRef
        val adLoadCallback: PAGBannerAdLoadCallback =
            object : PAGBannerAdLoadCallback {
                override fun onAdLoaded(ad: PAGBannerAd) {
                    loadCallbackRef.element?.onAdLoaded(ad)
                }

                override fun onError(error: PAGErrorModel) {
                    loadCallbackRef.element?.onError(error)
                }
            }

        // Start tracking and the SDK load call both run on the main thread, and the coroutine
        // resumes only after they return.
        withContext(Dispatchers.Main) {
            AdLoader2.trackStartLoad(this@PagBannerLoader, startTime, adUnit.adPriority ?: 0, adUnitId, adTag)
            PAGBannerAd.loadAd(adUnitId, bannerRequest, adLoadCallback)
        }
        // This runs only after withContext returns. If the SDK already reported a result, the
        // listener is null and the wait for it is skipped.
        realListener.element?.dispatchResult(this@PagBannerLoader, adTag)
    }

    /**
     * Builds a 50-high banner whose width is the metric width divided by the divisor, truncated.
     * For example 1080 / 3.0 gives 360x50. A zero divisor or any exception yields the 320x50
     * preset.
     */
    open suspend fun createBannerSize(context: Context, screen: String): PAGBannerSize {
        return try {
            val (adWidth, divisor) = widthAndDensity(context)
            if (divisor == 0f) {
                PAGBannerSize.BANNER_W_320_H_50
            } else {
                PAGBannerSize((adWidth / divisor).toInt(), 50)
            }
        } catch (e: Exception) {
            PAGBannerSize.BANNER_W_320_H_50
        }
    }

    override fun showAd(
        coroutineScope: CoroutineScope,
        screen: String,
        scriptName: String,
        showAdListener: AdEventListener,
    ) {
        // Showing runs on the main dispatcher inside the given scope, and ShowCachedBannerAdTask
        // does the actual work.
        coroutineScope.launch(Dispatchers.Main) {
            ShowCachedBannerAdTask(this@PagBannerLoader, screen, scriptName, showAdListener).run()
        }
    }

    override fun showLoadedAd(
        adReady: IKSdkBaseLoadedAd,
        screen: String,
        scriptName: String,
        showAdListener: AdEventListener,
    ) {
        // The show value comes from the ad's priority. The interaction callback is attached only
        // when loadedAd is non-null; an object of another type fails the cast.
        val showValue = AdScriptName.getShowValue(adReady.adPriority)
        log("showAdWithAdObject start show")
        (adReady.loadedAd as PAGBannerAd?)?.setAdInteractionCallback(
            PangleBannerCallback(
                this@PagBannerLoader,
                adReady,
                screen,
                showAdListener,
                showValue
            )
        )
        log("showAdWithAdObject start show $screen")
        // Reported to the show listener even when loadedAd was null and no interaction callback
        // was attached.
        showAdListener.onAdLoaded(adReady, showValue, adNetworkName)
    }
}
