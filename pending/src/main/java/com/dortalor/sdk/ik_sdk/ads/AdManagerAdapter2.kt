/*
 * Loads native ads for the Ad Manager network with the Google ad loader, shows them, and reports
 * each paid event to Adjust and AdRevenueTracker. loadAd runs its checks first and only then
 * builds an AdLoader. The loader's native-ad callback and its ad listener share mutable reference
 * holders, so whichever callback runs first can clear the holder and later callbacks find nothing.
 * Showing takes one of three routes: a wrapped ad object launched in a coroutine, a cached ad
 * launched on the main dispatcher through ShowNativeCachedAd, or a loaded ad handed straight to
 * showLoadedAd.
 */
package com.dortalor.sdk.ik_sdk.ads

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortalor.android.datasourceadapter.nativead2.NativeAdWrapper
import com.dortalor.android.datasourceadapter.errors.ErrorFormatter
import com.dortalor.android.datasourceadapter.util.Helpers
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ad2.AdNetworkAdapter
import com.dortalor.sdk.ik_sdk.ad_load.DelegatingLambda
import com.dortalor.sdk.ik_sdk.ad_load.WrapperLambda
import com.dortalor.sdk.ik_sdk.analytics.AdRevenueTracker
import com.dortalor.sdk.ik_sdk.callback.AdEventListener
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback2
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AdManagerAdapter2 : AdNetworkAdapter(AdNetwork.AD_MANAGER) {

    /**
     * Every paid event from this NativeAd goes to trackPaidEvent, together with this adapter and
     * the unit id and screen captured when the ad is shown.
     */
    fun createPaidEventListener(ad: NativeAd, adUnitId: String, screen: String): OnPaidEventListener {
        return OnPaidEventListener { trackPaidEvent(this, adUnitId, ad, screen, it) }
    }

    override fun showAdWithAdObject(
        coroutineScope: CoroutineScope,
        screen: String,
        scriptName: String,
        adObject: NativeAdWrapper,
        showAdListener: AdEventListener
    ) {
        // With no inner ad object there is nothing to show, so the failure is reported at once and
        // no coroutine is launched.
        if (adObject.getAdObject() == null) {
            showAdListener.onShowFailed(
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), scriptName, adNetworkName
            )
            return
        }
        // The adapter, wrapper, listener and names are packed into one task that runs later,
        // inside the coroutine launched below.
        val showTask = AdEventCallback(
            this,
            adObject,
            showAdListener,
            scriptName,
            screen
        )
        coroutineScope.launch(
            com.dortalor.android.datasourceadapter.o00.z.d(),
            block = DelegatingLambda(showTask)
        )
    }

    /**
     * Launches the cached-ad show on the main dispatcher; the task either forwards the cached ad
     * to showLoadedAd or reports NOT_VALID_ADS_TO_SHOW.
     */
    override fun showAdFromCache(
        coroutineScope: CoroutineScope,
        screen: String,
        scriptName: String,
        showAdListener: AdEventListener
    ) {
        val dispatcher = Dispatchers.Main
        val cachedAdTask = ShowNativeCachedAd(
            this,
            scriptName,
            screen,
            showAdListener
        )
        coroutineScope.launch(
            Helpers.createScopeContext(dispatcher, "dispatcher", dispatcher),
            block = WrapperLambda(cachedAdTask)
        )
    }

    override fun showLoadedAd(
        adReady: IKSdkBaseLoadedAd,
        scriptName: String,
        screen: String,
        showAdListener: AdEventListener
    ) {
        // The show value comes from the ad's priority, and the same value goes to both the show
        // callback and onShowed.
        val showValue = AdScriptName.getShowValue(adReady.adPriority)
        // loadedAd must be a NativeAd or null. When it is null no paid listener is attached, and a
        // missing unit id is tracked as "unknown".
        val loadedAd = adReady.loadedAd as NativeAd?
        loadedAd?.setOnPaidEventListener(
            createPaidEventListener(
                loadedAd, adReady.unitId ?: "unknown", screen
            )
        )
        log("showAdWithAdObject start show")
        // The show callback and paid listener are set on the ad before onShowed is called, so
        // events the ad raises after that reach showAdListener.
        adReady.setListener(
            AdShowCallback(
                showAdListener,
                showValue, this
            )
        )
        log("showAdWithAdObject start show $screen")
        showAdListener.onShowed(adReady, showValue, network())
    }

    companion object {
        /**
         * Converts the micro-unit value to currency units before sending it, e.g. 1,250,000 micros
         * becomes 1.25. The same amount goes to both AdRevenueTracker and Adjust.
         */
        private fun trackPaidEvent(
            adapter: AdManagerAdapter2,
            adUnitId: String,
            ad: NativeAd?,
            screen: String,
            adValue: AdValue
        ) {
            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
            adjustAdRevenue.setRevenue(
                (adValue.valueMicros.toDouble() / 1000000.0), adValue.currencyCode
            )

            // When the response info or the mediation adapter class name is missing, the source is
            // recorded as "unknown".
            AdRevenueTracker.track(
                adapter.adNetworkName,
                (adValue.valueMicros.toDouble() / 1000000.0),
                adValue.currencyCode,
                adUnitId,
                ad?.responseInfo?.mediationAdapterClassName ?: "unknown",
                adapter.adType,
                screen
            )

            // The Adjust record takes the ad type as its placement and the unit id as its unit
            // before it is sent.
            adjustAdRevenue.setAdRevenuePlacement(adapter.adType)
            adjustAdRevenue.setAdRevenueUnit(adUnitId)
            Adjust.trackAdRevenue(adjustAdRevenue)
        }

        /**
         * Handles one native ad delivered by the loader: mediation extras are reported first, and
         * only then is the pending load callback notified.
         */
        private fun handleNativeAdLoaded(
            context: Context?,
            ref: Ref.ObjectRef<AdLoadCallback2<NativeAd>?>,
            unifiedNativeAd: NativeAd
        ) {
            // Reports the mediation group and its A/B test variant as a user property.
            val responseExtras = unifiedNativeAd.responseInfo?.responseExtras
            // Nothing is reported without a context, response extras and a group name; the variant
            // value may still be null.
            if (context != null && responseExtras != null) {
                val string = responseExtras.getString("mediation_group_name")
                if (string != null) {
                    FirebaseAnalytics.getInstance(context).setUserProperty(
                        string, responseExtras.getString("mediation_ab_test_variant")
                    )
                }
            }
            // The callback is called and then cleared, so a second delivery into the same holder
            // reaches no callback.
            ref.element?.onAdLoaded(unifiedNativeAd)
            ref.element = null
        }
    }

    /**
     * Returns early, without sending any request, when the context is missing, the trimmed unit id
     * is blank, or an ad is already ready (unless skipReadyCheck is set). The blank-id and ready
     * cases call listener.onFailed directly.
     */
    override suspend fun loadAd(
        scope: CoroutineScope,
        adUnitDto: IKAdUnitDto,
        placement: String,
        scriptName: String,
        sizeIndex: Int,
        skipReadyCheck: Boolean,
        listener: AdLoadCallback
    ): Unit {
        log("loadCoreAd pre start")
        val systemTime = System.currentTimeMillis()
        // A null unit id becomes an empty string and is caught by the blank check below. A null
        // priority counts as 0.
        val adUnitId: String = adUnitDto.adUnitId?.trim() ?: ""
        val adPriority = adUnitDto.adPriority.let { priority -> priority ?: 0 }
        AdLoader2.logStart(this, systemTime, adPriority, adUnitId, placement)
        val appContext = SdkInitializer.getAppContext()
        if (appContext == null) {
            val code = IKSdkErrorCode.CONTEXT_NOT_VALID
            log(
                ErrorFormatter.format(
                    listener, network(), IKAdError(code), "loadCoreAd ", code
                )
            )
            return
        }
        if (adUnitId.isBlank()) {
            listener.onFailed(network(), IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            log("loadCoreAd unit empty")
            return
        }
        if (!skipReadyCheck) {
            val cacheSize: Int = adUnitDto.cacheSize ?: 0
            // checkAdReady receives the priority, the cache size (0 when null) and the constant 8.
            // A true result stops the load with READY_CURRENT_AD.
            if (checkAdReady(adPriority, cacheSize, 8)) {
                listener.onFailed(network(), IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
                log("loadCoreAd an ad ready")
                return
            }
        }
        log("loadCoreAd start")

        // ref holds the AdLoadListener, ref2 receives the loaded ad, and ref3 holds the
        // PreloadCallback. The callbacks below all read and clear these same holders.
        val ref: Ref.ObjectRef<AdLoadListener?> = Ref.ObjectRef()
        ref.element = AdLoadListener(network(), adUnitDto, listener)

        val ref2: Ref.ObjectRef<Any?> = Ref.ObjectRef()

        val ref3: Ref.ObjectRef<AdLoadCallback2<NativeAd>?> = Ref.ObjectRef()
        ref3.element = PreloadCallback(
            ref2, this, sizeIndex, adUnitDto, ref, scope, placement
        )

        val adLoader = AdLoader.Builder(appContext, adUnitId)
        // Every delivered native ad goes through handleNativeAdLoaded, which passes it to whatever
        // callback ref3 still holds.
        adLoader.forNativeAd { unifiedNativeAd ->
            handleNativeAdLoaded(appContext, ref3, unifiedNativeAd)
        }
        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()

        val nativeAdOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        adLoader.withNativeAdOptions(nativeAdOptions)
        // AdLoaderListener gets the same ref3 and ref2, so the failure path and the success path
        // share one state.
        val builtLoader = adLoader.withAdListener(AdLoaderListener(
            loader = this,
            callbackRef = ref3,
            loadedAdRef = ref2,
        )).build()
        // logRequest uses the same start time as logStart, which makes the two log entries
        // comparable.
        AdLoader2.logRequest(this, systemTime, adPriority, adUnitId, placement)
        // The loader and the request are built, and the load is started with them here.
        builtLoader.loadAd(AdManagerAdRequest.Builder().build())
        // onRequest runs after the load has started, and only if ref still holds a listener at
        // that point.
        val loadListener: AdLoadListener? = ref.element
        if (loadListener != null) {
            loadListener.onRequest(this, placement)
        }
    }
}
