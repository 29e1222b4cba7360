/*
 * Preloads a native ad only after three checks pass, in a fixed order: ads are allowed for the
 * user, the app context is present, and the config has adapters. The first check that fails
 * reports its own error code, and the loader never starts. When all three pass, NativeAdLoader
 * runs in a switched coroutine context.
 */
package com.dortalor.sdk.ik_sdk.ad2

import android.content.Context
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import java.lang.ref.WeakReference
import kotlinx.coroutines.withContext

/**
 * Preloads a native ad once ads are allowed for the user, an app context is available
 * and the SDK config has adapters.
 */
internal class PreloadNativeAdAction(
    private val listener: AdLoadListener,
    private val placementId: String,
) {
    /**
     * Each failed check logs through a lambda, calls onAdLoadFail once, and returns, so the
     * listener gets at most one failure from this call.
     */
    suspend fun run() {
        if (!PremiumChecker.canLoadAds()) {
            AdLogger.log("IKNativeController_") { premiumLogMessage() }
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }
        val context = WeakReference<Context>(SdkInitializer.appContext).get()
        if (context == null) {
            AdLogger.log("IKNativeController_") { contextInvalidLogMessage() }
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }
        // The config is ensured before sdkBaseDto is read. A null config, null adapters or an
        // empty list all give NO_DATA_TO_LOAD_AD.
        AdController.ensureConfigLoaded()
        val adapters = AdController.sdkBaseDto?.adapters
        if (adapters.isNullOrEmpty()) {
            AdLogger.log("IKNativeController_") { noDataLogMessage() }
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }
        // run suspends until NativeAdLoader.run finishes in this context.
        withContext(com.dortalor.android.datasourceadapter.o00.h0.b) {
            NativeAdLoader(placementId, listener, context).run()
        }
    }

    /**
     * Each builder pairs one error code with the same prefix text, and runs only inside its
     * logging lambda.
     */
    private companion object {
        fun premiumLogMessage(): String {
            return com.dortalor.android.datasourceadapter.x80.a.f(IKSdkErrorCode.USER_PREMIUM, "preloadAd_ onAdLoadFail_ ")
        }

        fun contextInvalidLogMessage(): String {
            return com.dortalor.android.datasourceadapter.x80.a.f(IKSdkErrorCode.CONTEXT_NOT_VALID, "preloadAd_ onAdLoadFail_ ")
        }

        fun noDataLogMessage(): String {
            return com.dortalor.android.datasourceadapter.x80.a.f(IKSdkErrorCode.NO_DATA_TO_LOAD_AD, "preloadAd_ onAdLoadFail_ ")
        }
    }
}
