/*
 * Preloads native full-screen ads for one ad unit after three guards, each of which logs a message
 * and reports a failure to the callback before returning. The guards cover PremiumChecker, the
 * application context and the adapters in NativeFullScreenController's refreshed config; once all
 * pass, loading moves to PreloadAdsLambda inside withContext.
 */
package com.dortalor.sdk.ik_sdk.ad2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import com.dortalor.sdk.ik_sdk.coroutines.NativeFullScreenPreloadListener
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

class PreloadAdLambda2(
    private val callback: NativeFullScreenPreloadListener?,
    private val adUnitId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!PremiumChecker.isPremium()) {
            AdLogger.log("IKNativeFullScreenController_") {
                premiumMessage()
            }
            callback?.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }

        val context = WeakReference(SdkInitializer.appContext).get()
        // A null context ends the preload with CONTEXT_NOT_VALID; past here context is non-null
        // and goes on to PreloadAdsLambda.
        if (context == null) {
            AdLogger.log("IKNativeFullScreenController_") {
                contextMessage()
            }
            callback?.onAdLoadFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }

        // refreshConfig runs before sdkDto is read, so the check below sees the config as
        // refreshConfig leaves it.
        NativeFullScreenController.refreshConfig()
        val networks = NativeFullScreenController.sdkDto?.adapters
        // A null sdkDto, null adapters or an empty list all end here with NO_DATA_TO_LOAD_AD.
        if (networks.isNullOrEmpty()) {
            AdLogger.log("IKNativeFullScreenController_") {
                noDataMessage()
            }
            callback?.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }

        // invoke returns only once PreloadAdsLambda.invoke has returned inside this withContext.
        withContext(com.dortalor.android.datasourceadapter.o00.h0.b) {
            PreloadAdsLambda(adUnitId, callback, context).invoke(this)
        }
    }

    companion object {
        fun premiumMessage(): String = com.dortalor.android.datasourceadapter.x80.a.f(
            IKSdkErrorCode.USER_PREMIUM,
            "preloadAd_ onAdLoadFail_ "
        )

        fun contextMessage(): String = com.dortalor.android.datasourceadapter.x80.a.f(
            IKSdkErrorCode.CONTEXT_NOT_VALID,
            "preloadAd_ onAdLoadFail_ "
        )

        fun noDataMessage(): String = com.dortalor.android.datasourceadapter.x80.a.f(
            IKSdkErrorCode.NO_DATA_TO_LOAD_AD,
            "preloadAd_ onAdLoadFail_ "
        )
    }
}
