/*
 * Hosts the onboarding pager. It builds up to three child pages from an onboarding config passed
 * in its arguments, then exits either to the purchase screen or to the home screen that remote
 * config selects. onViewCreated must parse the config before initView builds the pages, because
 * both the enabled flags and the skip option come from it. All child pages report through one
 * shared OnboardingPager callback. A back press, a true purchase result under
 * KEY_PURCHASE_LISTENER, or onProductPurchase all lead into the same navigation helpers, and only
 * gotoTheNextScreen first marks onboarding as done.
 */
package com.dortalor.app.translate_3.presentation.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dortalor.android.datasourceadapter.binding.FragmentOnboardingParentBinding
import com.dortalor.android.datasourceadapter.callbacks.OnboardingPagerAdapter
import com.dortalor.android.datasourceadapter.ads.ResumeAdManager
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.adhelper.showInterAdOnFirstLaunch
import com.dortalor.android.datasourceadapter.onboarding3.OnboardConfigFactory
import com.dortalor.android.datasourceadapter.ui.FragmentResultBridge
import com.dortalor.android.datasourceadapter.parsing.parseOnboardConfig
import com.dortalor.android.datasourceadapter.onboarding.OnboardingPager
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.dortalor.app.translate_3.presentation.onboarding.child_v2.SubOnboard1Fragment
import com.dortalor.app.translate_3.presentation.onboarding.child_v2.SubOnboard2Fragment
import com.dortalor.app.translate_3.presentation.onboarding.child_v2.SubOnboard3Fragment
import com.dortalor.app.translate_3.presentation.onboarding.remote_config.OnboardConfigInfo
import com.dortalor.sdk.ik_sdk.premium.PremiumState
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingParentFm :
    Hilt_OnboardingParentFm<FragmentOnboardingParentBinding>(FragmentOnboardingParentBinding::inflate) {

    @Inject
    lateinit var interAd: AdSessionManager
    private val viewModel: OnBoardingViewModel by viewModels()

    /**
     * Holds the pages in display order. initView clears and rebuilds the list, and onDestroyView
     * empties it so page instances do not outlive the view.
     */
    var listFragment: MutableList<BaseFragment<*>> = ArrayList()

    override val trackingClassName: String = "screen_onboarding"
    override val isShowingFullScreen: Boolean = true
    /**
     * Starts from the factory default so the field holds a config even before onViewCreated
     * replaces it.
     */
    private var onBoardConfigInfo: OnboardConfigInfo = OnboardConfigFactory.createDefault()

    /**
     * A single callback instance, built with this fragment, is handed to every child page.
     */
    private val onChildCallback = OnboardingPager(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to the default when arguments are null, the config_show_onboard string is
        // absent, or parsing yields null.
        onBoardConfigInfo =
            arguments?.getString("config_show_onboard")?.parseOnboardConfig()
                ?: OnboardConfigFactory.createDefault()
        // Must run after the config assignment above, since the pages read it.
        initView()
        observerIAPResult()
        startLoadWidgetAds()
    }

    override fun onResume() {
        super.onResume()
        ResumeAdManager.loadEnabled = true
        recallLoadAds()
    }

    private fun initView() {
        listFragment.clear()
        val isPremium = PremiumState.isPremium()
        // Skip is offered only when the config allows it and the user is not premium. For example,
        // enableSkip true with a premium user gives false.
        val enableSkip = onBoardConfigInfo.enableSkip && !isPremium
        // getOrNull keeps a short enableInfo from throwing. With [true, false], page 1 is added,
        // page 2 is not, and the missing index 2 leaves page 3 out. Any value other than true
        // counts as disabled.
        if (onBoardConfigInfo.enableInfo.getOrNull(0) == true) {
            listFragment.add(
                SubOnboard1Fragment().apply {
                    arguments = bundleOf(
                        "ad_screen" to "native_onboard_1",
                        "ad_backup" to "native_onboard_1_backup",
                        "key_onboard_skip" to enableSkip
                    )
                    setOnEventCallBack(onChildCallback)
                }
            )
        }
        if (onBoardConfigInfo.enableInfo.getOrNull(1) == true) {
            listFragment.add(
                SubOnboard2Fragment().apply {
                    arguments = bundleOf(
                        "ad_screen" to "native_onboard_2",
                        "ad_backup" to "native_onboard_2_backup",
                        "key_onboard_skip" to enableSkip
                    )
                    setOnEventCallBack(onChildCallback)
                }
            )
        }
        if (onBoardConfigInfo.enableInfo.getOrNull(2) == true) {
            listFragment.add(
                SubOnboard3Fragment().apply {
                    arguments = bundleOf(
                        "ad_screen" to "native_onboard_3",
                        "ad_backup" to "native_onboard_3_backup",
                        "key_onboard_skip" to enableSkip
                    )
                    setOnEventCallBack(onChildCallback)
                }
            )
        }

        // If every flag is off, the adapter receives an empty list and the pager shows no pages.
        // The offscreen limit of 1 keeps one neighbouring page alive on each side.
        binding.vpOnBoarding.adapter = OnboardingPagerAdapter(this, listFragment)
        binding.vpOnBoarding.offscreenPageLimit = 1
    }

    /**
     * Saves the onboarding flag first, then reads shouldShowIapFragment once to choose between the
     * purchase screen and home.
     */
    fun gotoTheNextScreen() {
        viewModel.saveSetOnboarding()
        (viewModel.shouldShowIapFragment).apply {
            if (this) moveToIap() else moveToHome()
        }
    }

    private fun moveToHome() {
        // Navigation runs only in the onDone callback given to showInterAdOnFirstLaunch.
        showInterAdOnFirstLaunch(
            interAd = interAd,
            onDone = {
                navigateTo(
                    id = if (remoteConfigController.getMainUiType() == "main_09_25") {
                        R.id.home2Fragment
                    } else {
                        R.id.homeFragment
                    },
                    popUpTo = R.id.onBoardingFragment,
                    inclusive = true
                )
            }
        )
    }

    private fun moveToIap() {
        // Logs the premium open event with this screen's tracking name as screen_from before
        // navigating.
        AdEventLogger.logEvent("sdk_premium_track", Bundle().apply {
            putString("action_name", "open")
            putString("premium_screen_name", "default")
            putString("screen_from", trackingClassName)
        })
        // popUpTo uses the same home choice as moveToHome, inclusive of that destination.
        navigateTo(
            id = R.id.iapFragment,
            popUpTo = if (remoteConfigController.getMainUiType() == "main_09_25") {
                R.id.home2Fragment
            } else {
                R.id.homeFragment
            },
            inclusive = true
        )
    }

    /**
     * Back does not return to a previous page. It finishes onboarding the same way as the normal
     * exit.
     */
    override fun onBackPressed() {
        gotoTheNextScreen()
    }

    private fun observerIAPResult() {
        // Moves home only when KEY_PURCHASE_VALUE is true. A false or missing value leaves the
        // user on this screen.
        FragmentResultBridge.setResultListener(
            this,
            "KEY_PURCHASE_LISTENER"
        ) { key, bundle ->
            if (bundle.getBoolean("KEY_PURCHASE_VALUE")) {
                moveToHome()
            }
        }
    }

    /**
     * Goes straight home without checking shouldShowIapFragment.
     */
    override fun onProductPurchase() {
        moveToHome()
    }

    override fun onDestroy() {
        // Releases the injected ad manager before the base class runs its own destruction.
        interAd.release()
        super.onDestroy()
    }

    override fun onDestroyView() {
        listFragment.clear()
        super.onDestroyView()
    }
}
