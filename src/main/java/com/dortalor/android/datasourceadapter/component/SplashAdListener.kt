package com.dortalor.android.datasourceadapter.component

import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.app.translate_3.presentation.splash.SplashViewModel
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Callbacks of the splash ad: whichever way the ad ends (closed, failed, timed out), the splash
 * screen is told through the activity's SplashViewModel. Type 0 is shown by MainActivity, type 1
 * by the Korean splash view.
 */
class SplashAdListener(private val target: Any, private val type: Int) : FullScreenAdCallback {
    private fun finish() {
        val activity = when (type) {
            0 -> target as ComponentActivity
            else -> FragmentComponentManager.findActivity((target as View).context) as ComponentActivity
        }
        ViewModelProvider(activity)[SplashViewModel::class.java].onSplashAdFinished()
    }

    override fun onAdsShowed() {
    }

    override fun onAdsDismiss() = finish()

    override fun onAdsShowFail(iKAdError: IKAdError) = finish()

    override fun onAdsShowTimeout() = finish()
}
