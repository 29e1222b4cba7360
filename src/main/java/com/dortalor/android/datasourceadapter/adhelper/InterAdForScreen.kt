package com.dortalor.android.datasourceadapter.adhelper

import androidx.fragment.app.Fragment
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * Shows the interstitial [screen] over [fragment]'s activity: [onDismiss] runs once the ad is
 * closed, [onFail] when none could be shown. [showLoading] asks for the loading cover while the ad
 * comes, which the ad SDK shows itself.
 */
fun showInterAdForScreen(
    interAd: AdSessionManager,
    fragment: Fragment,
    screen: String,
    showLoading: Boolean,
    onDismiss: () -> Unit,
    onFail: () -> Unit,
) {
    val activity = fragment.activity ?: return onFail()
    interAd.showScreenAd(activity, screen, object : FullScreenAdCallback {
        override fun onAdsDismiss() = onDismiss()

        override fun onAdsShowFail(iKAdError: IKAdError) = onFail()

        override fun onAdsShowTimeout() = onFail()

        override fun onAdsShowed() = Unit
    }, null)
}
