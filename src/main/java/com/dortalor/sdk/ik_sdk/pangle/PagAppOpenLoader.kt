/*
 * Loads and shows Pangle app open ads within OpenAdBase. loadCoreAd first records a pre-load. It
 * stops early when there is no app context, the unit id is blank, or an ad is already ready.
 * Otherwise it builds an AdLoadListener, an AppOpenLoadCallback and a request bound to the current
 * activity, then runs LoadCoreAdLambda on the main dispatcher. The callback and this method share
 * the listener through a Ref, so the loader only dispatches the result itself when the callback
 * has not cleared it. showAd hands display to ShowAppOpenLambda on the main dispatcher.
 */
package com.dortalor.sdk.ik_sdk.pangle

import android.app.Activity
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest
import com.dortalor.android.datasourceadapter.logging.notifyLoadFailure
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ad_load.DisplayUtils
import com.dortalor.sdk.ik_sdk.callback.AdEventReporter
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import com.dortalor.sdk.ik_sdk.loader3.OpenAdBase
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * App Open ad loader for Pangle
 */
class PagAppOpenLoader : OpenAdBase(AdNetwork.AD_PAG) {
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
        val startTime = System.currentTimeMillis()
        // For example, "  abc " becomes "abc", while a null id becomes an empty string that the
        // blank check below rejects.
        val adUnitId = adUnit.adUnitId
            ?.trim()
            .orEmpty()
        // An unset adPriority is tracked as 0.
        val unitPriority = adUnit.adPriority ?: 0

        // This is tracked before any check, so failed calls are recorded too; the start of the
        // real load is tracked later by LoadCoreAdLambda.
        AdLoader2.trackPreLoad(this, startTime, unitPriority, adUnitId, screen)
        val context = SdkInitializer.getAppContext()
        when {
            // This is checked first, so a missing context takes precedence over a blank unit id.
            // It is reported through notifyLoadFailure, whose return value is logged, rather than
            // through onFailed directly.
            context == null -> {
                val error = IKSdkErrorCode.CONTEXT_NOT_VALID
                log(listener.notifyLoadFailure(getAdKey(), IKAdError(error), "loadCoreAd ", error))
                return
            }
            adUnitId.isBlank() -> {
                listener.onFailed(getAdKey(), IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
                log("loadCoreAd unit empty")
                return
            }
            // Passes the literal 4 with the unit's priority and cache size, each defaulting to 0
            // when unset; a true result ends the load with READY_CURRENT_AD.
            isAdReady(
                adUnit.adPriority ?: 0,
                adUnit.cacheSize ?: 0,
                4
            ) -> {
                listener.onFailed(getAdKey(), IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
                log("loadCoreAd an ad ready")
                return
            }
            else -> log("loadCoreAd start")
        }

        val listenerRef = Ref.ObjectRef<AdLoadListener?>()
        listenerRef.element = AdLoadListener(getAdKey(), adUnit, listener)
        val adRef = Ref.ObjectRef<IKSdkBaseLoadedAd?>()
        // The callback receives showPriority, while the tracking calls use unitPriority.
        val callback = AppOpenLoadCallback(this, listenerRef, screen, adRef, showPriority, adUnit, scope)
        val activity = kotlin.runCatching { DisplayUtils.currentActivity() }.getOrNull() as Activity?
        if (activity == null) {
            // A lookup that throws is treated the same as having no activity.
            listener.onFailed(getAdKey(), IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }
        val request = PAGAppOpenRequest(activity).setTimeout(15000)
        // When this returns the Pangle request has been issued, and its callback may already have
        // cleared listenerRef.
        withContext(Dispatchers.Main, LoadCoreAdLambda(this, startTime, unitPriority, adUnitId, screen, request, callback))
        // Waits for the result only if no callback has cleared the listener yet.
        listenerRef.element?.dispatchResult(this, screen)
    }

    /**
     * The screen argument fills ShowAppOpenLambda's unitId parameter and appears in its error log
     * when no ad is available.
     */
    override suspend fun showAd(scope: CoroutineScope, activity: Activity, screen: String, listener: AdEventReporter) {
        withContext(Dispatchers.Main, ShowAppOpenLambda(this, listener, screen, activity))
    }
}
