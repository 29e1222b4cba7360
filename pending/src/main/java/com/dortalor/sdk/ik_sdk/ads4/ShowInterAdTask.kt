/*
 * Runs the checks that decide whether a full-screen native ad may be shown for one screen, then
 * opens IKInterAdH5Activity. The order is premium status, another ad already showing, the rate
 * limit after the last dismiss, the widget lookup and the backup-ad check. The first step that
 * fails reports an error and returns. When an action is given, it is launched in AdManager.scope,
 * and the ad screen opens after a one-second delay.
 */
package com.dortalor.sdk.ik_sdk.ads4

import android.app.Activity
import com.dortalor.android.datasourceadapter.callback.BaseAction
import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import com.dortalor.android.sdk.activity.IKInterAdH5Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ad2.NativeFullScreenController
import com.dortalor.sdk.ik_sdk.ad_load.FullScreenAdChecker
import com.dortalor.sdk.ik_sdk.ad.InterAdLauncher
import com.dortalor.sdk.ik_sdk.ad_load.LaunchBlockWrapper
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ShowInterAdTask(
    private val callback: FullScreenAdCallback?,
    private val screenId: String,
    private val action: BaseAction?,
    private val activity: Activity
) { suspend operator fun invoke(scope: CoroutineScope) {
        // 1. Check premium status
        if (!PremiumChecker.checkPremium()) {
            callback?.onAdsShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            AdManager.logCustom("showAdCustom") { "screen=$screenId error user premium" }
            return
        }

        // The other-ads and rate-limit failures report through this wrapper, while the premium,
        // widget and backup failures call the raw callback directly.
        val adCallback = ScreenAdShowListener(callback, screenId)

        // 2. Check if other ads are showing
        val isAnotherShowing = withContext(Dispatchers.Default) {
            // Suspends while the check runs on the Default dispatcher, then resumes on the
            // caller's context.
            FullScreenAdChecker.check()
        }
        if (isAnotherShowing)
        {
            adCallback.onAdsShowFail(IKAdError(IKSdkErrorCode.OTHER_ADS_SHOWING));
            return
        }

        // 3. Rate limiting
        val intervalShowInter = 500L
        val currentTime = System.currentTimeMillis()
        // The start screen skips the limit. For example, a dismiss at t=10 000 ms blocks any other
        // screen until t=10 500 ms.
        if (screenId != "start" &&
            (currentTime - AdManager.lastDismissTime) < intervalShowInter
        ) {
            adCallback.onAdsShowFail(IKAdError(IKSdkErrorCode.SHOW_ADS_FAST))
            AdManager.logCustom("showAdCustom") {
                "screen=$screenId block time: ${currentTime - AdManager.lastBlockTime()}"
            }
            return
        }

        // 4. Fetch widget
        AdManager.logCustom("showAdCustom") { "screen=$screenId start show" }
        // A null repository gives a null widget too, so both cases fail with NO_SCREEN_ID_AD.
        val widget = AdManager.adRepository.value
            ?.getWidgetDetail(screenId, IKAdFormat.NATIVE_FULL)

        if (widget == null) {
            callback?.onAdsShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            AdManager.logCustom("showAdCustom") { "screen=$screenId error NO_SCREEN_ID_AD" }
            return
        }

        // 5. Check backup ad
        val hasBackupAd =
            NativeFullScreenController.hasBackupAd(false)

        // A missing backup ad stops the show even though a widget was found.
        if (!hasBackupAd) {
            InterAdLauncher.logCustom("showAdCustom") { "preloadInterHp5_2 preloadAd" }
            callback?.onAdsShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            AdManager.logCustom("showAdCustom") { "screen=$screenId error NOT_VALID_ADS_TO_SHOW" }
            return
        }

        // 6. Show the ad
        if (action == null) {
            // Without an action, the ad screen opens at once with no delay.
            IKInterAdH5Activity.show(activity, AdShowCallback(adCallback), screenId)
        } else {
            // The SupervisorJob passed here becomes the new job's parent, so the action is not a
            // child of AdManager.scope's own Job.
            AdManager.scope.launch(SupervisorJob()) {
                LaunchBlockWrapper { AdActionLambda(action).invoke(this) }.invoke(this)
            }

            // Give the action time to run before the ad screen opens
            delay(1000L)
            AdManager.logCustom("showInterstitialAd") { "showLoading start" }
            IKInterAdH5Activity.show(activity, AdActionShowCallback(adCallback, action), screenId)
        }
    }
}
