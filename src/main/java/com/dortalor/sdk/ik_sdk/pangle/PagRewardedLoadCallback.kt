/*
 * Receives the outcome of one Pangle rewarded load and passes it, at most once, to the
 * AdLoadListener held in listenerRef. On success it wraps the ad through the loader and stores it
 * in loadedAdRef first. The ref cells belong to the caller, which can read the same cells once the
 * load call returns.
 */
package com.dortalor.sdk.ik_sdk.pangle

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class PagRewardedLoadCallback(
    private val loader: PagRewardedLoader,
    private val listenerRef: Ref.ObjectRef<AdLoadListener?>,
    private val screen: String,
    private val loadedAdRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val priority: Int,
    private val adUnit: IKAdUnitDto,
    private val scope: CoroutineScope,
) : PAGRewardedAdLoadCallback {

    override fun onAdLoaded(ad: PAGRewardedAd) {
        loader.log("loadCoreAd onAdLoaded")

        loadedAdRef.element = loader.createLoadedAd(priority, ad, adUnit)

        // Reads loadedAdRef again, so the listener gets exactly the object just stored. Clearing
        // the cell afterwards turns later callbacks or reports into no-ops.
        listenerRef.element?.onAdLoaded(loader, scope, loadedAdRef.element, screen, null)
        listenerRef.element = null
    }

    override fun onError(error: PAGErrorModel) {
        loader.log("loadCoreAd onAdFailedToLoad, $error")

        // The SDK error code and message are copied into an IKAdError, then the listener is
        // cleared so no second outcome is sent.
        listenerRef.element?.onAdLoadFail(loader, IKAdError(error.errorCode, error.errorMessage), screen)
        listenerRef.element = null
    }
}
