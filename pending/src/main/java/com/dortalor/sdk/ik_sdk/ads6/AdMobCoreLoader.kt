package com.dortalor.sdk.ik_sdk.ads6

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortalor.android.datasourceadapter.o00.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ad2.AdUnitHolder
import com.dortalor.sdk.ik_sdk.ad_load.ConditionChecker
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback2
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer

internal class AdMobCoreLoader : AdUnitHolder(AdNetwork.AD_MOB) {

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        dto: IKAdUnitDto,
        loadTag: String,
        placement: String,
        cacheSize: Int,
        skipReadyCheck: Boolean,
        listener: AdLoadCallback
    ) {
        logMessage("loadCoreAd pre start")
        val enterMillis = System.currentTimeMillis()
        // A null unit id becomes an empty string here, so the blank check below rejects it
        // together with whitespace-only ids.
        val unitIdNormalized = dto.adUnitId?.trim().orEmpty()
        val priority = dto.adPriority ?: 0
        // The start is tracked before any validation, so attempts that fail on context, blank unit
        // or readiness are still counted.
        AdLoader2.trackLoadStart(this, enterMillis, priority, unitIdNormalized, loadTag)
        val appContext = SdkInitializer.appContext
        // This check runs before anything is launched, so with no context the listener fails
        // synchronously and no coroutine starts.
        if (appContext == null) {
            listener.onFailed(
                slot,
                IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID)
            ).also {
                logMessage("loadCoreAd ${IKSdkErrorCode.CONTEXT_NOT_VALID}")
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
                        slot,
                        IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
                    )
                    logMessage("loadCoreAd unit empty")
                    return@launchOn
                } else if (!skipReadyCheck && isReady(dto.adPriority ?: 0, dto.cacheSize ?: 0, 8)) {
                    listener.onFailed(
                        slot,
                        IKAdError(IKSdkErrorCode.READY_CURRENT_AD)
                    )
                    logMessage("loadCoreAd an ad ready")
                    return@launchOn
                }
                logMessage("loadCoreAd start")
                val currentScope = scope
                var delegate: AdLoadListener? = AdLoadListener(slot, dto, listener)
                var nativeAd: NativeAd? = null

                var onNativeCallback: AdLoadCallback2? = object : AdLoadCallback2() {
                    override fun onAdLoaded(ad: Any?) {
                        // Anything that is not a NativeAd is dropped without notifying the
                        // delegate.
                        val loadedAd = ad as? NativeAd ?: return
                        logMessage("loadCoreAd onAdLoaded")
                        delegate?.onLoaded(
                            listOf(loadedAd),
                            AdRequest.Builder().build(),
                            this@AdMobCoreLoader
                        )
                        nativeAd = null
                        logMessage("loadCoreAd onAdLoaded call back")
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError?) {
                        logMessage("loadCoreAd onAdFailedToLoad")
                        delegate?.onFailed(
                            currentScope,
                            this@AdMobCoreLoader, IKSdkErrorCode.SERVICE_NO_FILL_AD.code, "no fill", "loadCoreAd"
                        )
                        logMessage("loadCoreAd onAdFailedToLoad call back ${adError?.message} ${adError?.code}")
                    }

                    override fun onAdImpression() {
                        logMessage("loadCoreAd onAdImpression")
                        delegate?.onImpression(
                            AdRequest.Builder().build(),
                            this@AdMobCoreLoader
                        )
                    }
                }
                AdLoader.Builder(
                    appContext,
                    unitIdNormalized
                ).forNativeAd { ad ->
                    val responseExtras = ad.responseInfo?.responseExtras
                    if (responseExtras != null) {
                        val mediationGroupName = responseExtras.getString("mediation_group_name")
                        if (mediationGroupName != null) {
                            // The mediation group name is used as the analytics user property key,
                            // and the A/B test variant as its value. This only happens when the
                            // response carries a group name.
                            FirebaseAnalytics.getInstance(appContext).setUserProperty(
                                mediationGroupName,
                                responseExtras.getString("mediation_ab_test_variant")
                            )
                        }
                    }
                    // The loaded ad is handed to the callback only once.
                    onNativeCallback?.onAdLoaded(ad)
                    onNativeCallback = null
                }.withNativeAdOptions(
                    NativeAdOptions.Builder().setAdChoicesPlacement(2).build()
                ).withAdListener(CoreAdListener(this@AdMobCoreLoader, onNativeCallback, nativeAd))
                    .build()
                AdLoader2.trackLoadRequest(
                    this@AdMobCoreLoader,
                    enterMillis,
                    priority,
                    unitIdNormalized,
                    loadTag
                )
                AdRequest.Builder().build()
                delegate?.onRequested(this@AdMobCoreLoader, loadTag)
            }
        }
    }
}
