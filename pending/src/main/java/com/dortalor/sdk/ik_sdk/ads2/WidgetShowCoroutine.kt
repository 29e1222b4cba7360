/*
 * Shows a native ad for a given placement in the session's widget layout, using a NativeAdWrapper
 * supplied by the caller. The checks run in order (canShowAds, view visibility, a widget detail
 * that exists and is enabled, then a widget layout) and stop at the first failure. Every failure
 * except canShowAds goes to ShowAdListener.onAdShowFail; canShowAds instead launches
 * UserPremiumFailNotifier. The detail is read straight from session.repository on the calling
 * dispatcher. There is no banner fallback.
 */
package com.dortalor.sdk.ik_sdk.ads2

import android.view.View
import com.dortalor.android.datasourceadapter.nativead2.NativeAdWrapper
import com.dortalor.android.datasourceadapter.concurrent.DispatcherProvider
import com.dortalor.android.datasourceadapter.adcallbacks.AdSdkSupplier
import com.dortalor.android.datasourceadapter.text.CollectionUtils
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import com.dortalor.sdk.ik_sdk.nativead.NativeAdController
import kotlinx.coroutines.launch

class WidgetShowCoroutine(private val session: AdSession, private val placement: String, private val wrapper: NativeAdWrapper) {

    suspend fun run() {
        // This check runs before the tracker is touched, so this failure is never tracked. The
        // notifier runs on its own coroutine, after report may already have been called.
        if (!PremiumChecker.canShowAds()) {
            session.scope.launch(DispatcherProvider.launchContext()) {
                UserPremiumFailNotifier(session).run()
            }
            session.report("showWithDisplayAdView", AdSdkSupplier(0))
            return
        }
        session.tracker.placement = placement
        session.tracker.format = "native"
        session.tracker.track(placement, AdScriptName.getShowValue())
        val listener = ShowAdListener(session, placement)
        // A null view passes this check, because null?.visibility is not GONE.
        if (session.view?.visibility == View.GONE) {
            listener.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE, "5"))
            return
        }
        val dto = session.repository.value?.getProdWidgetDetail(placement)
        if (dto == null) {
            listener.onAdShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            return
        }
        if (dto.enable != true) {
            listener.onAdShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
            return
        }
        session.prepareLayout()
        // An existing widgetLayout is reused, or else a new one is created. The result is assigned
        // back to the session only after the null check below.
        val widgetLayout = session.widgetLayout ?: session.createWidgetLayout()
        if (widgetLayout == null) {
            val error = IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL, "4")
            session.tracker.track("unknown", placement, AdScriptName.getShowValue(), error)
            listener.onAdShowFail(error)
            return
        }
        session.widgetLayout = widgetLayout
        NativeAdController.showAd(placement, wrapper, NativeAdEventListener(session, placement, listener, dto))
    }
    companion object {
        @JvmStatic
        fun showFailMessage() = CollectionUtils.formatMessage(IKSdkErrorCode.USER_PREMIUM, "showFail: ")
    }
}
