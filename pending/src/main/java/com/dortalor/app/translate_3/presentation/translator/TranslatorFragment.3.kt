package com.dortalor.app.translate_3.presentation.translator

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.dortalor.android.datasourceadapter.binding.TranslatorBinding
import com.dortalor.android.datasourceadapter.compat.CompatUtils
import com.dortalor.android.datasourceadapter.util.ToastUtils
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.extension.ViewUriExt
import com.dortalor.app.translate_3.presentation.translator.widget.CustomAction
import com.dortalor.app.translate_3.presentation.translator.widget.LayoutOfflineMode
import com.dortalor.app.translate_3.presentation.widget.ActionStrategyAd
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TranslatorFragment : BaseFragment<TranslatorBinding>() {
    private var customAction: CustomAction? = null
    private var adsViewBanner: IkmWidgetAdView? = null
    var adsViewNative: IkmWidgetAdView? = null
    private var layoutOfflineMode: LayoutOfflineMode? = null


    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider


    private fun handleVisibleBannerAds(isVisible: Boolean) {
        if (!isVisible) {
            val view = binding.frameBanner
            if (view.visibility != View.GONE) {
                view.visibility = View.GONE
            }
            return
        }
        // Only the show path runs in a coroutine on the view lifecycle scope; any exception there
        // is swallowed by runCatching. The hide path runs at once.
        viewLifecycleOwner.lifecycleScope.launch {
            runCatching {
                val view = binding.frameBanner
                if (view.visibility != View.VISIBLE) {
                    view.visibility = View.VISIBLE
                }
            }
        }
    }


    private fun initAds() = with(binding) {
        val isRemoveAds = appSessionStateManager.isAdsRemoved()
        // With ads removed, both frames are hidden and no ad views are created, so adsViewBanner
        // and adsViewNative keep their earlier values.
        if (isRemoveAds) {
            if (frameBanner.visibility != View.GONE) {
                frameBanner.visibility = View.GONE
            }
            if (frameNative.visibility != View.GONE) {
                frameNative.visibility = View.GONE
            }
            return@with
        }

        val context = requireContext()
        val bannerView = IkmWidgetAdView(context, null)
        bannerView.b(context, null)
        adsViewBanner = bannerView
        (frameBanner.parent as? FrameLayout)?.removeView(frameBanner)
        adsViewBanner?.let { adView ->
            (adView.parent as? FrameLayout)?.removeView(adView)
        }
        frameBanner.addView(adsViewBanner)
        adsViewBanner?.let { adView ->
            CompatUtils.loadAdInView(adView, lifecycle, "banner_keyboard_translator", null) {
                val banner = adsViewBanner
                if (banner != null && banner.visibility != View.GONE) {
                    banner.visibility = View.GONE
                }
            }
        }

        // Preference values are read by their type; any other type is parsed from JSON.
        val daysUsedProvider = sharePreferenceProvider
        // The type is fixed to Long, so only the getLong branch runs; a missing key reads as 0L.
        val daysUsedType: KClass<*> = Long::class
        val daysUsed: Long? = when (daysUsedType) {
            Float::class -> daysUsedProvider.sharedPreferences.getFloat("KEY_DAYS_USED", 0.0f) as Long
            Int::class -> daysUsedProvider.sharedPreferences.getInt("KEY_DAYS_USED", 0) as Long
            Long::class -> daysUsedProvider.sharedPreferences.getLong("KEY_DAYS_USED", 0L)
            String::class -> daysUsedProvider.sharedPreferences.getString("KEY_DAYS_USED", "") as Long
            Boolean::class -> daysUsedProvider.sharedPreferences.getBoolean("KEY_DAYS_USED", false) as Long
            else -> {
                val string = daysUsedProvider.sharedPreferences.getString("KEY_DAYS_USED", "")
                val adapter = daysUsedProvider.moshi.b(Long::class.javaObjectType)
                if (string != null && string.isNotEmpty()) adapter.fromJson(string) else null
            }
        }
        // A null from the JSON branch also falls back to 0L, so the check below never sees null.
        val daysUsedValue = daysUsed ?: 0L

        val paramDayAfterProvider = sharePreferenceProvider
        // The type is fixed to Boolean, so only the getBoolean branch runs; a missing key reads as
        // false.
        val paramDayAfterType: KClass<*> = Boolean::class
        val paramDayAfter: Boolean? = when (paramDayAfterType) {
            Float::class -> paramDayAfterProvider.sharedPreferences.getFloat("PARAM_ADS_DAY_AFTER", 0.0f) as Boolean
            Int::class -> paramDayAfterProvider.sharedPreferences.getInt("PARAM_ADS_DAY_AFTER", 0) as Boolean
            Long::class -> paramDayAfterProvider.sharedPreferences.getLong("PARAM_ADS_DAY_AFTER", 0L) as Boolean
            String::class -> paramDayAfterProvider.sharedPreferences.getString("PARAM_ADS_DAY_AFTER", "") as Boolean
            Boolean::class -> paramDayAfterProvider.sharedPreferences.getBoolean("PARAM_ADS_DAY_AFTER", false)
            else -> {
                val string = paramDayAfterProvider.sharedPreferences.getString("PARAM_ADS_DAY_AFTER", "")
                val adapter = paramDayAfterProvider.moshi.b(Boolean::class.javaObjectType)
                if (string != null && string.isNotEmpty()) adapter.fromJson(string) else null
            }
        }

        // Both conditions must hold: with the flag on, 2 days used picks the "after" placement,
        // but 1 day keeps the default list.
        val isAdsDayAfter = (paramDayAfter ?: false) && daysUsedValue > 1L
        val listIdAdsNative = if (isAdsDayAfter) {
            listOf("native_translate_after")
        } else {
            listOf("native_translate", "banner_translate1")
        }

        val nativeContext = requireContext()
        val nativeView = IkmWidgetAdView(nativeContext, null)
        nativeView.b(nativeContext, null)
        adsViewNative = nativeView
        (frameNative.parent as? FrameLayout)?.removeView(frameNative)
        // Clearing first keeps a single native ad view in the frame if this runs again.
        frameNative.removeAllViews()
        frameNative.addView(adsViewNative)
        adsViewNative?.let { adView ->
            CompatUtils.loadNativeAdInView(
                viewNativeAd = adView,
                lifecycle = lifecycle,
                placementName = listIdAdsNative.getOrNull(0) ?: "native_translate",
                loadingLayout = R.layout.shimmer_ads_medium,
                content = R.layout.ads_native_medium,
                callback = {
                    val native = adsViewNative
                    if (native != null && native.visibility != View.GONE) {
                        native.visibility = View.GONE
                    }
                }
            )
        }
    }

    private fun initButtonClick() {
        with(binding) {
            // Each customAction or layoutOfflineMode handler is wired only if that field is
            // non-null when this runs; a later assignment gets no handlers.
            customAction?.let { action ->
                ViewUriExt.setClickAction(action.binding.tvTranslate) {
                    showRewardStrategyIfLocked(this@TranslatorFragment)
                }
            }

            customAction?.let { action ->
                ViewUriExt.setClickAction(action.binding.ivVoice) {
                    handleVoiceClick()
                }
            }

            customAction?.let { action ->
                ViewUriExt.setClickAction(action.binding.ivCamera) {
                    handleCameraClick()
                }
            }

            customAction?.let { action ->
                ViewUriExt.setClickAction(action.binding.tvChooseModel) {
                    showDialogChooseModel()
                }
            }

            ViewUriExt.setClickAction(tvLanguageFrom) {
                handleLanguageFromClick()
            }

            ViewUriExt.setClickAction(tvLanguageTo) {
                handleLanguageToClick()
            }

            ViewUriExt.setClickAction(ivOfflineMode) {
                // The toolbar switch and the offline layout switch send the same action.
                viewModel.handleEventAction(MainTranslateAction.OnSwitchOfflineMode)
            }

            layoutOfflineMode?.let { layout ->
                ViewUriExt.setClickAction(layout.binding.ivSwitch) {
                    viewModel.handleEventAction(MainTranslateAction.OnSwitchOfflineMode)
                }
            }

            headerView.setOnBackClickListener {
                playSoundExitOrBack()
                handleEventBack(false)
            }

            ViewUriExt.setClickAction(btnDetectLanguage) {
                handleDetectLanguageClick()
            }

            ViewUriExt.setClickAction(layoutExpandable) {
                layoutExpandable.toggle()
            }

            ViewUriExt.setClickAction(btnLimitGpt) {
                showDialogLimitTranslateGPT()
            }

            val onAlternativeClick: (String) -> Unit = {
                viewModel.updateStateShowAlternative()
            }
            val translateComplete = viewTranslateComplete
            ViewUriExt.setClickAction(translateComplete.binding.tvAlternative) {
                onAlternativeClick(translateComplete.binding.tvAlternative.text.toString())
            }
        }
    }

    private fun handleVoiceClick() {
        // These resets run before the checks, so they happen even when navigation is refused.
        viewModel.resetPhoneticResponse()
        binding.viewTranslateComplete.reset()

        // Navigation needs both: no translation in progress and a source language that is not
        // auto-detect. Every other case falls through to the toast, including a running
        // translation.
        if (!viewModel.uiState.value.isTranslating) {
            val isAutoDetectLanguage =
                LanguageModel.isDetectLanguage(viewModel.uiState.value.languageFrom)

            if (!isAutoDetectLanguage) {
                navigateToVoiceToTextRealTime()
                return
            }
        }

        ToastUtils.showToast(
            requireContext(),
            getString(R.string.auto_detect_language_not_support_conversation)
        )
    }

    private fun showRewardStrategyIfLocked(fragment: TranslatorFragment) {
        // With no connection, only the no-internet dialog is shown and the result views stay as
        // they are.
        val isConnected = fragment.networkStatusChecker.isConnected()
        if (!isConnected) {
            fragment.showDialogNoInternet()
            return
        }

        val alternative = fragment.binding.viewTranslateComplete

        // INVISIBLE keeps the space these views take in the layout. They are hidden before the
        // lock check, so this happens in both branches.
        alternative.binding.apply {
            if (tvPronunciation.visibility != View.INVISIBLE) {
                tvPronunciation.visibility = View.INVISIBLE
            }
            if (tvMeaning.visibility != View.INVISIBLE) {
                tvMeaning.visibility = View.INVISIBLE
            }
            if (tvAlternative.visibility != View.INVISIBLE) {
                tvAlternative.visibility = View.INVISIBLE
            }
            if (ivAlternative.visibility != View.INVISIBLE) {
                ivAlternative.visibility = View.INVISIBLE
            }
        }

        val isLockTranslate = fragment.viewModel.checkLockFeatureTranslate()
        if (!isLockTranslate) {
            // When unlocked, ads are reloaded and the flag is set before the translation starts.
            fragment.recallLoadAds()
            fragment.viewModel.setTranslateWhenBackScreen(true)
            fragment.handleButtonTranslateClick()
        } else {
            // Focus is cleared and the keyboard is hidden before the reward dialog opens.
            ViewUriExt.clearFocusAndHideInput(fragment.binding.root)
            fragment.showDialogRewardStrategy(ActionStrategyAd.UNLOCK_TRANSLATE)
        }
    }

    fun handleUiOfflineMode(isEnable: Boolean) {
        customAction?.apply {
            val isConnected = networkStatusChecker.isConnected()
            // The model chooser is dimmed only when offline mode is enabled and there is no
            // connection.
            binding.tvChooseModel.alpha = if (isEnable && !isConnected) 0.3f else 1.0f
        }
        // Both switches always show the same icon for the given state.
        layoutOfflineMode?.binding?.ivSwitch?.setImageResource(if (isEnable) R.drawable.ic_switch_enable else R.drawable.ic_switch_disable)
        binding.ivOfflineMode.setImageResource(if (isEnable) R.drawable.ic_switch_enable else R.drawable.ic_switch_disable)
    }
}
