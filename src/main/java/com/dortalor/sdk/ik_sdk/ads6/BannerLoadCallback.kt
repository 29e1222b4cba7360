/*
 * Handles the outcome of a banner load for AdMobAdapter3. On success it wraps the AdView into an
 * IKSdkBaseLoadedAd and stores it in adHolder, then passes it with placement and adSize to the
 * AdLoadListener in callbackHolder. On error it reports the failure instead. In both paths the
 * listener is cleared afterwards, so it is notified at most once.
 */
package com.dortalor.sdk.ik_sdk.ads6

import com.google.android.gms.ads.AdView
import kotlinx.coroutines.CoroutineScope
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback2
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import kotlin.jvm.internal.Ref

internal class BannerLoadCallback(
    private val owner: AdMobAdapter3,
    private val adHolder: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val slot: Int,
    private val adUnit: IKAdUnitDto,
    private val callbackHolder: Ref.ObjectRef<AdLoadListener?>,
    private val adSource: CoroutineScope,
    private val placement: String,
    private val adSize: IKAdSizeDto,
) : AdLoadCallback2<AdView> {

    override fun onAdLoaded(result: AdView) {
        val ad = result
        owner.log("loadCoreAd onAdLoaded")
        // adHolder is filled before notifying, so the listener and any code sharing this Ref see
        // the same wrapped ad.
        adHolder.element = owner.createBannerLoadedAd(slot, ad, adUnit, adSize)
        callbackHolder.element?.onAdLoaded(
            owner, adSource, adHolder.element as IKSdkBaseLoadedAd, placement, adSize
        )
        // Clearing here drops any later error report for this load, because onAdError finds the
        // holder empty.
        callbackHolder.element = null
    }

    override fun onAdError(error: IKAdError) {
        owner.log("loadCoreAd onAdFailedToLoad, $error")
        // If a success or an earlier error has already cleared the holder, this failure is only
        // logged.
        callbackHolder.element?.onAdLoadFail(owner, error, placement)
        callbackHolder.element = null
    }
}
