/*
 * Decides whether a native full-screen ad may be shown for one placement and, if so, hands it to
 * NativeFullScreenController. The checks run in a fixed order: premium status, anchor visibility,
 * widget detail, enable flag and ad layout. Each failing check is reported through an
 * AdEventCallback for the placement and ends the call. Tracking fields are set before the layout
 * step, so a missing layout is still recorded with the placement.
 */
package com.dortalor.sdk.ik_sdk.ads2

import android.view.View
import com.dortalor.android.datasourceadapter.coroutines.Dispatchers
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.dortalor.sdk.ik_sdk.ad2.NativeFullScreenController
import com.dortalor.sdk.ik_sdk.ad_load.DelegatingLambda
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import kotlinx.coroutines.launch

class ShowAdFlow(
    private val presenter: AdSession,
    private val placement: String
) {
    suspend operator fun invoke() {
        val isPremium = PremiumChecker.isPremium()
        // A false result stops the show and reports USER_PREMIUM
        if (!isPremium) {
            presenter.logStep("loadAdFS") { "showFail: ${IKSdkErrorCode.USER_PREMIUM}" }
            // The premium notice runs in a new coroutine on the session scope, so invoke returns
            // without waiting for it.
            presenter.scope.launch(Dispatchers.launchDispatcher()) {
                DelegatingLambda(NotifyPremiumBlockedFlow(presenter))()
            }
            return
        }
        AdSession.trackEvent("ad_placement", placement)
        val adListener = AdEventCallback(presenter, placement)
        val adViewParent = presenter.anchorView
        // A null anchor is allowed; only a GONE anchor fails, so an INVISIBLE one passes.
        if (adViewParent != null && adViewParent.visibility == View.GONE) {
            adListener.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE, "6"))
            return
        }
        // The NATIVE_FULL entry is used when present, NATIVE is tried only when it is missing, and
        // a null repository yields null for both.
        val widgetDetail =
            presenter.repository.value?.getWidgetDetail(placement, IKAdFormat.NATIVE_FULL)
                ?: presenter.repository.value?.getWidgetDetail(placement, IKAdFormat.NATIVE)
        if (widgetDetail == null) {
            adListener.onAdShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            return
        }
        // A null enable flag counts as disabled.
        if (widgetDetail.enable != true) {
            adListener.onAdShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
            return
        }
        AdSession.prepareShow(presenter)
        presenter.tracker.placement = placement
        presenter.tracker.adType = "native_full"
        val status = AdScriptName.getShowValue()
        presenter.tracker.trackShow(placement, status)
        var adLayout: IkmWidgetAdLayout? = presenter.adLayout
        if (adLayout == null) {
            adLayout = presenter.createAdLayout()
        }
        if (adLayout == null) {
            val error = IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL, "5")
            // No ad is loaded at this point, so the failure is tracked with a fixed id.
            val adId = "unknown"
            presenter.tracker.trackFailure(adId, placement, AdScriptName.getShowValue(), error)
            adListener.onAdShowFail(error)
            return
        }
        // Storing the layout lets later calls reuse it instead of creating another.
        presenter.adLayout = adLayout
        val controller = NativeFullScreenController.instance
        val callback = NativeFullAdCallback(presenter, placement, adListener, widgetDetail)
        controller.showAdsCollapse(placement, widgetDetail, callback, true, true)
    }
}
