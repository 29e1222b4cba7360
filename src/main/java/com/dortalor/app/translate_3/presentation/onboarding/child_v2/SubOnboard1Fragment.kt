/*
 * Renders the first onboarding page, with next and skip buttons and a native ad whose layout
 * depends on remote config and device type. onViewCreated sets up the views, wires the buttons,
 * and then loads the ad. The "config_show_onboard" remote value is parsed separately in
 * configNextButton and showNativeAds, falling back to OnboardConfigInfo.createDefault() when it is
 * missing or unparsed. Navigation goes through the OnboardingStep given by setOnEventCallBack.
 * Back press is routed to the skip button.
 */
package com.dortalor.app.translate_3.presentation.onboarding.child_v2

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.config.getRemoteConfigValue
import com.dortalor.android.datasourceadapter.units.toSp
import com.dortalor.sdk.ik_sdk.ad_load.DisplayUtils
import com.dortalor.android.datasourceadapter.image.setImageFromRes
import com.dortalor.android.datasourceadapter.compat.CompatUtils
import com.dortalor.android.datasourceadapter.onboarding.OnboardingPager
import com.dortalor.android.datasourceadapter.onboarding.OnboardingStep
import com.dortalor.android.datasourceadapter.parsing.toOnboardConfigInfo
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.app.translate_3.TranslateApplication
import com.dortalor.app.translate_3.databinding.FragmentSubOnboard1Binding
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.extension.setTextColorFromRes
import com.dortalor.app.translate_3.presentation.onboarding.remote_config.OnboardConfigInfo
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubOnboard1Fragment :
    Hilt_SubOnboard1Fragment<FragmentSubOnboard1Binding>(FragmentSubOnboard1Binding::inflate) {

    /**
     * Must be set through setOnEventCallBack before the buttons are used, or clicks are ignored;
     * the click handlers cast it to OnboardingPager.
     */
    private var onEventCallBack: OnboardingStep? = null
    private var adsViewNative: IkmWidgetAdView? = null

    override val trackingClassName: String? = null

    private fun configNextButton() {
        val config = TranslateApplication.getRemoteConfigValue("config_show_onboard")
            ?.getString()
            ?.toOnboardConfigInfo()
            ?: OnboardConfigInfo.createDefault()
        // The blue style is applied when the first enableInfo entry is missing or false: an empty
        // list gives getOrNull(0) == null and is restyled, while [true] keeps the layout's own
        // look.
        if (config.enableInfo.getOrNull(0) == null || config.enableInfo.getOrNull(0) == false) {
            binding.btnNext.run {
                setBackgroundResource(R.drawable.bg_blue_24)
                setTextColorFromRes(R.color.white)
                // getDimension returns pixels, so the value goes through toSp before assignment,
                // because the textSize setter reads its argument as sp.
                textSize = resources.getDimension(R.dimen.sp_16).toSp()
            }
        }
    }

    private fun initAction() {
        binding.btnNext.setClickAction {
            onEventCallBack?.let { (it as OnboardingPager).moveToNext() }
        }
        binding.btnSkip.setClickAction {
            onEventCallBack?.let { (it as OnboardingPager).fragment.gotoTheNextScreen() }
        }
    }

    private fun initNativeAds() {
        // A large native layout is allowed only on non-tablet devices.
        showNativeAds("native_onboard_1", DisplayUtils.isTablet().not())
    }

    private fun showNativeAds(placement: String, isShowLargeNative: Boolean) {
        // Each call builds a new ad view and replaces the earlier reference.
        adsViewNative = IkmWidgetAdView(requireContext())
        // Detach both views from any FrameLayout parent before attaching the ad view
        binding.flContainerAds.run {
            (parent as? FrameLayout)?.removeView(this)
        }
        adsViewNative?.run {
            (parent as? FrameLayout)?.removeView(this)
        }
        binding.flContainerAds.addView(adsViewNative)

        val isTablet: Boolean = DisplayUtils.isTablet()
        val config = TranslateApplication.getRemoteConfigValue("config_show_onboard")
            ?.getString()
            ?.toOnboardConfigInfo()
            ?: OnboardConfigInfo.createDefault()
        // Pair of (ad layout, shimmer layout)
        val adsLayout = if (isTablet) {
            R.layout.banner_ads_new to R.layout.banner_ads_new_shimmer
        } else if (config.adLayout == "large" && isShowLargeNative) {
            R.layout.ads_native_medium_5 to R.layout.ads_native_shimmer_5
        } else {
            R.layout.banner_ads_new to R.layout.banner_ads_new_shimmer
        }
        adsViewNative?.run {
            // The ad view's own lifecycle is passed in. A load error hides the ad view and leaves
            // the container in place.
            CompatUtils.loadNativeAd(
                ikmWidgetAdView = this,
                lifecycle = lifecycle,
                keyAds = placement,
                adLayoutRes = adsLayout.first,
                shimmerLayoutRes = adsLayout.second,
                onAdError = {
                    adsViewNative?.run {
                        if (isGone.not()) {
                            isGone = true
                        }
                    }
                },
            )
        }
    }

    private fun initView() {
        binding.run {
            // The skip button shows when the KEY_ONBOARD_SKIP argument is true or on a tablet. On
            // a phone with no arguments it stays hidden.
            btnSkip.isVisible =
                (arguments?.getBoolean(KEY_ONBOARD_SKIP) == true || DisplayUtils.isTablet())
            imgBg.setImageFromRes(R.drawable.img_bg_ob_1)
            imgFrame.setImageFromRes(R.drawable.img_frame_ob_1)
            animImage3.setImageFromRes(R.drawable.img_frame_ob_1_4)
        }
        configNextButton()
    }

    private fun observerData() {
    }

    override fun onBackPressed() {
        // Reuses the skip click handler, so back press leaves onboarding even when the skip button
        // is hidden.
        binding.btnSkip.performClick()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.logScreenActive("sub_onboard_1_screen", networkStatusChecker.isConnected())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observerData()
        initAction()
        initNativeAds()
    }

    /**
     * The host calls this after creating the fragment; the step is kept until replaced.
     */
    fun setOnEventCallBack(onEventCallBack: OnboardingStep) {
        this.onEventCallBack = onEventCallBack
    }

    companion object {
        /**
         * Boolean argument key read in initView to decide whether skip is visible.
         */
        const val KEY_ONBOARD_SKIP: String = "key_onboard_skip"

        const val KEY_AD_BACKUP: String = "ad_backup"

        const val KEY_AD_SCREEN: String = "ad_screen"
    }
}
