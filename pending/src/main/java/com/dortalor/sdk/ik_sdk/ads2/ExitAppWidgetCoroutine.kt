/*
 * Runs the exit-app widget show as a suspend function: the checks run in order (canShowAds, a
 * non-null view, a view not GONE, then a widget detail that exists and is enabled), and the first
 * failure ends the run. The first two failures launch notifier coroutines on session.scope,
 * because no listener exists yet; later failures go through AdEventListener.onAdShowFail. Once the
 * checks pass, the tracker is filled in and the ad format picks a banner or native path. Each path
 * falls back to the other controller when its preferred one is not ready. The companion object
 * only builds log strings.
 */
package com.dortalor.sdk.ik_sdk.ads2

import android.view.View
import com.dortalor.android.datasourceadapter.concurrent.CoroutineDispatchers
import com.dortalor.android.datasourceadapter.concurrent.DispatcherProvider
import com.dortalor.android.datasourceadapter.logging.WidgetMessageSupplier
import com.dortalor.android.datasourceadapter.adcallbacks.AdSdkSupplier
import com.dortalor.android.datasourceadapter.strings.StringBuilders
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import com.dortalor.sdk.ik_sdk.banner.BannerAdController
import com.dortalor.sdk.ik_sdk.nativead.NativeAdController
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ExitAppWidgetCoroutine(private val session: AdSession) {

    suspend fun run() {
        // The canShowAds and null-view failures return before "pre_show" is tracked, so neither of
        // them is tracked.
        if (!PremiumChecker.canShowAds()) {
            session.report("loadAd", AdSdkSupplier(22))
            session.scope.launch(DispatcherProvider.launchContext()) {
                PremiumShowFailNotifier(session).run()
            }
            return
        }
        if (session.view == null) {
            session.scope.launch(DispatcherProvider.launchContext()) {
                ViewGroupNullFailNotifier(session).run()
            }
            return
        }
        AdSession.track("pre_show", "exit_app_widget")
        val listener = AdEventListener(session)
        // Only GONE fails here, so an INVISIBLE view passes. A null view already returned above.
        if (session.view?.visibility == View.GONE) {
            session.report("loadAd", AdSdkSupplier(23))
            listener.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE, "1"))
            return
        }
        // Calling async and then await at once suspends run until the loader finishes on the
        // background dispatcher. A null result is reported as NO_SCREEN_ID_AD.
        val dto = session.scope.async(CoroutineDispatchers.background) {
            ExitWidgetLoader(session).run()
        }.await()
        if (dto == null) {
            session.report("loadAd", AdSdkSupplier(24))
            listener.onAdShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            return
        }
        // enable is nullable, so both null and false count as disabled.
        if (dto.enable != true) {
            session.report("loadAd", AdSdkSupplier(25))
            listener.onAdShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
            return
        }
        session.prepare()
        session.report("loadAd", WidgetMessageSupplier(dto, 1))
        // The placement, the format and trackable=false are all set before track is called.
        session.tracker.placement = "exit_app_widget"
        session.tracker.format = dto.adFormat
        session.tracker.trackable = false
        session.tracker.track(session.pendingPlacement, AdScriptName.getShowValue())
        // For MREC, a ready banner controller gives showWidget(false); otherwise a ready native
        // controller gives reportShown(false); otherwise the BANNER_INLINE format is reported and
        // showWidget(true) is called. NATIVE works the same way with the two controllers swapped.
        // The final Boolean is true only when neither controller was ready, and any other format
        // returns without calling the listener.
        when (dto.adFormat) {
            IKAdFormat.BANNER_INLINE.value, IKAdFormat.MREC.value -> {
                if (BannerAdController.awaitReady(false)) {
                    showWidget(listener, dto, false)
                    return
                }
                if (NativeAdController.awaitReady(false)) {
                    session.reportShown("exit_app_widget", listener, dto, false)
                    return
                }
                session.reportFormat(IKAdFormat.BANNER_INLINE)
                showWidget(listener, dto, true)
                return
            }
            IKAdFormat.NATIVE.value -> {
                if (NativeAdController.awaitReady(false)) {
                    session.reportShown("exit_app_widget", listener, dto, false)
                    return
                }
                if (BannerAdController.awaitReady(false)) {
                    showWidget(listener, dto, false)
                    return
                }
                session.reportFormat(IKAdFormat.NATIVE)
                session.reportShown("exit_app_widget", listener, dto, true)
                return
            }
            else -> return
        }
    }

    /**
     * Wraps the listener in a RewardedAdListener for "exit_app_widget" and passes flag through as
     * BannerAdController's last argument.
     */
    private fun showWidget(listener: AdEventListener, dto: IKSdkProdWidgetDetailDto, flag: Boolean) {
        val cb = RewardedAdListener(session, "exit_app_widget", listener, dto)
        BannerAdController.showAd("exit_app_widget", dto, cb, true, flag)
    }

    /**
     * Each builder puts the screen and an IKSdkErrorCode into a log line. For example,
     * notVisibleMessage("home") gives "screen = home, show fail: " followed by
     * VIEW_GROUP_NOT_VISIBLE.
     */
    companion object {
        @JvmStatic
        fun premiumErrorMessage(screen: String) = "screen = $screen, error: ${IKSdkErrorCode.USER_PREMIUM}"
        @JvmStatic
        fun startShowMessage(screen: String, dto: IKSdkProdWidgetDetailDto) = StringBuilders.concat("screen = ", screen, ", start show adFormat: ", dto.adFormat)
        @JvmStatic
        fun notVisibleMessage(screen: String) = "screen = $screen, show fail: ${IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE}"
        @JvmStatic
        fun noScreenIdMessage(screen: String) = "screen = $screen, show fail: ${IKSdkErrorCode.NO_SCREEN_ID_AD}"
        @JvmStatic
        fun disabledMessage(screen: String) = "screen = $screen, show fail: ${IKSdkErrorCode.DISABLE_SHOW}"
    }
}
