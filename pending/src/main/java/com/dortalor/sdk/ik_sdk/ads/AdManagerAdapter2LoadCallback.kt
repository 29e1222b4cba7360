/*
 * Turns one native ad load result into a stored ad and a single listener notification. On success
 * it asks the adapter to build the loaded ad and stores it in the shared holder. It then notifies
 * the listener and hands the stored ad to LoadedAdHandler with the unit's label. On failure it
 * only forwards the error.
 */
package com.dortalor.sdk.ik_sdk.ads

import com.google.android.gms.ads.nativead.NativeAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.controller.NativeAdLoadListener
import com.dortalor.sdk.ik_sdk.handler.LoadedAdHandler
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class AdManagerAdapter2LoadCallback(
    private val holder: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val adapter: AdManagerAdapter2,
    private val priority: Int,
    private val dto: IKAdUnitDto,
    private val listenerRef: Ref.ObjectRef<NativeAdLoadListener?>,
    private val scope: CoroutineScope,
    private val placement: String,
) : AdLoadCallback<NativeAd> {
    override fun onAdLoaded(result: NativeAd) {
        holder.element = adapter.handleNativeAdLoaded(priority, result, dto)
        listenerRef.element?.onAdLoaded(
            adapter,
            scope,
            holder.element,
            placement,
            null
        )
        // Nulling the shared reference makes notification one-shot: a later success or failure
        // through the same reference finds null and reaches no listener.
        listenerRef.element = null
        LoadedAdHandler.handleLoadedAd(holder.element, dto.label)
    }

    override fun onAdLoadFail(adError: IKAdError) {
        listenerRef.element?.onAdLoadFail(
            adapter,
            adError,
            placement
        )
        listenerRef.element = null
    }
}
