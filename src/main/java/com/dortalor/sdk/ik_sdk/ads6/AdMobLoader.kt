/*
 * Loads and shows AdMob app-open ads for the AD_MOB network and reports the revenue they earn.
 * loadCoreAd checks the context, the unit id and the cache state, and any failed check is reported
 * through the callback before it returns early. It then creates a listener slot and a loaded-ad
 * slot for the load callback to share, starts the load on the main dispatcher, and afterwards
 * dispatches the result if the listener is still set. Paid events go to the companion's
 * trackAdRevenue, which sends each value to both AdRevenueTracker and Adjust. Showing is handed to
 * the show extension on the main thread.
 */
package com.dortalor.sdk.ik_sdk.ads6

import android.app.Activity
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.CoroutineScope
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.datasourceadapter.logging.notifyLoadFailure
import com.dortalor.sdk.ik_sdk.analytics.AdRevenueTracker
import com.dortalor.sdk.ik_sdk.ads.show
import com.dortalor.sdk.ik_sdk.callback.AdEventReporter
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import com.dortalor.sdk.ik_sdk.loader3.OpenAdBase
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdMobLoader : OpenAdBase(AdNetwork.AD_MOB) {
    /**
     * Captures the ad and placement so that each paid event from AdMob reaches trackAdRevenue with
     * this loader; a null ad makes the unit id and adapter class be reported as "unknown".
     */
    fun createPaidEventListener(ad: AppOpenAd?, placement: String): OnPaidEventListener {
        return OnPaidEventListener { adValue -> trackAdRevenue(this, ad, placement, adValue) }
    }


    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        adUnit: IKAdUnitDto,
        placement: String,
        loadKey: String,
        showPriority: Int,
        isAsyncInit: Boolean,
        listener: AdLoadCallback
    ) {
        log("loadCoreAd pre start")
        val startTime = System.currentTimeMillis()
        // A null unit id becomes an empty string and whitespace is trimmed, so "  " ends up blank
        // and is rejected by the check below.
        val adUnitId = adUnit.adUnitId?.let { (it).trim().toString() } ?: ""
        val priority = adUnit.adPriority ?: 0
        // The pre-load report comes before any validation, so loads that later fail on context,
        // unit id or readiness are still reported with this start time.
        AdLoader2.trackPreLoad(this, startTime, priority, adUnitId, placement)

        val context = SdkInitializer.appContext ?: run {
            val error = IKSdkErrorCode.CONTEXT_NOT_VALID
            log(listener.notifyLoadFailure(this.getAdKey(), IKAdError(error), "loadCoreAd ", error))
            return
        }

        if ((adUnitId).isBlank()) {
            listener.onFailed(this.getAdKey(), IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            log("loadCoreAd unit empty")
            return
        }
        // A null priority or cache size counts as 0; when isAdReady says an ad is already
        // available, the load is refused with READY_CURRENT_AD instead of fetching another.
        val adReady = this.isAdReady(adUnit.adPriority ?: 0, adUnit.cacheSize ?: 0, 4)
        if (adReady) {
            listener.onFailed(this.getAdKey(), IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            log("loadCoreAd an ad ready")
            return
        }
        log("loadCoreAd start")
        // Ref.ObjectRef gives this method and the load callback one shared mutable slot, so
        // whichever side runs later can see whether the listener was already used.
        val listenerRef = Ref.ObjectRef<AdLoadListener?>()
        listenerRef.element = AdLoadListener(this.getAdKey(), adUnit, listener)
        val loadedAdRef = Ref.ObjectRef<IKSdkBaseLoadedAd?>()
        // The callback receives both slots, so it can store the loaded ad and clear the listener
        // once it has reported.
        val loadCallback = AppOpenLoadCallback(this, listenerRef, placement, context, loadedAdRef, showPriority, adUnit, scope)
        val adRequest = AdRequest.Builder().build()

        // The AdMob load is started on the main thread, and this method suspends until that block
        // returns.
        withContext(Dispatchers.Main) {
            LoadAdCoroutine(this@AdMobLoader, startTime, priority, adUnitId, placement, context, adRequest, loadCallback)()
        }
        // A listener still set after the load call waits for the network's result; a null one has it already.
        val cb = listenerRef.element
        cb?.dispatchResult(this, placement)
    }

    override suspend fun showAd(scope: CoroutineScope, activity: Activity, screen: String, listener: AdEventReporter) {
        // Showing also runs on the main thread, and the call suspends until show returns.
        withContext(Dispatchers.Main) { show(listener, screen, activity) }
    }

    companion object {
        // Static delegates for cross-class access
                @JvmStatic fun log(loader: AdMobLoader, message: String): Unit = loader.log(message)
        /**
         * Converts micros to currency units, for example 2_500_000 micros becomes 2.5 in the
         * reported currency code, and sends the same amount to both trackers.
         */
        @JvmStatic fun trackAdRevenue(loader: AdMobLoader, ad: AppOpenAd?, adFormat: String, adValue: AdValue) {
            val adjustRevenue = AdjustAdRevenue("admob_sdk")
            adjustRevenue.setRevenue(adValue.valueMicros.toDouble() / 1_000_000.0, adValue.currencyCode)
            AdRevenueTracker.trackRevenue(loader.adNetworkName, adValue.valueMicros.toDouble() / 1_000_000.0, adValue.currencyCode,
                ad?.adUnitId ?: "unknown",
                ad?.responseInfo?.mediationAdapterClassName ?: "unknown",
                loader.adType, adFormat)
            adjustRevenue.setAdRevenuePlacement(
                loader.adType
            )
            adjustRevenue.setAdRevenueUnit(
                ad?.adUnitId ?: "unknown"
            )
            // Adjust receives the revenue only after the placement and unit are set on it.
            Adjust.trackAdRevenue(adjustRevenue)
        }


        /**
         * Clears the loader's loading flag by calling setLoading(false).
         */
        @JvmStatic fun setLoadingState(loader: AdMobLoader) {
            loader.setLoading(false)
        }
    }
}
