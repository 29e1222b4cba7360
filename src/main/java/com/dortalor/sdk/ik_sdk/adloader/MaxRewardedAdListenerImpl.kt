/*
 * Handles MAX rewarded-ad callbacks for one load. The first load result goes through loaderRef,
 * which is then cleared, and the loaded wrapper is placed in adRef with stateHolder as its
 * listener2. Display, click, hide and reward events go to stateHolder.callback, or to the owner's
 * listener when that is null. A display failure detaches the listener and goes to
 * stateHolder.reportShowError.
 */
package com.dortalor.sdk.ik_sdk.adloader

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import kotlinx.coroutines.CoroutineScope
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import kotlin.jvm.internal.Ref

class MaxRewardedAdListenerImpl(
    private val adapter: AdLoaderBase,
    private val adRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val showPriority: Int,
    private val rewardedAd: MaxRewardedAd,
    private val unit: IKAdUnitDto,
    private val stateHolder: ShowErrorHandler,
    private val loaderRef: Ref.ObjectRef<AdLoadListener?>,
    private val scope: CoroutineScope,
    private val placement: String,
) : MaxRewardedAdListener {

    override fun onAdLoaded(ad: MaxAd) {
        adapter.log("loadCoreAd onAdLoaded")
        val loadedAd = adapter.createLoadedAd(showPriority, rewardedAd, unit)

        adRef.element = loadedAd
        // Linking stateHolder here lets the show step set stateHolder.callback through listener2
        // before the ad is displayed.
        adRef.element?.listener2 = stateHolder

        loaderRef.element?.onAdLoaded(adapter, scope, adRef.element, placement, null)
        // Cleared so that a later failure callback cannot report a second result.
        loaderRef.element = null
    }

    override fun onAdLoadFailed(
        unitId: String,
        error: MaxError
    ) {
        adapter.log("loadCoreAd onAdFailedToLoad, $unitId")
        loaderRef.element?.onAdLoadFail(adapter, IKAdError(error), placement)
        loaderRef.element = null
        // Detaching after a failed load stops this instance from reaching the listener again.
        rewardedAd.setListener(null)
    }

    override fun onAdDisplayed(ad: MaxAd) {
        // The callback installed for the current show wins, and the owner's listener is the
        // fallback.
        val currentListener = stateHolder.callback ?: stateHolder.owner.listener
        currentListener?.onShown(stateHolder.owner.getAdKey())
    }

    override fun onAdClicked(ad: MaxAd) {
        val currentListener = stateHolder.callback ?: stateHolder.owner.listener
        currentListener?.onClicked(stateHolder.owner.getAdKey())
    }

    override fun onAdHidden(ad: MaxAd) {
        val currentListener = stateHolder.callback ?: stateHolder.owner.listener
        currentListener?.onDismissed(stateHolder.owner.getAdKey())
        rewardedAd.setListener(null)
    }

    override fun onAdDisplayFailed(
        ad: MaxAd,
        adError: MaxError
    ) {
        // The listener is detached before the error is reported, so no further MAX callbacks
        // arrive for this ad.
        rewardedAd.setListener(null)
        stateHolder.reportShowError(adapter.getAdKey(), adError)
    }

    override fun onUserRewarded(
        ad: MaxAd,
        reward: MaxReward
    ) {
        // The reward goes to the same target as the other show events.
        val currentListener = stateHolder.callback ?: stateHolder.owner.listener
        currentListener?.onRewarded(stateHolder.owner.getAdKey())
    }
}
