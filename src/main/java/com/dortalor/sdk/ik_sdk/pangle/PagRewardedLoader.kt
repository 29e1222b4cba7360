/*
 * Loads and shows a Pangle rewarded ad for this SDK's reward pipeline. loadCoreAd records a
 * pre-load event, then stops early with an error if there is no app context, the unit id is blank,
 * or a ready ad is already cached. Otherwise it runs the load on the main thread through shared
 * reference holders, then hands the listener's result on. showAd passes the show flow to
 * RewardedShowLambda on the main thread.
 */
package com.dortalor.sdk.ik_sdk.pangle

import android.app.Activity
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest
import com.dortalor.android.datasourceadapter.logging.notifyLoadFailure
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.callback.AdEventReporter
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import com.dortalor.sdk.ik_sdk.reward.RewardAdBase
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PagRewardedLoader : RewardAdBase(AdNetwork.AD_PAG) {

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        adUnitDto: IKAdUnitDto,
        screen: String,
        loadKey: String,
        showPriority: Int,
        isAsyncInit: Boolean,
        listener: AdLoadCallback
    ) {
        log("loadCoreAd pre start")
        val startTime = System.currentTimeMillis()
        // A null id becomes an empty string and an all-space id trims to empty, so both fail the
        // blank check below.
        val unitId = adUnitDto.adUnitId?.trim() ?: ""
        val priority = adUnitDto.adPriority ?: 0
        AdLoader2.trackPreLoad(this, startTime, priority, unitId, screen)

        val context = SdkInitializer.getAppContext()
        if (context == null) {
            val errorCode = IKSdkErrorCode.CONTEXT_NOT_VALID
            // Only this exit routes through notifyLoadFailure and logs its return value; the next
            // two exits call onFailed directly.
            log(listener.notifyLoadFailure(getAdKey(), IKAdError(errorCode), "loadCoreAd ", errorCode))
            return
        }
        if (unitId.isBlank()) {
            listener.onFailed(getAdKey(), IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            log("loadCoreAd unit empty")
            return
        }
        // If an ad already counts as ready for this priority and cache size, loading stops with
        // READY_CURRENT_AD instead of loading another.
        if (isAdReady(adUnitDto.adPriority ?: 0, adUnitDto.cacheSize ?: 0, 4)) {
            listener.onFailed(getAdKey(), IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            log("loadCoreAd an ad ready")
            return
        }

        log("loadCoreAd start")
        // The callback and this method share these holders, so whatever the callback leaves in the
        // listener slot is what gets dispatchResult; a null slot skips dispatch.
        val adLoadListener = Ref.ObjectRef<AdLoadListener?>()
        adLoadListener.element = AdLoadListener(getAdKey(), adUnitDto, listener)
        val loadedAdRef = Ref.ObjectRef<IKSdkBaseLoadedAd?>()
        val loader = this

        val callback = PagRewardedLoadCallback(loader, adLoadListener, screen, loadedAdRef, showPriority, adUnitDto, scope)
        val request = PAGRewardedRequest()
        // withContext suspends here until the load block on the main dispatcher returns.
        withContext(Dispatchers.Main) {
            PagRewardedLoadLambda(loader, startTime, priority, unitId, screen, request, callback)(this)
        }

        adLoadListener.element?.dispatchResult(loader, screen)
    }

    override suspend fun showAd(scope: CoroutineScope, activity: Activity, screen: String, listener: AdEventReporter) {
        withContext(Dispatchers.Main) { RewardedShowLambda(this@PagRewardedLoader, listener, screen, activity).run() }
    }
}
