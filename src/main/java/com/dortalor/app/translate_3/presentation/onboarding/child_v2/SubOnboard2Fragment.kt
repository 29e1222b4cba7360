/*
 * Shows the second onboarding page: background art, an optional Skip button, a styled Next button
 * and a native ad slot. The host must call setOnEventCallBack; until it does, the callback is null
 * and Next and Skip do nothing. Both configNextButton and initNativeAds read the
 * "config_show_onboard" remote value and fall back to OnboardConfigFactory defaults when it yields
 * no string. The system back action is routed through the Skip button's click handler.
 */
package com.dortalor.app.translate_3.presentation.onboarding.child_v2

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.dortalor.android.datasourceadapter.ads.loadNativeAd
import com.dortalor.android.datasourceadapter.binding.FragmentSubOnboard2Binding
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.image.setImageFromRes
import com.dortalor.android.datasourceadapter.onboarding3.OnboardConfigFactory
import com.dortalor.android.datasourceadapter.onboarding.OnboardingPager
import com.dortalor.android.datasourceadapter.onboarding.OnboardingStep
import com.dortalor.android.datasourceadapter.config.getRemoteConfigValue
import com.dortalor.android.datasourceadapter.parsing.toOnboardConfigInfo
import com.dortalor.android.datasourceadapter.units.toSp
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.android.sdk.widgets.initAdView
import com.dortalor.app.translate_3.TranslateApplication
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.extension.setTextColorFromRes
import com.dortalor.app.translate_3.presentation.onboarding.remote_config.OnboardConfigInfo
import com.dortalor.sdk.ik_sdk.premium.PremiumState
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubOnboard2Fragment :
        Hilt_SubOnboard2Fragment<FragmentSubOnboard2Binding>(
        FragmentSubOnboard2Binding::inflate
    ) {
    companion object {}

    // tracking class name
    override val trackingClassName: String? = null

    /**
     * Replaced by a new widget each time initNativeAds runs, so it holds the ad view of the
     * current view only.
     */
    var adsViewNative: IkmWidgetAdView? = null

    /**
     * Both click handlers cast this to OnboardingPager, so the step passed in must be an
     * OnboardingPager.
     */
    private var onEventCallBack: OnboardingStep? = null
    fun setOnEventCallBack(onEventCallBack: OnboardingStep) {
        this.onEventCallBack = onEventCallBack
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.logScreenActive(
            "sub_onboard_2_screen",
            networkStatusChecker.isConnected()
        )
    }

    /**
     * Reuses Skip's click handler, so back and Skip take the same path through the pager.
     */
    override fun onBackPressed() {
        binding.btnSkip.performClick()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before initNativeAds, which may hide the tutorial animation that the
        // layout starts with.
        initView()
        observerData()
        initAction()
        initNativeAds()
    }

    private fun initAction() {
        binding.btnNext.setClickAction {
            // Next moves to the following pager page; Skip below leaves the pager through its
            // fragment's gotoTheNextScreen.
            onEventCallBack?.let { (it as OnboardingPager).moveToNext() }
        }
        binding.btnSkip.setClickAction {
            onEventCallBack?.let { (it as OnboardingPager).fragment.gotoTheNextScreen() }
        }
    }

    private fun observerData() {
    }

    private fun initNativeAds() {
        lifecycleScope.launch {
            // Premium state is read once when the coroutine starts; a later change has no effect
            // until the view is created again.
            val isPurchased = PremiumState.isPremium()
            val context = requireContext()
            adsViewNative =
                IkmWidgetAdView(context, null).also {
                    it.initAdView(context, null)
                }
            binding.flContainerAds.also { container ->
                (container.parent as? FrameLayout)?.removeView(container)
            }
            // A view can have only one parent, so the ad view is detached from any FrameLayout
            // parent before it is added to the container.
            adsViewNative?.let { adView ->
                (adView.parent as? FrameLayout)?.removeView(adView)
            }
            binding.flContainerAds.addView(adsViewNative)

            val remoteConfigValue =
                TranslateApplication.getRemoteConfigValue("config_show_onboard")
            val remoteConfigString = remoteConfigValue?.getString()

            // Parse string JSON nếu cần
            val configInfo = if (remoteConfigString != null) {
                remoteConfigString.toOnboardConfigInfo()
            } else {
                OnboardConfigFactory.createDefault()
            }
            val adLayoutType = configInfo.adLayout

            // Premium users always get the banner pair. Otherwise adLayout "large" picks the
            // medium native pair, and any other value, such as "small", picks the banner pair. The
            // tutorial animation is stopped and hidden in every case except the non-premium
            // "large" one.
            val (adsNativeLayout, shimmerLayout) = when {
                isPurchased -> {
                    binding.animTutorial.cancelAnimation()
                    binding.animTutorial.isVisible = false
                    R.layout.banner_ads_new to R.layout.banner_ads_new_shimmer
                }
                adLayoutType == "large" -> R.layout.ads_native_medium_5 to R.layout.ads_native_shimmer_5
                else -> {
                    binding.animTutorial.cancelAnimation()
                    binding.animTutorial.isVisible = false
                    R.layout.banner_ads_new to R.layout.banner_ads_new_shimmer
                }
            }

            // The request is bound to the fragment lifecycle. The container is shown only once an
            // ad loads and is hidden if loading fails.
            adsViewNative?.loadNativeAd(
                lifecycle = lifecycle,
                adId = "native_onboard_2",
                shimmerLayout = shimmerLayout,
                layoutResId = adsNativeLayout,
                onAdLoaded = { binding.flContainerAds.isVisible = true },
                onAdFailed = { binding.flContainerAds.isVisible = false }
            )
        }


    }

    private fun initView() {
        // Skip is shown when the "key_onboard_skip" argument is true or the user is premium. With
        // no arguments and no premium it stays hidden.
        binding.btnSkip.isVisible =
            arguments?.getBoolean("key_onboard_skip") == true || PremiumState.isPremium()
        binding.imgBg.setImageFromRes(R.drawable.img_bg_ob_1)
        binding.imgFrame.setImageFromRes(R.drawable.img_frame_ob_2)
        configNextButton()
    }

    private fun configNextButton() {
        val remoteConfigValue =
            TranslateApplication.getRemoteConfigValue("config_show_onboard")
        val remoteConfigString = remoteConfigValue?.getString()

        val configInfo = if (remoteConfigString != null) {
            remoteConfigString.toOnboardConfigInfo()
        } else {
            OnboardConfigFactory.createDefault()
        }
        // The button is restyled unless the second enableInfo entry is true. For example, [true,
        // false] or a one-element list restyles it, while [true, true] leaves the layout style
        // alone.
        if (configInfo.enableInfo.getOrNull(1) != true) {
            binding.btnNext.apply {
                setBackgroundResource(R.drawable.bg_blue_24)
                setTextColorFromRes(R.color.white)
                // getDimension returns pixels, and toSp converts them back, because the float
                // setTextSize overload expects sp.
                setTextSize(resources.getDimension(R.dimen.sp_16).toSp())
            }
        }
    }
}
