package com.dortalor.sdk.ik_sdk.ads6

import com.dortalor.android.datasourceadapter.logging.notifyLoadFailure
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads3.ScreenMetrics
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback2
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import androidx.core.os.bundleOf
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Banner loader for the AdMob network, in the form of the other network loaders: an [AdView] of
 * the unit loads through [LoadBannerAction]; [AdViewListener] and [BannerLoadCallback] report it.
 * With [collapsePosition] set ("top" or "bottom") it asks AdMob for a collapsible banner that opens
 * at that edge.
 */
class AdMobAdapter3 : ScreenMetrics(AdNetwork.AD_MOB) {
    var collapsePosition: String? = null

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        adUnit: IKAdUnitDto,
        screen: String,
        loadKey: String,
        showPriority: Int,
        isAsyncInit: Boolean,
        listener: AdLoadCallback,
    ) {
        log("loadCoreAd pre start")
        val startTime = System.currentTimeMillis()
        val unitId = adUnit.adUnitId?.trim() ?: ""
        val priority = adUnit.adPriority ?: 0
        AdLoader2.trackPreLoad(this, startTime, priority, unitId, screen)
        val context = SdkInitializer.appContext ?: run {
            val error = IKSdkErrorCode.CONTEXT_NOT_VALID
            log(listener.notifyLoadFailure(getAdKey(), IKAdError(error), "loadCoreAd ", error))
            return
        }
        if (unitId.isBlank()) {
            listener.onFailed(getAdKey(), IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            log("loadCoreAd unit empty")
            return
        }
        if (isAdReady(priority, adUnit.cacheSize ?: 0, 8)) {
            listener.onFailed(getAdKey(), IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            log("loadCoreAd an ad ready")
            return
        }
        log("loadCoreAd start")
        val listenerRef = Ref.ObjectRef<AdLoadListener?>()
        listenerRef.element = AdLoadListener(getAdKey(), adUnit, listener)
        val loadedAd = Ref.ObjectRef<IKSdkBaseLoadedAd?>()
        val callbackRef = Ref.ObjectRef<AdLoadCallback2<AdView>?>()
        callbackRef.element = BannerLoadCallback(this, loadedAd, showPriority, adUnit, listenerRef, scope, screen, IKAdSizeDto())
        withContext(Dispatchers.Main) {
            val adView = AdView(context)
            adView.setAdUnitId(unitId)
            adView.setAdSize(AdSize.BANNER)
            adView.setAdListener(AdViewListener(callbackRef, context, adView, this@AdMobAdapter3, loadedAd))
            val request = AdRequest.Builder()
            collapsePosition?.let { request.addNetworkExtrasBundle(AdMobAdapter::class.java, bundleOf("collapsible" to it)) }
            LoadBannerAction(this@AdMobAdapter3, startTime, priority, unitId, screen, adView, request.build())()
        }
        listenerRef.element?.dispatchResult(this, screen)
    }
}
