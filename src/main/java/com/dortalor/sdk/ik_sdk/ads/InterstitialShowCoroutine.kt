package com.dortalor.sdk.ik_sdk.ads

import android.app.Activity
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callback.AdEventReporter

/**
 * Class chuẩn bị show interstitial ad với coroutine.
 * - Lấy ad đã load từ adController (AdLoader2)
 * - Báo lỗi qua listener nếu ad không hợp lệ
 */
internal class InterstitialShowCoroutine(
    private val adController: AdManagerInterstitialListener,
    private val listener: AdEventReporter,
    private val adUnitId: String,
    private val placementId: String,
    private val activity: Activity
) {
    suspend fun show() {
        // 1. Lấy ad đã load
        val ad = adController.awaitLoadedAd(8)
        // A loaded ad of another type casts to null, so it takes the same error path as no ad at
        // all.
        val interstitialAd = ad?.loadedAd as? AdManagerInterstitialAd
        if (ad == null || interstitialAd == null) {
            adController.log("not valid Ad")
            // Reports the error and returns before any listener is attached, so no fullscreen or
            // paid events follow for this attempt.
            listener.logError(
                adController.getAdKey(),
                adUnitId,
                placementId,
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            )
            return
        }

        // 2. Gắn paid event (log doanh thu ads)
        interstitialAd.onPaidEventListener = adController.createPaidEventListener(interstitialAd, adUnitId)

        // 3. Đăng ký callback fullscreen
        adController.log("showAd start show")
        // Attached after the paid listener, on the same ad object that passed the check above.
        interstitialAd.setFullScreenContentCallback(AppOpenFullScreenCallback(adController, listener, adUnitId, ad))

        if (ad.loadedAd as? AdManagerInterstitialAd != null) {
            val showActivity = activity
            interstitialAd.show(showActivity)
        }
    }
}
