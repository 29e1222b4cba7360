package com.dortalor.android.datasourceadapter.home2

import android.os.Bundle
import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.app.translate_3.extension.showDialog
import com.dortalor.app.translate_3.presentation.home.ExitDialog
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.translater.language.translator.voice.photo.R

/**
 * Follows the exit interstitial of the second home screen: once it is closed, or could not show,
 * the exit dialog asks whether to leave the app (with its native ad unless ads are removed).
 */
class HomeExitCallback(private val fragment: BaseFragment<*>) : FullScreenAdCallback {
    override fun onAdsDismiss() = showExitDialog()

    override fun onAdsShowFail(iKAdError: IKAdError) = showExitDialog()

    override fun onAdsShowTimeout() = showExitDialog()

    override fun onAdsShowed() = Unit

    private fun showExitDialog() {
        // Once state is saved a dialog can't be shown; the tag keeps a second one from stacking.
        if (!fragment.isAdded || fragment.isStateSaved) return
        if (fragment.childFragmentManager.findFragmentByTag("ExitDialog") != null) return
        ExitDialog().apply {
            arguments = Bundle().apply {
                putBoolean("will_show_ad", !fragment.appSessionStateManager.isAdsRemoved())
                putInt("layout_ads_res", R.layout.ads_native_medium)
                putInt("layout_ads_shimmer", R.layout.shimmer_ads_native_medium)
            }
        }.showDialog(fragment.childFragmentManager, "ExitDialog")
    }
}
