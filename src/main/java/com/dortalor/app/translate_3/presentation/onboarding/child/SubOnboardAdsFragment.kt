/*
 * Shows a full-screen ad page inside onboarding and reports back to the host when the user leaves
 * it. On view creation the loading indicator is made visible, the cancel button is wired, and the
 * inherited full-ad load is started. The host learns how the page was left through onGoneAds:
 * false from the cancel button, true from a back press. onDestroyView drops that callback and
 * empties the ad container before the base class tears the view down.
 */
package com.dortalor.app.translate_3.presentation.onboarding.child

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.factory.BannerHost
import com.dortalor.android.datasourceadapter.keyed.OnboardAdsHolder
import com.dortalor.app.translate_3.databinding.FragmentOnboardingAdsChildBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubOnboardAdsFragment : Hilt_SubOnboardAdsFragment<FragmentOnboardingAdsChildBinding>(FragmentOnboardingAdsChildBinding::inflate) {

    /**
     * Set by the host; a null value means both cancel and back press do nothing.
     */
    var onGoneAds: ((Boolean) -> Unit)? = null

    override val trackingClassName: String? = null

    override var isEnableBackPress: Boolean = false

    private fun initViews() {
        binding.loading.run {
            if (!isVisible) {
                isVisible = true
            }
        }
        binding.imgCancel.setOnClickListener {
            onGoneAds?.invoke(false)
        }
    }

    override fun setupAdView(): BannerHost {
        return OnboardAdsHolder(this, 4)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        startLoadWidgetFullAds()
    }

    override fun onBackPressed() {
        onGoneAds?.invoke(true)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.logScreenActive("screen_onboarding_ads", networkStatusChecker.isConnected())
    }

    override fun onDestroyView() {
        // Cleared first so no late click or back press can reach the host once the view is going
        // away.
        onGoneAds = null
        binding.loading.clearAnimation()
        binding.flContainerAds.removeAllViews()
        super.onDestroyView()
    }

    companion object
}
