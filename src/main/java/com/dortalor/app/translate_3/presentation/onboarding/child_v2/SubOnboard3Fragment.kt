package com.dortalor.app.translate_3.presentation.onboarding.child_v2

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.dortalor.android.datasourceadapter.ads.loadNativeAd
import com.dortalor.android.datasourceadapter.binding.FragmentSubOnboard3Binding
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.consentform.CmpLogger
import com.dortalor.android.datasourceadapter.image.setImageFromRes
import com.dortalor.android.datasourceadapter.onboarding3.OnboardConfigFactory
import com.dortalor.android.datasourceadapter.onboarding.OnboardingPager
import com.dortalor.android.datasourceadapter.onboarding.OnboardingStep
import com.dortalor.android.datasourceadapter.config.getRemoteConfigValue
import com.dortalor.android.datasourceadapter.parsing.parseOnboardConfig
import com.dortalor.android.datasourceadapter.units.toSp
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.android.sdk.widgets.initAdView
import com.dortalor.app.translate_3.TranslateApplication
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.extension.setTextColorFromRes
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubOnboard3Fragment :
    Hilt_SubOnboard3Fragment<FragmentSubOnboard3Binding>(FragmentSubOnboard3Binding::inflate) {

    private var onEventCallBack: OnboardingStep? = null

    fun setOnEventCallBack(onEventCallBack: OnboardingStep){
        this.onEventCallBack = onEventCallBack
    }

    /**
     * Configure the main action button (Next) based on remote configuration.
     * Adjusts appearance (background, text color, text size) according to the config flag.
     */
    private fun configNextButton() {
        // A missing remote value or string falls back to OnboardConfigFactory.createDefault(), so
        // info is never null.
        val remoteValue = TranslateApplication.getRemoteConfigValue("config_show_onboard")

        val info = remoteValue?.getString()?.let {
            it.parseOnboardConfig()
        } ?: OnboardConfigFactory.createDefault()

        // Apply style unless the flag at index 2 is true
        val condition = info.enableInfo.getOrNull(2)

        // A missing flag (null, when enableInfo has fewer than three entries) counts as not true,
        // so the blue style is applied unless index 2 is explicitly true.
        if (condition != true) {
            binding.btnNext.apply {
                setBackgroundResource(R.drawable.bg_blue_24)
                setTextColorFromRes(R.color.white)
                setTextSize(resources.getDimension(R.dimen.sp_16).toSp())
            }
        }
    }

    /**
     * Set click actions for main buttons on the onboarding page.
     */
    private fun initAction() {
        binding.apply {
            // The cast throws ClassCastException if the callback is set but is not an
            // OnboardingPager; a null callback makes the click do nothing.
            btnNext.setClickAction {
                (onEventCallBack as OnboardingPager?)?.moveToNext()
            }
            btnSkip.setClickAction {
                (onEventCallBack as OnboardingPager?)?.fragment?.gotoTheNextScreen()
            }
        }
    }

    var adsViewNative: IkmWidgetAdView? = null

    /**
     * Initialize and load a native ad for this onboarding screen.
     * Creates the ad view, attaches it to the container and picks
     * the ad layout from the remote configuration.
     */
    private fun initNativeAds() {
        lifecycleScope.launch {
            val context = requireContext()
            // requireContext() throws if the fragment is no longer attached when the coroutine
            // runs.
            adsViewNative = IkmWidgetAdView(context, null).apply {
                initAdView(context, null)
            }

            // Detach the container and the ad view from a FrameLayout parent before attaching the ad
            val container = binding.flContainerAds
            val containerParent = container.parent
            if (containerParent is FrameLayout) {
                containerParent.removeView(container)
            }
            // A view can have only one parent, so any FrameLayout parent is removed first;
            // otherwise addView below would throw.
            adsViewNative?.let { ad ->
                val adParent = ad.parent
                if (adParent is FrameLayout) {
                    adParent.removeView(ad)
                }
            }
            binding.flContainerAds.addView(adsViewNative)

            val isAdEnabled = CmpLogger.isAdEnabled()
            val remoteValue = TranslateApplication.getRemoteConfigValue("config_show_onboard")

            val info = remoteValue?.getString()?.let {
                it.parseOnboardConfig()
            } ?: OnboardConfigFactory.createDefault()

            // First: ad layout, second: shimmer layout
            val layouts = if (isAdEnabled) {
                Pair(R.layout.ads_native_medium, R.layout.shimmer_ads_medium)
            } else if (info.adLayout == "large") {
                Pair(R.layout.ads_native_medium, R.layout.shimmer_ads_medium)
            } else {
                Pair(R.layout.ads_native_small_3, R.layout.shimmer_ads_small)
            }

            // loadNativeAd takes the shimmer layout before the ad layout, the reverse of the Pair
            // order.
            adsViewNative?.let { ad ->
                ad.loadNativeAd(lifecycle, "native_onboard_3", layouts.second, layouts.first) { }
            }
        }
    }


    /**
     * Configure initial view states:
     * - Show/hide the Skip button based on the argument flag or the CmpLogger state.
     */
    private fun initView(){

        // Configure the visibility of Skip button
        binding.btnSkip.apply {
            // A missing argument bundle or key reads as false, so Skip is shown only when the flag
            // is set or ads are enabled.
            val shouldShow = arguments?.getBoolean("key_onboard_skip") == true
                    || CmpLogger.isAdEnabled()
            visibility = if (shouldShow) View.VISIBLE else View.GONE
        }

        // Set background and frame images
        binding.imgBg.setImageFromRes(R.drawable.img_bg_ob_1)
        binding.imgFrame.setImageFromRes(R.drawable.img_frame_ob_3)
        configNextButton()
    }

    /**
     * This screen has no data to observe.
     */
    private fun observerData(){
    }

    // Track screen active state for analytics (called when resumed)
    override fun onResume() {
        super.onResume()
        AnalyticsTracker.logScreenActive(
            "sub_onboard_3_screen", networkStatusChecker.isConnected()
        )
    }

    /**
     * Handle back press by triggering the skip button click action,
     * simulating a skip navigation on back press.
     */
    override fun onBackPressed() {
        // Back navigation reuses the Skip click handler rather than duplicating its navigation.
        binding.btnSkip.performClick()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observerData()
        initAction()
        // Ads load last so the layout and button actions are ready before the ad container is
        // filled.
        initNativeAds()
    }

    // Analytics tracking class identifier
    override val trackingClassName: String? = null

    companion object
}
