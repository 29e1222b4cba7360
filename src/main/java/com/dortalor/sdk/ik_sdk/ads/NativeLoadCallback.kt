/*
 * Turns a native ad load outcome into calls on the shared AdLoadListener. A failure is forwarded
 * with the placement. A success is wrapped by the owner's createLoadedAd and stored in the
 * loaded-ad reference that CoreAdListener2 reads for clicks and impressions. It is then reported
 * with the stored scope. The listener reference is cleared after either outcome, so at most one
 * result reaches it.
 */
package com.dortalor.sdk.ik_sdk.ads

import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback2
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import kotlin.jvm.internal.Ref

internal class NativeLoadCallback(
    private val  loadedAdRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val  owner: CoreAdLoader,
    private val  showPriority: Int,
    private val  adUnit: IKAdUnitDto,
    private val  loadListenerRef: Ref.ObjectRef<AdLoadListener?>,
    private val  scope: CoroutineScope,
    private val  placement: String
) : AdLoadCallback2<NativeAd> {
    override fun onAdError(error: IKAdError) {
        loadListenerRef.element?.onAdLoadFail(owner, error, placement)
        loadListenerRef.element = null
    }

    override fun onAdLoaded(result: NativeAd) {
        loadedAdRef.element = owner.createLoadedAd(showPriority, result, adUnit)
        loadListenerRef.element?.onAdLoaded(owner, scope, loadedAdRef.element, placement, null)
        loadListenerRef.element = null
    }
}
