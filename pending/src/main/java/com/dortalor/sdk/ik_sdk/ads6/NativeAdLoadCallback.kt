/*
 * Turns a native ad load outcome into a single report to a shared listener holder. On success the
 * native ad is wrapped as a loaded ad and stored in the shared result holder. On error the failure
 * is passed on. The listener holder is cleared after either report, so only the first outcome
 * reaches it.
 */
package com.dortalor.sdk.ik_sdk.ads6

import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope as ConsentContext
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback2
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import kotlin.jvm.internal.Ref

class NativeAdLoadCallback(
    private val resultRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val loader: AdMobCoreLoader,
    private val adIndex: Int,
    private val adUnit: IKAdUnitDto,
    private val handlerRef: Ref.ObjectRef<AdLoadListener?>,
    private val scope: ConsentContext,
    private val placementId: String
) : AdLoadCallback2 {
    override fun onError(error: IKAdError) {
        handlerRef.element?.onError(loader, error, placementId)
        handlerRef.element = null
    }

    override fun onSuccess(result: Any?) {
        // The cast throws if the result is not a native ad.
        val ad = result as NativeAd
        resultRef.element = loader.buildLoadedAd(adIndex, ad, adUnit)
        // Report the loaded ad once, then drop the handler
        handlerRef.element?.onLoaded(loader, scope, resultRef.element, placementId, null)
        handlerRef.element = null
    }
}
