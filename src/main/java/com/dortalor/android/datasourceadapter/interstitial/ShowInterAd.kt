package com.dortalor.android.datasourceadapter.interstitial

import androidx.fragment.app.Fragment
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * Shows the interstitial for [screen] over the fragment's activity, then runs [onDone] once the ad
 * is closed or could not be shown, so the screen's action always follows.
 */
fun AdSessionManager.showInterAd(fragment: Fragment, screen: String, onDone: () -> Unit) {
    val activity = fragment.activity ?: return onDone()
    showScreenAd(activity, screen, object : FullScreenAdCallback {
        override fun onAdsDismiss() = onDone()

        override fun onAdsShowFail(iKAdError: IKAdError) = onDone()

        override fun onAdsShowTimeout() = onDone()

        override fun onAdsShowed() = Unit
    }, null)
}
