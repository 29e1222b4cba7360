/*
 * Runs one show attempt for an ad session. It checks the session's view group and the widget
 * detail fetched from the repository, and on the first failed check it reports an error to the
 * given callback and stops. After the checks pass, it fills in the session tracker, records a show
 * event for most formats and calls prepareShow. It then hands off to a show routine chosen by ad
 * format. Every failure path returns before the tracker or any show routine is touched, so
 * prepareShow always runs before the format dispatch.
 */
package com.dortalor.sdk.ik_sdk.ads2

import android.view.View
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ads3.AdController
import com.dortalor.sdk.ik_sdk.ads3.AdRepository
import com.dortalor.sdk.ik_sdk.ads3.AdRequestHandler

// Shows the ad configured for the session's screen, dispatching on the configured ad format.
internal class ShowAdCoroutine(private val presenter: AdSession, private val callback: ReCallAdListener) {
    suspend operator fun invoke() {
        // A null view group skips this check entirely. Only a view group whose visibility is GONE
        // fails here, so an INVISIBLE one still proceeds.
        presenter.viewGroup?.let { vg ->
            if (vg.visibility == View.GONE) {
                callback.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE, "3"))
                return
            }
        }

        // A null adRepository also yields null here, so a missing repository and a screen with no
        // configured widget both report NO_SCREEN_ID_AD.
        val prodWidgetDetail = presenter.adRepository?.getProdWidgetDetail(presenter.screenId)

        if (prodWidgetDetail == null) {
            callback.onAdShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            return
        }

        // Comparing with true makes a null enable flag count as disabled, the same as false.
        if (prodWidgetDetail.enable != true) {
            callback.onAdShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
            return
        }

        // Track show event
        presenter.tracker.apply {
            // The tracker is filled in on every path past the checks, including the collapse C1
            // and C2 formats that skip the track call below.
            screenId = presenter.screenId
            adFormat = prodWidgetDetail.adFormat
            active = true
        }
        // Only collapse C1 and C2 skip the show event; every other format records it, even one
        // that matches no branch below.
        if (prodWidgetDetail.adFormat != IKAdFormat.BANNER_COLLAPSE_C1.value
            && prodWidgetDetail.adFormat != IKAdFormat.BANNER_COLLAPSE_C2.value) {
            presenter.tracker.track(presenter.screenId, AdScriptName.getShowValue())
        }

        presenter.prepareShow(prodWidgetDetail.adFormat, presenter.screenId, prodWidgetDetail)

        // An adFormat matching no branch falls through silently: no show routine runs and the
        // callback receives neither success nor failure.
        when (prodWidgetDetail.adFormat) {
            IKAdFormat.BANNER.value -> {
                val l = InterstitialAdListener(presenter, presenter.screenId, callback, prodWidgetDetail)
                AdRepository.showBanner(
                    widgetId = presenter.screenId,
                    data = prodWidgetDetail,
                    adListener = l,
                    isLoadBefore = true,
                    isTrackShow = true
                )
            }
            IKAdFormat.BANNER_INLINE.value, IKAdFormat.MREC.value -> {
                val l = RewardedAdListener(presenter, presenter.screenId, callback, prodWidgetDetail)
                AdController.showInline(
                    widgetId = presenter.screenId,
                    data = prodWidgetDetail,
                    adListener = l,
                    isLoadBefore = true,
                    isTrackShow = true
                )
            }
            // Unlike the banner and inline branches, collapse passes isLoadBefore as false and
            // uses a listener built without the widget detail.
            IKAdFormat.BANNER_COLLAPSE.value -> {
                AdRequestHandler.CollapseShowController.show(
                    widgetId = presenter.screenId,
                    data = prodWidgetDetail,
                    adListener = AdEventListener3(presenter, presenter.screenId, callback),
                    isLoadBefore = false,
                    isTrackShow = true
                )
            }
            // Native, native banner and both collapse variants are shown by the session itself,
            // which receives the caller's callback directly rather than a wrapping listener.
            IKAdFormat.NATIVE.value -> presenter.showNative(
                widgetId = presenter.screenId,
                adListener = callback,
                data = prodWidgetDetail,
                true
            )
            IKAdFormat.NATIVE_BANNER.value -> presenter.showNativeBanner(
                widgetId = presenter.screenId,
                adListener = callback,
                data = prodWidgetDetail
            )
            IKAdFormat.BANNER_COLLAPSE_C1.value -> presenter.showBannerCollapseC1(
                widgetId = presenter.screenId,
                adListener = callback,
                data = prodWidgetDetail
            )
            IKAdFormat.BANNER_COLLAPSE_C2.value -> presenter.showBannerCollapseC2(
                widgetId = presenter.screenId,
                adListener = callback,
                data = prodWidgetDetail
            )
        }
    }
}
