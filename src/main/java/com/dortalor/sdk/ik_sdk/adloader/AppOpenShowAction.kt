/*
 * Shows a loaded MAX app-open ad on the given activity. It waits on AppOpenAdController for a
 * loaded ad, attaches a revenue listener and an AppOpenListener wired with two callbacks, then
 * calls showAd. The companion functions are the two ends of a show: handleShowError after a failed
 * show and onAdClosed after dismissal. Both clear the controller's loading flag and listener,
 * destroy the MAX ad, detach its listeners and set loadedAd to null.
 */
package com.dortalor.sdk.ik_sdk.adloader

import android.app.Activity
import com.applovin.mediation.ads.MaxAppOpenAd
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callback.AdEventReporter

internal class AppOpenShowAction(
    private val owner: AppOpenAdController,
    private val callback: AdEventReporter,
    private val placement: String,
    private val activity: Activity,
) {
    suspend fun show() {
        val ad = owner.awaitLoadedAd(4)
        // A null ad and a null loadedAd both give null here, and both reach the early return
        // below.
        val appOpenAd = ad?.loadedAd as MaxAppOpenAd?

        if (ad == null || appOpenAd == null) {
            // This failure path logs the plain show script name, while the two end paths pass the
            // ad's priority.
            callback.logError(
                owner.adType,
                placement,
                AdScriptName.getShowValue(),
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),
            )
            owner.log("not valid Ad")
            return
        }

        // The revenue listener is attached before showing, and both end paths detach it again.
        appOpenAd.setRevenueListener(owner.createRevenueListener(placement))
        owner.log("showAd start show")

        // Both lambdas capture this ad, so the listener's callbacks release exactly the instance
        // being shown.
        val showAction: (IKAdError?) -> Unit = { error ->
            handleShowError(
                owner = owner,
                ad = ad,
                callback = callback,
                placement = placement,
                error = error,
            )
        }
        val dismissAction: () -> Unit = {
            onAdClosed(
                owner = owner,
                callback = callback,
                placement = placement,
                ad = ad,
            )
        }

        (ad.loadedAd as MaxAppOpenAd?)?.setListener(
            AppOpenListener(
                owner = owner,
                callback = callback,
                placement = placement,
                baseLoadedAd = ad,
                showAction = showAction,
                dismissAction = dismissAction,
            ),
        )
        // The controller's listener comes from this ad for the length of the show, and both end
        // paths reset it to null.
        owner.listener = ad.listener
        if ((ad.loadedAd as MaxAppOpenAd?) != null) {
            (ad.loadedAd as MaxAppOpenAd?)?.showAd(activity)
        }
    }

    internal companion object {
        /**
         * The steps run in order: clear the loading flag, destroy the ad and detach its listeners,
         * drop the references, then log. A null error falls back to SHOWING_FAIL, with its message
         * prefixed by the controller's ad key. The ad key, not adType, is logged here.
         */
        fun handleShowError(
            owner: AppOpenAdController,
            ad: IKSdkBaseLoadedAd,
            callback: AdEventReporter,
            placement: String,
            error: IKAdError?,
        ) {
            owner.setLoading(false)
            (ad.loadedAd as MaxAppOpenAd?)?.destroy()
            (ad.loadedAd as MaxAppOpenAd?)?.setListener(null)
            (ad.loadedAd as MaxAppOpenAd?)?.setRevenueListener(null)
            owner.listener = null
            ad.loadedAd = null
            callback.logError(
                owner.getAdKey(),
                placement,
                AdScriptName.getShowValue(ad.adPriority),
                error ?: IKAdError(
                    IKSdkErrorCode.SHOWING_FAIL.code,
                    "${owner.getAdKey()} ${IKSdkErrorCode.SHOWING_FAIL.message}",
                ),
            )
        }

        /**
         * Records the completed show with the ad's priority and uuid, then releases the MAX ad as
         * handleShowError does, but logs no error.
         */
        fun onAdClosed(
            owner: AppOpenAdController,
            callback: AdEventReporter,
            placement: String,
            ad: IKSdkBaseLoadedAd,
        ) {
            owner.setLoading(false)
            callback.logShow(owner.adType, placement, AdScriptName.getShowValue(ad.adPriority), ad.uuid)
            (ad.loadedAd as MaxAppOpenAd?)?.destroy()
            (ad.loadedAd as MaxAppOpenAd?)?.setListener(null)
            (ad.loadedAd as MaxAppOpenAd?)?.setRevenueListener(null)
            owner.listener = null
            ad.loadedAd = null
        }
    }
}
