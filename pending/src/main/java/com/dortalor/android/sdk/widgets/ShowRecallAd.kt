/*
 * Reloads a widget's ad after a recall. It checks that the widget is not GONE, loads the widget
 * config, and then routes by the config's ad format to the matching banner, inline, collapse or
 * native loader. Each failure before a loader runs is reported through callback.onAdShowFail and
 * ends the call. Once a loader starts, its results go to a RecallAdListener built from the widget
 * and the callback. Each branch logs a pre_show analytics event tagged recall_ad=yes before it
 * loads.
 */
package com.dortalor.android.sdk.widgets

import android.view.View
import adlisteners.RecallAdListener
import com.google.ik_sdk.banner.BannerAdLoader
import com.google.ik_sdk.banner.BannerCollapseAdLoader
import com.google.ik_sdk.banner.BannerInlineAdLoader
import com.google.ik_sdk.nativead.NativeAdLoader
import com.google.ik_sdk.tracking.AnalyticsLogger
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import kotlinx.coroutines.async

internal suspend fun showRecallAd(adViewCore: IKWidgetAdViewCore, callback: AdShowCallback) {
    // Only GONE is rejected; VISIBLE and INVISIBLE widgets go on to load.
    if (adViewCore.visibility == View.GONE){
        callback.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE))
        return
    }

    // The config load runs in adViewCore.scope, and this call suspends until it returns.
    val config: IKSdkProdWidgetDetailDto? = adViewCore.scope.async { adViewCore.loadConfigDto() }.await()
    // A missing config and a config whose enable flag is false or null are reported with different
    // error codes.
    if (config == null) {
        callback.onAdShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
        return
    } else if (config.enable != true) {
        callback.onAdShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
        return
    }

    // Each branch passes RecallAdListener a different number, from 0 to 4. A format that matches
    // no branch starts no load and leaves the callback uncalled.
    when (config.adFormat) {
        IKAdFormat.BANNER.value -> {
            AnalyticsLogger.trackAdEvent(
                "banner",
                "pre_show",
                adViewCore.adUnitId,
                "recall_ad" to "yes"
            )
            BannerAdLoader.instance.load(
                adUnitId = adViewCore.adUnitId,
                adViewCore = adViewCore,
                shouldWaitProductDetail = true,
                secondaryListener = RecallAdListener(adViewCore, callback, 0),
                config = config
            )
        }
        // Inline banners and MREC share one loader and the same listener number.
        IKAdFormat.BANNER_INLINE.value, IKAdFormat.MREC.value -> {
            AnalyticsLogger.trackAdEvent(
                "banner_inline",
                "pre_show",
                adViewCore.adUnitId,
                "recall_ad" to "yes"
            )
            BannerInlineAdLoader.instance.load(
                adUnitId = adViewCore.adUnitId,
                adViewCore = adViewCore,
                shouldWaitProductDetail = true,
                secondaryListener = RecallAdListener(adViewCore, callback, 1),
                config = config
            )
        }
        IKAdFormat.BANNER_COLLAPSE.value -> {
            AnalyticsLogger.trackAdEvent(
                "banner_collapse",
                "pre_show",
                adViewCore.adUnitId,
                "recall_ad" to "yes"
            )
            // Only the collapse branch refreshes PremiumChecker before loading, and its loader
            // takes no shouldWaitProductDetail flag.
            PremiumChecker.refresh()
            BannerCollapseAdLoader.instance.load(
                adUnitId = adViewCore.adUnitId,
                adViewCore = adViewCore,
                secondaryListener = RecallAdListener(adViewCore, callback, 2),
                bannerCollapseDto = config
            )
        }
        IKAdFormat.NATIVE.value -> {
            AnalyticsLogger.trackAdEvent(
                "native",
                "pre_show",
                adViewCore.adUnitId,
                "recall_ad" to "yes"
            )
            // An existing layout is reused; one is built from the widget's state only when none is
            // set.
            val ikmWidgetAdLayout = adViewCore.mAdLayout ?: IKWidgetAdViewCore.createNativeAdViewFromState(adViewCore)
            // Without a layout the native ad has nowhere to render, so the failure goes to the
            // callback and is also logged as show_failed.
            if (ikmWidgetAdLayout == null) {
                val error = IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL)
                callback.onAdShowFail(error)
                AnalyticsLogger.trackAdEvent(
                    "native",
                    "show_failed",
                    adViewCore.adUnitId,
                    "recall_ad" to "yes",
                    "error_code" to error.code.toString(),
                    "message" to error.message
                )
                return
            }
            // Storing the layout lets the next recall reuse it instead of building another.
            adViewCore.mAdLayout = ikmWidgetAdLayout
            NativeAdLoader.instance.load(
                adUnitId = adViewCore.adUnitId,
                adLayout = ikmWidgetAdLayout,
                secondaryListener = RecallAdListener(adViewCore, callback, 3),
                shouldWaitProductDetail = true,
                widgetDto = config,
                adViewCore = adViewCore
            )
        }

        // This follows the same steps as NATIVE, but the listener gets 4, and analytics still logs
        // it under the native category.
        IKAdFormat.NATIVE_BANNER.value -> {
            AnalyticsLogger.trackAdEvent(
                "native",
                "pre_show",
                adViewCore.adUnitId,
                "recall_ad" to "yes"
            )
            val ikmWidgetAdLayout = adViewCore.mAdLayout ?: IKWidgetAdViewCore.createNativeAdViewFromState(adViewCore)
            if (ikmWidgetAdLayout == null) {
                val error = IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL)
                callback.onAdShowFail(error)
                AnalyticsLogger.trackAdEvent(
                    "native",
                    "show_failed",
                    adViewCore.adUnitId,
                    "recall_ad" to "yes",
                    "error_code" to error.code.toString(),
                    "message" to error.message
                )
                return
            }
            adViewCore.mAdLayout = ikmWidgetAdLayout
            NativeAdLoader.instance.load(
                adUnitId = adViewCore.adUnitId,
                adLayout = ikmWidgetAdLayout,
                secondaryListener = RecallAdListener(adViewCore, callback, 4),
                shouldWaitProductDetail = true,
                widgetDto = config,
                adViewCore = adViewCore
            )
        }
    }
}
