package com.dortalor.android.datasourceadapter.interstitial

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * Shows the interstitial for [screen] over the fragment's activity, then runs [onDone] once the ad
 * is closed or could not be shown, so the screen's action always follows.
 */
fun AdSessionManager.showInterAd(fragment: Fragment, screen: String, onDone: () -> Unit) {
    val activity = fragment.activity ?: return onDone()
    showScreenAd(activity, screen, thenRun(onDone), null)
}

/** The same as [showInterAd]. */
fun AdSessionManager.showInter(fragment: Fragment, screen: String, onDone: () -> Unit) = showInterAd(fragment, screen, onDone)

/** Shows the exit-app interstitial, then runs [onDone] (usually finishing the activity). */
fun AdSessionManager.showExitAd(activity: FragmentActivity?, onDone: () -> Unit) {
    activity ?: return onDone()
    showExitAppAd(activity, thenRun(onDone))
}

/** Preloads the interstitial for [screen]. */
fun AdSessionManager.loadAd(screen: String) = requestAd(screen, null)

fun AdSessionManager.destroy() = release()

private fun thenRun(onDone: () -> Unit) = object : FullScreenAdCallback {
    override fun onAdsDismiss() = onDone()

    override fun onAdsShowFail(iKAdError: IKAdError) = onDone()

    override fun onAdsShowTimeout() = onDone()

    override fun onAdsShowed() = Unit
}
