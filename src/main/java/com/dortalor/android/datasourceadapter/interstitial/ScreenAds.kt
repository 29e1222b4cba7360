package com.dortalor.android.datasourceadapter.interstitial

import androidx.fragment.app.FragmentActivity
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Shows the click interstitial [screen] before a feature opens and answers, once it is closed or
 * could not show, whether an ad was shown.
 */
suspend fun AdSessionManager.showClickFunctionAd(activity: FragmentActivity, screen: String): Boolean =
    suspendCancellableCoroutine { continuation ->
        showScreenAd(activity, screen, object : FullScreenAdCallback {
            override fun onAdsDismiss() = answer(true)

            override fun onAdsShowFail(iKAdError: IKAdError) = answer(false)

            override fun onAdsShowTimeout() = answer(false)

            override fun onAdsShowed() = Unit

            private fun answer(shown: Boolean) {
                if (continuation.isActive) continuation.resume(shown)
            }
        }, null)
    }
