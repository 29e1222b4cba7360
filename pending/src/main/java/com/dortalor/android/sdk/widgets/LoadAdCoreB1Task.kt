/*
 * Tries to show a backup ad in a widget view. It first checks that ads may be shown, then looks up
 * a backup widget config for the requested format, preferring a screen-specific key over a shared
 * one. It stores the config's screen name on the core and dispatches to the loader that matches
 * the config's own adFormat string. The premium failure goes straight to the listener. Every later
 * failure goes through a ShowCallback built with the resolved screen name, so it reports under
 * that name rather than the caller's screen.
 */
package com.dortalor.android.sdk.widgets

import android.view.View
import callback.FormatShowCallback
import com.google.ik_sdk.analytics.AnalyticsLogger
import com.google.ik_sdk.banner.BannerAdLoader
import com.google.ik_sdk.banner.BannerCollapseAdLoader
import com.google.ik_sdk.banner.BannerInlineAdLoader
import com.google.ik_sdk.nativead.NativeBannerAdLoader
import com.dortalor.sdk.ik_sdk.db.AdRepository
import com.google.ik_sdk.utils.CoroutineLauncher
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.pub.IKNativeTemplate
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import listener.AdListener

/**
 * Takes the view core to fill, an optional listener, and the requested format, which selects the
 * backup keys to try. The caller's screen is used only in the screen-specific key and in the
 * premium log message.
 */
internal class LoadAdCoreB1Task(
    private val core: IKWidgetAdViewCore,
    private val listener: AdListener?,
    private val format: IKAdFormat,
    private val screen: String
) {
    suspend operator fun invoke() {
        // This check runs before any lookup or state change, so premium users get USER_PREMIUM
        // through the listener and the core is left untouched.
        if (!PremiumChecker.canShowAds()) {
            IKWidgetAdViewCore.logDebug("loadAdCoreB1", LoadAdCoreB1PremiumMessage(format, screen))
            listener?.onAdShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }

        // A screen-specific backup config wins; otherwise the shared backup config is used
        var widgetDetail: IKSdkProdWidgetDetailDto? = null
        // Only inline, MREC and collapse formats have backup keys, and any other format leaves
        // widgetDetail null. For example, screen "home" with BANNER_COLLAPSE tries "home_bup_cl"
        // and then "backup_banner_cl". A null repository instance counts as not found.
        when (format) {
            IKAdFormat.BANNER_INLINE, IKAdFormat.MREC -> {
                widgetDetail = AdRepository.getInstance()?.getWidgetDetail("${screen}_bup_inline")
                if (widgetDetail == null) {
                    widgetDetail = AdRepository.getInstance()?.getWidgetDetail("backup_banner_inline")
                }
            }

            IKAdFormat.BANNER_COLLAPSE -> {
                widgetDetail = AdRepository.getInstance()?.getWidgetDetail("${screen}_bup_cl")
                if (widgetDetail == null) {
                    widgetDetail = AdRepository.getInstance()?.getWidgetDetail("backup_banner_cl")
                }
            }

            else -> {}
        }

        // The name comes from the config, not from the caller's screen. When no config was found,
        // the fallback "backup_banner" keeps the logs, analytics and currentScreenName populated.
        val screenNew = widgetDetail?.screenName ?: "backup_banner"
        IKWidgetAdViewCore.logDebug("loadAdCoreB1", LoadAdCoreB1ScreenMessage(format, screenNew))
        // This is set before the visibility and config checks, so it changes even when the attempt
        // then fails.
        core.currentScreenName = screenNew
        AnalyticsLogger.logEvent("widget", "pre_show", screenNew)

        val showCallback = ShowCallback(core, listener, screenNew, format)
        // The visibility check comes first, so a GONE view reports VIEW_GROUP_NOT_VISIBLE even
        // when no config exists.
        if (core.visibility == View.GONE) {
            showCallback.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE))
            return
        }

        if (widgetDetail == null) {
            showCallback.onAdShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            return
        }
        // enable is nullable, and only an explicit true passes, so null counts as disabled.
        if (widgetDetail.enable != true) {
            showCallback.onAdShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
            return
        }

        // Removal of the current ad layout is handed to core.viewScope before any loader is
        // dispatched.
        CoroutineLauncher.launch(core.viewScope, RemoveAdLayoutTask(core))

        IKWidgetAdViewCore.logDebug(
            "loadAdCoreB1",
            LoadAdCoreB1ShowMessage(format, screenNew, widgetDetail)
        )
        // The branch follows the config's adFormat string, not the requested format, so an inline
        // request can end up showing a native or collapse ad.
        when (widgetDetail.adFormat) {
            IKAdFormat.BANNER.value -> {
                IKWidgetAdViewCore.applyAdFormat(core, IKAdFormat.BANNER)
                AnalyticsLogger.logEvent("banner", "pre_show", screenNew)
                BannerAdLoader.showAd(
                    screenNew, core, widgetDetail,
                    FormatShowCallback(core, showCallback, widgetDetail, screenNew, 0)
                )
            }

            // MREC configs are shown through the inline banner path and layout.
            IKAdFormat.BANNER_INLINE.value, IKAdFormat.MREC.value -> {
                IKWidgetAdViewCore.applyAdFormat(core, IKAdFormat.BANNER_INLINE)
                AnalyticsLogger.logEvent("banner_inline", "pre_show", screenNew)
                BannerInlineAdLoader.showAd(
                    screenNew, core, widgetDetail,
                    FormatShowCallback(core, showCallback, widgetDetail, screenNew, 1)
                )
            }

            IKAdFormat.BANNER_COLLAPSE.value -> {
                IKWidgetAdViewCore.applyAdFormat(core, IKAdFormat.BANNER_COLLAPSE)
                AnalyticsLogger.logEvent("banner_collapse", "pre_show", screenNew)
                // Collapse uses ScreenShowCallback, which, unlike FormatShowCallback, is not given
                // widgetDetail.
                BannerCollapseAdLoader.showAd(
                    screenNew, core, widgetDetail,
                    ScreenShowCallback(core, showCallback, screenNew, 1)
                )
            }

            IKAdFormat.NATIVE.value -> {
                // The native path leaves format setup, analytics and layout handling to
                // showNativeAd.
                IKWidgetAdViewCore.showNativeAd(core, screenNew, showCallback, widgetDetail)
            }

            IKAdFormat.NATIVE_BANNER.value -> {
                IKWidgetAdViewCore.applyAdFormat(core, IKAdFormat.NATIVE_BANNER)
                AnalyticsLogger.logEvent("native", "pre_show", screenNew)
                // The banner template is set before the layout is obtained.
                core.setNativeTemplate(IKNativeTemplate.BANNER_LAYOUT)

                // An existing mAdLayout is reused, otherwise one is created. It is stored back
                // below so later shows find it.
                val layout = core.mAdLayout ?: IKWidgetAdViewCore.createAdLayout(core)
                // When no layout can be made, the failure is logged as a native show_failed event
                // with its code and message before it is reported.
                if (layout == null) {
                    val error = IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL)
                    AnalyticsLogger.logEventWithParams(
                        "native", "show_failed", screenNew,
                        "error_code" to error.code.toString(), "message" to error.message
                    )
                    showCallback.onAdShowFail(error)
                    return
                }
                core.mAdLayout = layout
                NativeBannerAdLoader.showAd(
                    screenNew,
                    core,
                    layout,
                    widgetDetail,
                    FormatShowCallback(core, showCallback, widgetDetail, screenNew, 2)
                )
            }

            else -> {
                // This branch is reached by a null or unrecognised adFormat string.
                IKWidgetAdViewCore.logDebug("loadAdCoreB1", LoadAdCoreB1NoDataMessage(format, screenNew))
                showCallback.onAdShowFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            }
        }
    }
}
