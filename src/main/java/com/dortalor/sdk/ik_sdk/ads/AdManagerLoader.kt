/*
 * Loads a collapsible banner through the Ad Manager SDK and reports its paid revenue; the generic
 * load and show overrides are empty, so loadCoreAd carries the work. loadCoreAd first checks the
 * current context and the unit id, and on either failure it reports through the event listener and
 * returns. Otherwise it builds the view and a request with collapsible extras, and connects an
 * AdManagerLoadCallback held in a shared reference to CoreAdListener. It then starts the load on
 * the main dispatcher.
 */
package com.dortalor.sdk.ik_sdk.ads

import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.controller.AdLoadTracker
import com.dortalor.sdk.ik_sdk.core.BaseAdNetworkAdapter
import com.dortalor.sdk.ik_sdk.callback.AdEventListener
import com.dortalor.sdk.ik_sdk.enums.AdLoadMode
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback2
import com.dortalor.sdk.ik_sdk.analytics.AdRevenueTracker
import com.dortalor.sdk.ik_sdk.ad_load.DisplayUtils
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AdManagerLoader : BaseAdNetworkAdapter(AdNetwork.AD_MANAGER) {
    override fun getNetworkName(): String = collapseName

    val collapseName = "banner_collapse"

    /**
     * Revenue arrives in micro-units, so 2_500_000 micros becomes 2.5 in the reported currency; a
     * null view reports "unknown" for unit id and mediation adapter.
     */
    fun createPaidEventListener(adMobAdView: AdManagerAdView?, placement: String): OnPaidEventListener =
        OnPaidEventListener { revenue ->
            val adjustAdjustAdRevenue = AdjustAdRevenue("admob_sdk")
            adjustAdjustAdRevenue.setRevenue(revenue.valueMicros / 1_000_000.0, revenue.currencyCode)
            AdRevenueTracker.trackRevenue(
                adNetworkName,
                revenue.valueMicros / 1000000.0,
                revenue.currencyCode,
                adMobAdView?.adUnitId ?: "unknown",
                adMobAdView?.responseInfo?.mediationAdapterClassName ?: "unknown",
                collapseName,
                placement,
            )
            // Adjust receives the fixed collapse name as its placement; the caller's placement
            // only goes to AdRevenueTracker.
            adjustAdjustAdRevenue.setAdRevenuePlacement(collapseName)
            adjustAdjustAdRevenue.setAdRevenueUnit(adMobAdView?.adUnitId ?: "unknown")
            Adjust.trackAdRevenue(adjustAdjustAdRevenue)
        }

    override suspend fun loadAd(
        coroutineScope: CoroutineScope,
        adData: IKAdUnitDto,
        screen: String,
        scriptName: String,
        priority: Int,
        isCacheAd: Boolean,
        loadAdListener: AdLoadCallback,
    ) {
        // DO NOTHING
    }

    override fun showAd(
        coroutineScope: CoroutineScope,
        screen: String,
        scriptName: String,
        showAdListener: AdEventListener,
    ) {
        // DO NOTHING
    }

    override fun showLoadedAd(
        adReady: IKSdkBaseLoadedAd,
        screen: String,
        scriptName: String,
        showAdListener: AdEventListener,
    ) {
        // DO NOTHING
    }

    override suspend fun loadCoreAd(
        adData: IKAdUnitDto,
        widgetDetail: IKSdkProdWidgetDetailDto,
        placement: String,
        loadAdEventListener: AdEventListener,
    ) {
        val startTime = System.currentTimeMillis()
        // A null id becomes an empty string and whitespace is trimmed, so a blank id fails the
        // empty check below.
        val unitId = (adData.adUnitId ?: "").trim()
        val priority = adData.adPriority ?: 0

        val adFormat =
            AdScriptName.getLoadValue(AdLoadMode.SEQUENTIALLY, AdScriptName.AdType.NORMAL, AdScriptName.Flow.IN_APP)
        // format, derived from priority, is what the failure callbacks receive, while adFormat
        // goes to the tracker.
        val format = AdScriptName.getShowValue(priority)

        // Recorded before any validation, so a start is tracked even when the load fails fast
        // below.
        AdLoadTracker.trackLoadStart(this, startTime, priority, unitId, adFormat)

        // Without a current context no view can be built, so the failure is reported and the
        // method returns before any load request is tracked.
        val context =
            DisplayUtils.currentContext ?: run {
                loadAdEventListener.onAdLoadFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID), format, adNetworkName)
                log("loadCoreAd ${IKSdkErrorCode.CONTEXT_NOT_VALID}")
                return
            }
        log("loadCoreAd pre start")
        if (unitId.isEmpty()) {
            run {
                loadAdEventListener.onAdLoadFail(IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID), format, adNetworkName)
                log("loadCoreAd unit empty")
                return
            }
        }
        log("loadCoreAd start")

        val adContext = withContext(Dispatchers.Default) { context }
        val adMobAdView = AdManagerAdView(adContext)
        adMobAdView.setAdSize(buildAdSize(adContext, null))
        adMobAdView.adUnitId = unitId
        val request = AdManagerAdRequest.Builder()

        // runCatching swallows any failure here, and the request then proceeds without the
        // collapsible extras.
        runCatching {
            request.addNetworkExtrasBundle(
                AdMobAdapter::class.java,
                Bundle().apply {
                    // Any position other than "top", including null, collapses from the bottom; a
                    // fresh random id goes with each request.
                    putString("collapsible", if (widgetDetail.collapsePosition == "top") "top" else "bottom")
                    putString("collapsible_request_id", UUID.randomUUID().toString())
                }
            )
        }

        val callbackInvoked = AtomicBoolean(false)
        val loadCallbackRef = Ref.ObjectRef<AdLoadCallback2<AdManagerAdView>?>()
        // The callback sits in a mutable reference, so CoreAdListener works through the same
        // holder that owns it; it also gets the callbackInvoked flag, which starts false.
        loadCallbackRef.element = AdManagerLoadCallback(
            this,
            callbackInvoked,
            unitId,
            adMobAdView,
            adData,
            placement,
            loadAdEventListener,
            adFormat,
            startTime,
        )

        // Set before loadAd, so the listener is in place before the load can produce any event.
        adMobAdView.adListener =
            CoreAdListener(loadCallbackRef, context, adMobAdView, this, loadAdEventListener, format)

        // The request is tracked and the view load started on the main dispatcher, where the
        // Mobile Ads SDK expects ad views to be loaded.
        withContext(Dispatchers.Main) {
            AdLoadTracker.trackLoadRequest(this@AdManagerLoader, startTime, priority, unitId, adFormat)
            adMobAdView.loadAd(request.build())
        }
    }
}
