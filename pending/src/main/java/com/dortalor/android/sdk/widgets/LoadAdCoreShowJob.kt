/*
 * Decides whether a widget slot shows an ad for a screen, and through which loader. It first
 * rejects a GONE view, then fetches the screen's widget config and rejects a missing or disabled
 * one. Each rejection reports onAdShowFail and ends the call. Otherwise it asks for the old ad
 * layout to be removed and branches on the config's format string. Most branches record the format
 * on the core and log a pre_show event before handing off to the loader.
 */
package com.dortalor.android.sdk.widgets

import android.view.View
import com.google.ik_sdk.c0.AnalyticsLogger
import com.google.ik_sdk.d0.CoroutineLauncher
import com.google.ik_sdk.f.AdRepository
import com.google.ik_sdk.j.BannerCollapseLoader
import com.google.ik_sdk.j.BannerInlineLoader
import com.google.ik_sdk.j.BannerLoader
import com.google.ik_sdk.n.NativeLoader
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.pub.IKNativeTemplate
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import kotlinx.coroutines.async
import vk.l0_2

internal class LoadAdCoreShowJob(
    private val core: IKWidgetAdViewCore,
    private val listener: WidgetAdCallback,
    private val screen: String
) {
    suspend operator fun invoke() {
        // Only GONE stops the load. An INVISIBLE view still goes on to fetch and show.
        if (core.visibility == View.GONE) {
            IKWidgetAdViewCore.logDebug("loadAd", visibilityGoneLog(screen))
            listener.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE)); return
        }
        // The widget config is fetched off the UI scope's default dispatcher and awaited here
        val dto = core.uiScope.async(l0_2.c) {
            AdRepository.getInstance()?.getWidgetDetail(screen)
        }.await()
        // Null covers both a missing repository instance and a screen with no widget entry.
        if (dto == null) {
            IKWidgetAdViewCore.logDebug("loadAd", noScreenIdLog(screen))
            listener.onAdShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD)); return
        }
        // A null enable flag counts as disabled, since only an explicit true passes.
        if (dto.enable != true) {
            IKWidgetAdViewCore.logDebug("loadAd", disableShowLog(screen))
            listener.onAdShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW)); return
        }

        // Removal of the previous ad layout is requested before any format branch runs.
        CoroutineLauncher.launch(core.layoutScope, RemoveAdLayoutAction(core))
        IKWidgetAdViewCore.logDebug("loadAd", LoadAdCoreShowLog(screen, dto))

        // A format string matching no branch falls through, and the listener receives no callback
        // at all.
        when {
            dto.adFormat == IKAdFormat.BANNER.value -> {
                core.adFormat = IKAdFormat.BANNER
                AnalyticsLogger.logEvent("banner", "pre_show", screen)
                BannerLoader.showAd(
                    screen,
                    core,
                    dto,
                    loadAdCallback(core, listener, dto, screen, 1)
                )
            }

            // MREC shares the inline banner path and is stored as BANNER_INLINE, so the core never
            // holds MREC from here.
            dto.adFormat == IKAdFormat.BANNER_INLINE.value ||
                dto.adFormat == IKAdFormat.MREC.value -> {
                core.adFormat = IKAdFormat.BANNER_INLINE
                AnalyticsLogger.logEvent("banner_inline", "pre_show", screen)
                BannerInlineLoader.showAd(
                    screen,
                    core,
                    dto,
                    loadAdCallback(core, listener, dto, screen, 0)
                )
            }

            dto.adFormat == IKAdFormat.BANNER_COLLAPSE.value -> {
                core.adFormat = IKAdFormat.BANNER_COLLAPSE
                AnalyticsLogger.logEvent("banner_collapse", "pre_show", screen)
                // Collapsible banners use their own callback factory, which is not given the
                // config.
                BannerCollapseLoader.showAd(
                    screen,
                    core,
                    dto,
                    collapseAdCallback(core, listener, screen, 0)
                )
            }

            dto.adFormat == IKAdFormat.NATIVE.value -> {
                // NATIVE leaves setting the format and template, and logging, to showNativeAd.
                IKWidgetAdViewCore.showNativeAd(core, screen, listener, dto)
            }

            dto.adFormat == IKAdFormat.NATIVE_BANNER.value -> {
                core.adFormat = IKAdFormat.NATIVE_BANNER
                AnalyticsLogger.logEvent("native", "pre_show", screen)
                val template = IKNativeTemplate.BANNER_LAYOUT
                // The template is stored on the core before the layout lookup below.
                core.nativeTemplate = template
                // An existing layout is reused, or else one is created. If creation yields null,
                // the failure is logged and reported and the job ends.
                val layout = core.mAdLayout ?: IKWidgetAdViewCore.createAdLayout(core) ?: run {
                    val err = IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL)
                    AnalyticsLogger.logEvent(
                        "native",
                        "show_failed",
                        screen,
                        "error_code" to err.code.toString(),
                        "message" to err.message
                    )
                    listener.onAdShowFail(err)
                    return
                }
                // Stored on the core so the next native-banner show reuses this layout rather than
                // creating one.
                core.mAdLayout = layout
                NativeLoader.showAd(
                    screen,
                    core,
                    layout,
                    dto,
                    loadAdCallback(core, listener, dto, screen, 2)
                )
            }
        }
    }
}
