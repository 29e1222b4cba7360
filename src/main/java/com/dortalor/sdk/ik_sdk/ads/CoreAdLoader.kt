/*
 * Loads native ads from the ad-manager network for the SDK's ad pipeline. loadCoreAd records a
 * pre-load point, then checks for an app context and a non-blank unit id. Unless the caller waits
 * for a ready ad, it also checks for an already cached ad. Each failed check ends early through
 * the callback. It then links a NativeLoadCallback, a CoreAdListener2 and an AdLoadListener
 * through shared references, builds the GMS AdLoader and starts the request. A native result
 * passes through the shared callback reference once, and the reference is then cleared.
 */
package com.dortalor.sdk.ik_sdk.ads

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import com.dortalor.android.datasourceadapter.logging.notifyLoadFailure
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ad2.AdNetworkAdapter
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback2
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlin.jvm.internal.Ref

internal class CoreAdLoader : AdNetworkAdapter(AdNetwork.AD_MANAGER) {

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        adUnit: IKAdUnitDto,
        placement: String,
        loadKey: String,
        showPriority: Int,
        awaitReadyAd: Boolean,
        listener: AdLoadCallback
    ) {

        log("loadCoreAd pre start")
        val preStartTime = System.currentTimeMillis()
        // A null id becomes empty and surrounding whitespace is dropped, so a blank id fails the
        // empty check below.
        val adUnitId = adUnit.adUnitId.orEmpty().trim()
        val adPriority = adUnit.adPriority ?: 0
        AdLoader2.trackPreLoad(this, preStartTime, adPriority, adUnitId, placement)

        // --- 1. Context & Validation ---
        val context = SdkInitializer.getAppContext() ?: run {
            val error = IKSdkErrorCode.CONTEXT_NOT_VALID
            log(listener.notifyLoadFailure(adNetworkName, IKAdError(error), "loadCoreAd ", error))
            return
        }

        if (adUnitId.isEmpty()) {
            listener.onFailed(adNetworkName, IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            log("loadCoreAd unit empty")
            return
        }

        // When awaitReadyAd is true this check is skipped; otherwise a ready cached ad ends the
        // call with READY_CURRENT_AD instead of fetching another.
        if (!awaitReadyAd) {
            val readyAd = isAdReady(adUnit.adPriority ?: 0, adUnit.cacheSize ?: 0, 8)
            if (readyAd) {
                listener.onFailed(adNetworkName, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
                log("loadCoreAd an ad ready")
                return
            }
        }

        log("loadCoreAd start")

        // The refs let the callback and ad listener, created before any result exists, share and
        // clear the same listener and loaded ad.
        val listenerRef = Ref.ObjectRef<AdLoadListener?>()
        listenerRef.element = AdLoadListener(adNetworkName, adUnit, listener)
        val loadedAdRef = Ref.ObjectRef<IKSdkBaseLoadedAd?>()
        val callbackRef = Ref.ObjectRef<AdLoadCallback2<NativeAd>?>()
        callbackRef.element =
            NativeLoadCallback(loadedAdRef, this, showPriority, adUnit, listenerRef, scope, placement)

        // --- 3. Build ad loader ---
        val adLoader = AdLoader.Builder(context, adUnitId)
            .forNativeAd { unifiedNativeAd: NativeAd ->
                // --- analytics ---
                val responseInfo = unifiedNativeAd.responseInfo
                val bundle = responseInfo?.responseExtras
                if (context != null && bundle != null) {
                    // Sets a Firebase user property named after the mediation group, with the A/B
                    // test variant as its value, only when the response extras carry a group name.
                    bundle.getString("mediation_group_name")?.let {
                        FirebaseAnalytics.getInstance(context)
                            .setUserProperty(it, bundle.getString("mediation_ab_test_variant"))
                    }
                }
                callbackRef.element?.onAdLoaded(unifiedNativeAd)
                // Cleared after the first delivery, so any further native ad from this loader is
                // dropped.
                callbackRef.element = null
            }
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_BOTTOM_RIGHT)
                    .build()
            )
            .withAdListener(CoreAdListener2(this, callbackRef, loadedAdRef))
            .build()


        AdLoader2.trackStartLoad(this, preStartTime, adPriority, adUnitId, placement)
        // The request is asynchronous; results arrive later through the forNativeAd block or
        // CoreAdListener2.
        adLoader.loadAd(AdManagerAdRequest.Builder().build())

        // Called right after loadAd returns, so it does not wait for the load result.
        listenerRef.element?.dispatchResult(this, placement)

    }
}
