/*
 * Receives the outcome of one Ad Manager view load for AdManagerAdapter3 and forwards it to the
 * AdLoadListener held in callbackRef. On success, createLoadedAd wraps the view, the result is
 * stored in loadedAdRef, and it is passed to onLoadSuccess together with the script name and size.
 * On failure, the error goes to onLoadFailed. In both cases callbackRef is cleared afterwards, so
 * only the first outcome reaches the listener and any later one is dropped.
 */
package com.dortalor.sdk.ik_sdk.ads

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback2
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class CoreAdLoadCallback(
    private val loader: AdManagerAdapter3,
    private val loadedAdRef: Ref.ObjectRef<Any?>,
    private val adPriority: Int,
    private val adUnit: IKAdUnitDto,
    private val callbackRef: Ref.ObjectRef<AdLoadListener?>,
    private val coroutineScope: CoroutineScope,
    private val scriptName: String,
    private val adSize: IKAdSizeDto
) : AdLoadCallback2<AdManagerAdView> {

    override fun onAdLoaded(result: AdManagerAdView) {
        loader.log("loadCoreAd onAdLoaded")
        // The wrapped ad is stored in the shared holder first, so code that reads loadedAdRef sees
        // the same object the listener receives.
        this.loadedAdRef.element = loader.createLoadedAd(adPriority, result, adUnit)
        callbackRef.element?.onLoadSuccess(
            loader,
            coroutineScope,
            loadedAdRef.element as IKSdkBaseLoadedAd?,
            scriptName,
            adSize
        )
        callbackRef.element = null
    }

    override fun onAdFailedToLoad(error: IKAdError) {
        loader.log("loadCoreAd onAdFailedToLoad, $error")
        callbackRef.element?.onLoadFailed(
            loader,
            error,
            scriptName
        )
        callbackRef.element = null
    }
}
