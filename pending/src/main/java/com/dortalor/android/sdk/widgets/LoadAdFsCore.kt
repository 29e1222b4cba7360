/*
 * Loads a full-screen native ad into a widget core for one screen name. A callback is built up
 * front, and every later failure is reported through it: a gone view, a missing config, a disabled
 * config or a missing ad layout. With an enabled config, it clears the old ad layout and shows an
 * optional loading layout on the UI scope. It then gets or creates the ad layout, stores it on the
 * core, and hands a load task to the native ad manager's scope.
 */
package com.dortalor.android.sdk.widgets

import android.view.LayoutInflater
import android.view.View
import com.google.ik_sdk.analytics.AnalyticsLogger
import com.google.ik_sdk.nativead.NativeAdCallback
import com.google.ik_sdk.nativead.NativeAdErrorCallback
import com.google.ik_sdk.nativead.NativeAdLoadTask
import com.google.ik_sdk.nativead.NativeAdManager
import com.google.ik_sdk.nativead.NativeAdShowLog
import com.dortalor.sdk.ik_sdk.db.AdRepository
import com.google.ik_sdk.utils.CoroutineLauncher
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import com.google.ik_sdk.utils.SdkLogger
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import nativecallback.NativeAdLoadCallback
import vk.l0_2

internal suspend fun loadAdFsCore(core: IKWidgetAdViewCore, screenName: String) {
    when {
        PremiumChecker.isPremium() -> {
        }
        else -> {
            IKWidgetAdViewCore.log("loadAdFS") { "loadFail: ${IKSdkErrorCode.USER_PREMIUM}" }
            CoroutineLauncher.launch(core.uiScope) {
                core.fullScreenAdListener?.onAdShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            }
            return
        }
    }

    // This is logged before the visibility and config checks, so attempts that fail afterwards are
    // counted as well.
    AnalyticsLogger.log("widget", "ad_placement", screenName)

    // Only GONE stops the load here; an INVISIBLE view still goes on to load.
    val callback = WidgetAdCallback(core, screenName, 1)
    if (core.visibility == View.GONE) {
        return callback.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE))
    }

    // Prefer the full screen native config, fall back to the regular native one
    val sdkAdDetailDto = AdRepository.getInstance()?.loadWidgetDetail(IKAdFormat.NATIVE_FULL, screenName)
        ?: AdRepository.getInstance()?.loadWidgetDetail(IKAdFormat.NATIVE, screenName)
    // This is null when the repository instance is missing, or when neither NATIVE_FULL nor NATIVE
    // has a detail for this screen.
    if (sdkAdDetailDto == null) {
        return callback.onAdShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
    } else if (sdkAdDetailDto.enable == true) {
        // This coroutine is launched but not awaited, so the layout lookup and the load below do
        // not wait for the view work.
        CoroutineLauncher.launch(core.uiScope) {
            core.removeAdLayout()

            // A value of -1 means no loading layout. Otherwise the container is reset first,
            // because inflating with attach set to true would stack onto any earlier loading
            // views.
            if (core.mLoadingAdLayout != -1) {
                core.resetLoadingContainer()
                LayoutInflater.from(core.context).inflate(core.mLoadingAdLayout, core.loadingContainer, true)
            }
        }

        AnalyticsLogger.log("native_full", "pre_show", screenName)

        // An existing layout is reused; one is only created when none is stored on the core.
        val adLayout = core.mAdLayout ?: IKWidgetAdViewCore.createAdLayout(core)
        if (adLayout == null) {
            val error = IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL)
            AnalyticsLogger.log(
                "native_full", "show_failed", screenName,
                "error_code" to error.code.toString(), "message" to error.message
            )
            callback.onAdShowFail(error)
            return
        }
        // Storing the layout on the core lets the next load reuse it instead of creating a new
        // one.
        core.mAdLayout = adLayout

        val nativeAdManager = NativeAdManager.instance
        // This same callback reaches the task directly and through both wrappers below.
        val logicCallback = NativeAdLoadCallback(core, callback, screenName)
        SdkLogger.log("IKNativeController_", NativeAdShowLog.INSTANCE)
        val adCallback = NativeAdCallback(logicCallback)
        val errorCallback = NativeAdErrorCallback(logicCallback)
        // The load runs on the native ad manager's scope, not the UI scope.
        CoroutineLauncher.launch(
            nativeAdManager.scope, l0_2.a,
            NativeAdLoadTask(screenName, core, adLayout, adCallback, sdkAdDetailDto, errorCallback, logicCallback)
        )
    } else {
        callback.onAdShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
    }
}
