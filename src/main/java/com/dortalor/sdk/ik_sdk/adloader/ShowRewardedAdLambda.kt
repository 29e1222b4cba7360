/*
 * Shows a loaded MAX rewarded ad. It waits for a loaded ad and reports NOT_VALID_ADS_TO_SHOW when
 * none comes. Otherwise it attaches a revenue listener, builds a RewardedShowListener, and places
 * it on the ad, its listener2 callback and the adapter before calling showAd, so that the first
 * display event already finds it.
 */
package com.dortalor.sdk.ik_sdk.adloader

import android.app.Activity
import com.applovin.mediation.ads.MaxRewardedAd
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callback.AdEventReporter

// Body of the rewarded showAd coroutine: takes a loaded ad and hooks up its show callbacks.
class ShowRewardedAdLambda(
    private val adapter: AdLoaderBase,
    private val callback: AdEventReporter,
    private val placement: String,
    private val activity: Activity
) {
    suspend operator fun invoke() {
        val adBase = adapter.awaitLoadedAd(8)
        // Both a missing wrapper and a wrapper without an ad count as invalid.
        if (adBase == null || (adBase.loadedAd as MaxRewardedAd?) == null) {
            adapter.log("not valid Ad")
            callback.logError(adapter.getAdKey(), placement, AdScriptName.getShowValue(),
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            return
        }
        (adBase.loadedAd as MaxRewardedAd?)?.setRevenueListener(adapter.createRevenueListener(placement, callback))
        adapter.log("showAd start show")
        adBase.listener = RewardedShowListener(callback, adapter, placement, adBase)
        // For ads loaded through MaxRewardedAdListenerImpl, listener2 is its stateHolder, so this
        // sets the callback that its show events read first.
        adBase.listener2?.callback = adBase.listener
        // The adapter's listener is the fallback those events use when the callback is null.
        adapter.listener = adBase.listener
        if ((adBase.loadedAd as MaxRewardedAd?) != null) {
            (adBase.loadedAd as MaxRewardedAd?)?.showAd(activity)
        }
    }
}
