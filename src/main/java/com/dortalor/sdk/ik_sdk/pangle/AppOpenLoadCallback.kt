/*
 * Receives Pangle's app open load result and passes it to the AdLoadListener that PagAppOpenLoader
 * shares through resultRef. On success the wrapped ad is stored in adRef before the listener is
 * told. After either outcome the reference is set to null, so the loader can see that the result
 * was already delivered.
 */
package com.dortalor.sdk.ik_sdk.pangle

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadCallback
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * App Open ad load callback
 *
 * @property adUnit Ad unit
 * @param priority Priority
 * @param loader Loader
 */
class AppOpenLoadCallback(
    private val loader: PagAppOpenLoader,
    private val resultRef: Ref.ObjectRef<AdLoadListener?>,
    private val screen: String,
    private val adRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val priority: Int,
    private val adUnit: IKAdUnitDto,
    private val scope: CoroutineScope,
) :
    PAGAppOpenAdLoadCallback {

    override fun onAdLoaded(ad: PAGAppOpenAd) {
        loader.log("loadCoreAd onAdLoaded")
        // This is set even when the listener was already cleared, so the wrapped ad can still be
        // reached through adRef.
        adRef.element = loader.createLoadedAd(priority, ad, adUnit)
        resultRef.element?.onAdLoaded(
            loader,
            scope,
            adRef.element,
            screen,
            null
        )
        // Once this is null, any later callback for this load skips the listener, and
        // PagAppOpenLoader skips its own dispatch.
        resultRef.element = null
    }

    override fun onError(error: PAGErrorModel) {
        loader.log("loadCoreAd onAdFailedToLoad, $error")
        // Pangle's error code and message are both copied into the IKAdError.
        resultRef.element?.onAdLoadFail(loader, IKAdError(error.errorCode, error.errorMessage), screen)
        resultRef.element = null
    }
}
