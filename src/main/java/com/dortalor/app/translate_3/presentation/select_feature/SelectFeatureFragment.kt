/*
 * A feature-picking onboarding screen in which the user checks feature items, and the start
 * button's enabled state follows the view model's UI events. Every exit from the screen goes
 * through moveToHome: the skip button, the start button and back. moveToHome may first send a
 * non-premium user to the purchase screen when the onboarding IAP flag is on. Otherwise it picks
 * one of two home destinations from the remote UI type.
 */
package com.dortalor.app.translate_3.presentation.select_feature

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dortalor.android.datasourceadapter.binding.FragmentSelectFeatureBinding
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.common.MetricsWrapper
import com.dortalor.android.datasourceadapter.config.getRemoteConfigValue
import com.dortalor.android.datasourceadapter.factory.BannerHost
import com.dortalor.android.datasourceadapter.selectfeature.EnableButtonEvent
import com.dortalor.android.datasourceadapter.selectfeature.SelectFeatureHolder
import com.dortalor.android.datasourceadapter.selectfeature.ViewEvent
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.app.translate_3.TranslateApplication
import com.dortalor.app.translate_3.extension.launchAndRepeatStarted
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import kotlin.reflect.KClass

@AndroidEntryPoint
class SelectFeatureFragment :
    Hilt_SelectFeatureFragment<FragmentSelectFeatureBinding>(FragmentSelectFeatureBinding::inflate) {
    /**
     * Also sent as screen_from in the premium tracking event when the purchase screen opens.
     */
    override val trackingClassName: String = "screen_select_feature"

    val viewModel by viewModels<SelectFeatureViewModel>()

    override fun setupAdView(): BannerHost = MetricsWrapper(this, 18)

    fun handleUI(viewEvent: ViewEvent) {
        // EnableButtonEvent is the only event type handled here. Any other ViewEvent is ignored.
        when (viewEvent) {
            is EnableButtonEvent -> {
                binding.btnStart.isEnabled = viewEvent.isEnabled
            }
        }
    }

    private fun initView() {
        binding.apply {
            // Skip logs an ft_poll event with feature_target "yes" and an empty status before
            // leaving.
            btnSkip.setClickAction {
                val bundle = Bundle()
                bundle.putString("action_type", "action")
                bundle.putString("action_name", "skip_click")
                bundle.putString("feature_target", "yes")
                bundle.putString("status", "")
                AdEventLogger.logEvent("ft_poll", bundle)
                moveToHome()
            }

            btnStart.setClickAction {
                // Logs whatever feature name the view model currently reports, then leaves the
                // same way skip does.
                AnalyticsTracker.logPoll(viewModel.getNameFeature(), "action")
                moveToHome()
            }

            // All seven feature items share the single featureClickListener instance.
            sfDocumentTranslate.setOnCheckedChangeListener(featureClickListener)
            sfCameraTranslation.setOnCheckedChangeListener(featureClickListener)
            sfVoiceTranslate.setOnCheckedChangeListener(featureClickListener)
            sfTextTranslation.setOnCheckedChangeListener(featureClickListener)
            sfQuickTranslation.setOnCheckedChangeListener(featureClickListener)
            sfPhrase.setOnCheckedChangeListener(featureClickListener)
            sfConversation.setOnCheckedChangeListener(featureClickListener)
        }
    }

    private fun moveToHome() {
        val currentDestination = findNavController().currentDestination
        // Navigation happens only while the current destination is this screen. A repeated tap or
        // back press after the screen has already been left does nothing.
        val isCurrentScreen = currentDestination?.id == R.id.selectFeatureFragment
        if (isCurrentScreen) {
            // Premium users skip the IAP check and go straight to home selection.
            if (!appSessionStateManager.isPremium()) {
                val remoteConfig = remoteConfigController
                val remoteValue =
                    TranslateApplication.getRemoteConfigValue("config_onboard_iap") as IKRemoteConfigValue?
                // Falls back to the locally stored value when the remote config has none
                val isOnboardIapEnable = remoteValue?.getBoolean() ?: run {
                    // valueClass is fixed to Boolean, so only the getBoolean branch below is ever
                    // taken. For example, with no remote value and no stored key, the result is
                    // false and the user goes to home.
                    val valueClass: KClass<*> = Boolean::class
                    val preferenceProvider = remoteConfig.sharePreferenceProvider
                    val storedValue: Boolean? = when (valueClass) {
                        Float::class -> preferenceProvider.preferences.getFloat("config_onboard_iap", 0.0f) as Boolean
                        Int::class -> preferenceProvider.preferences.getInt("config_onboard_iap", 0) as Boolean
                        Long::class -> preferenceProvider.preferences.getLong("config_onboard_iap", 0L) as Boolean
                        String::class -> preferenceProvider.preferences.getString("config_onboard_iap", "") as Boolean
                        Boolean::class -> preferenceProvider.preferences.getBoolean("config_onboard_iap", false)
                        else -> {
                            val json = preferenceProvider.preferences.getString("config_onboard_iap", "")
                            val adapter = preferenceProvider.moshi.adapter(Boolean::class.java)
                            if (!json.isNullOrEmpty()) adapter.fromJson(json) else null
                        }
                    }
                    // A null result, such as empty stored JSON, counts as false.
                    storedValue ?: false
                }
                // When true, a premium "open" event is logged and the purchase screen opens. The
                // return keeps the home navigation below from also running.
                if (isOnboardIapEnable) {
                    val screenFrom = trackingClassName
                    val bundle = Bundle()
                    bundle.putString("action_name", "open")
                    bundle.putString("premium_screen_name", "default")
                    bundle.putString("screen_from", screenFrom)
                    AdEventLogger.logEvent("sdk_premium_track", bundle)
                    navigateTo(R.id.action_selectFeatureFragment_to_iapFragment)
                    return
                }
            }
            // Only the exact string "main_09_25" selects home2Fragment. Every other value selects
            // homeFragment.
            val uiType = remoteConfigController.getMainUiType()
            if (uiType == "main_09_25") {
                navigateTo(R.id.home2Fragment)
            } else {
                navigateTo(R.id.homeFragment)
            }
        }
    }

    private fun observerData() {
        // Each ViewEvent emitted by uiState is passed to handleUI.
        launchAndRepeatStarted({
            viewModel.uiState.collect { handleUI(it) }
        })
    }

    /**
     * Back acts like skip but logs no skip event.
     */
    override fun onBackPressed() {
        moveToHome()
    }

    /**
     * This is a property initializer, so it runs at construction and is ready before initView
     * attaches it in onViewCreated.
     */
    private val featureClickListener = SelectFeatureHolder(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs the poll start with an empty feature name. Then it wires the clicks, loads the
        // widget ads and starts observing the view model.
        AnalyticsTracker.logPoll("", "start")
        initView()
        startLoadWidgetAds()
        observerData()
    }

    private var adsViewBanner: IkmWidgetAdView? = null
    override fun onDestroyView() {
        // Detaches the banner from its FrameLayout parent, if it has one, and drops the reference
        // before the base class tears the view down.
        adsViewBanner?.let {
            (it.parent as? FrameLayout)?.removeView(it)
        }
        adsViewBanner = null
        super.onDestroyView()
    }

}
