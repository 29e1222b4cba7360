/*
 * Loads an AdMob native ad for one ad unit and reports the outcome to an AdLoadCallback. A missing
 * app context fails at once. Otherwise a coroutine on the IO dispatcher rejects a blank unit id,
 * or an ad that is already ready unless skipReadyCheck is set, and then builds and starts a Google
 * AdLoader. The native-ad lambda, NativeLoadCallback and CoreAdListener share Ref holders for the
 * listener, the loaded ad and the callback. Two tracking calls bracket the load: trackPreLoad on
 * entry and trackStartLoad just before loadAd.
 */
package com.dortalor.sdk.ik_sdk.ads6

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ad2.AdNetworkAdapter
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.ad_load.ConditionChecker
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback2
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer

internal class AdMobCoreLoader : AdNetworkAdapter(AdNetwork.AD_MOB) {

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        dto: IKAdUnitDto,
        loadTag: String,
        loadKey: String,
        showPriority: Int,
        skipReadyCheck: Boolean,
        listener: AdLoadCallback
    ) {
        log("loadCoreAd pre start")
        // Captured once and passed to both tracking calls, so the pre-load and start-load records
        // share one start time.
        val enterMillis = System.currentTimeMillis()
        // A null or whitespace-only id becomes "", which the blank check below rejects; the
        // trimmed id is what gets tracked and requested.
        val unitIdNormalized = dto.adUnitId?.trim().orEmpty()
        val priority = dto.adPriority ?: 0
        AdLoader2.trackPreLoad(this, enterMillis, priority, unitIdNormalized, loadTag)
        val appContext = SdkInitializer.appContext
        // This check runs before any coroutine is launched, so CONTEXT_NOT_VALID reaches the
        // listener on the caller's coroutine and nothing is tracked as started.
        if (appContext == null) {
            listener.onFailed(
                getAdKey(),
                IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID)
            ).also {
                log("loadCoreAd ${IKSdkErrorCode.CONTEXT_NOT_VALID}")
            }
            return
        }
        scope.run {
            ConditionChecker.launchOn(
                this,
                Dispatchers.IO
            ) {
                if (unitIdNormalized.isBlank()) {
                    listener.onFailed(
                        getAdKey(),
                        IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
                    )
                    log("loadCoreAd unit empty")
                    return@launchOn
                } else if (!skipReadyCheck && isAdReady(dto.adPriority ?: 0, dto.cacheSize ?: 0, 8)) {
                    listener.onFailed(
                        getAdKey(),
                        IKAdError(IKSdkErrorCode.READY_CURRENT_AD)
                    )
                    log("loadCoreAd an ad ready")
                    return@launchOn
                }
                log("loadCoreAd start")
                // Ref.ObjectRef holders let the builder lambda and the two callback objects read
                // and replace the same references after this block returns.
                val listenerRef = Ref.ObjectRef<AdLoadListener?>()
                listenerRef.element = AdLoadListener(getAdKey(), dto, listener)
                val loadedAd = Ref.ObjectRef<IKSdkBaseLoadedAd?>()
                val callbackRef = Ref.ObjectRef<AdLoadCallback2<NativeAd>?>()
                callbackRef.element = NativeLoadCallback(loadedAd, this@AdMobCoreLoader, showPriority, dto, listenerRef, scope, loadTag)
                val adLoader = AdLoader.Builder(
                    appContext,
                    unitIdNormalized
                ).forNativeAd { ad ->
                    val responseExtras = ad.responseInfo?.responseExtras
                    // If the response names a mediation group, that name becomes a Firebase user
                    // property whose value is the A/B test variant, which may be null.
                    if (responseExtras != null) {
                        val mediationGroupName = responseExtras.getString("mediation_group_name")
                        if (mediationGroupName != null) {
                            FirebaseAnalytics.getInstance(appContext).setUserProperty(
                                mediationGroupName,
                                responseExtras.getString("mediation_ab_test_variant")
                            )
                        }
                    }
                    // The loaded ad is handed to the callback only once.
                    callbackRef.element?.onAdLoaded(ad)
                    // Clearing the slot makes any later delivery on this loader a no-op through
                    // the safe call above.
                    callbackRef.element = null
                }.withNativeAdOptions(
                    NativeAdOptions.Builder().setAdChoicesPlacement(2).build()
                ).withAdListener(CoreAdListener(this@AdMobCoreLoader, callbackRef, loadedAd))
                    .build()
                // Runs after the loader is fully built, so the recorded start time excludes
                // builder setup.
                AdLoader2.trackStartLoad(
                    this@AdMobCoreLoader,
                    enterMillis,
                    priority,
                    unitIdNormalized,
                    loadTag
                )
                adLoader.loadAd(AdRequest.Builder().build())
                // loadAd only starts the request and returns without waiting for the response, so
                // this call runs before the ad or an error arrives.
                listenerRef.element?.dispatchResult(this@AdMobCoreLoader, loadTag)
            }
        }
    }
}
