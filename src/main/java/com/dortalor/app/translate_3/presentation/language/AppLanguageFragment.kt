/*
 * Lets the user choose the app's display language and applies it as a locale once they confirm.
 * Each `uiState` emission from the view model redraws the screen: the back arrow, the sorted
 * language list with the system-default entry first, and the Done label in the selected language.
 * Pressing Done shows an interstitial, saves the choice and calls `changeAppLocale`. First-time
 * users then see a second interstitial and go to onboarding or home. Returning users get an
 * activity restart if the locale changed, or the screen is popped. The bounce animator and the ad
 * manager are released in `onDestroyView`.
 */
package com.dortalor.app.translate_3.presentation.language

import android.animation.ValueAnimator
import android.app.LocaleManager
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.dortalor.android.datasourceadapter.consentform.AdTimingConfig
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.common3.LanguageData
import com.dortalor.android.datasourceadapter.interstitial.showInterAd
import com.dortalor.android.datasourceadapter.parsing.parseOnboardConfig
import com.dortalor.android.datasourceadapter.uo.AppLanguageUiState
import com.dortalor.android.datasourceadapter.uo.LanguageAdapter
import com.dortalor.android.datasourceadapter.uo.LanguageOrder
import com.dortalor.app.translate_3.MainActivity
import com.dortalor.app.translate_3.TranslateApplication
import com.dortalor.app.translate_3.data.local.model.AppLanguage
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.extension.launchAndRepeatStarted
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.databinding.FragmentAppLanguageBinding
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import com.dortalor.android.datasourceadapter.vision2.FeatureFlags
import com.dortalor.app.translate_3.presentation.base.LoadingDialog
import locale.changeAppLocale
import java.util.Locale
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class AppLanguageFragment : Hilt_AppLanguageFragment<FragmentAppLanguageBinding>(
    FragmentAppLanguageBinding::inflate
) {
    override val trackingClassName = "screen_app_language"

    private val viewModel: AppLanguageViewModel by viewModels()

    @Inject lateinit var interAd: AdSessionManager
    private lateinit var loadingDialog: LoadingDialog

    @Inject lateinit var preferenceProvider: SharePreferenceProvider

    /**
     * Built on first access, in `initView`. `NONE` skips synchronization, so only one thread may
     * touch it.
     */
    private val languageAdapter: LanguageAdapter by lazy(LazyThreadSafetyMode.NONE) {
        createLanguageAdapter()
    }

    /**
     * Kept so a new bounce cancels the old one and so teardown can stop it. The animator repeats
     * forever and would otherwise keep scaling a detached view.
     */
    private var bounceAnimator: ValueAnimator? = null

    /**
     * Cancel and release before `super`, while the binding's views still exist.
     */
    override fun onDestroyView() {
        bounceAnimator?.cancel()
        bounceAnimator = null
        interAd.release()
        super.onDestroyView()
    }

    /**
     * Runs on every return to the foreground, not just the first display, so ad timing is
     * re-enabled each time before `recallLoadAds`.
     */
    override fun onResume() {
        super.onResume()
        AdTimingConfig.enabled = true
        recallLoadAds()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.statusBarColor =
            Color.parseColor("#ffffff")
        initView()
        initObserver()
    }

    /**
     * Scale swings between 0.9 and 1.1, taking 700 ms each way and reversing endlessly. The old
     * animator is cancelled first so two animators never drive the same view.
     */
    private fun animBounce(view: View) {
        bounceAnimator?.cancel()
        bounceAnimator = ValueAnimator.ofFloat(0.9f, 1.1f).apply {
            duration = 700L
            addUpdateListener { animation -> animBounceUpdate(view, animation) }
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            start()
        }
    }

    private fun animBounceUpdate(view: View, animation: ValueAnimator) {
        view.scaleX = (animation.animatedValue as Float)
        view.scaleY = (animation.animatedValue as Float)
    }

    private fun disableDone() {
        binding.tvDone.apply {
            alpha = 0.1f
            isEnabled = false
            isClickable = false
        }
    }

    private fun enableDone() {
        // Alpha serves as the "already enabled" marker. From 0.1 the first selection sets it to 1
        // and restarts the bounce. Later selections see 1 and do nothing, so the animation is not
        // restarted on every tap.
        if (binding.tvDone.alpha != 1f) {
            binding.tvDone.apply {
                alpha = 1f
                isEnabled = true
                isClickable = true
                animBounce(this)
            }
        }
    }

    private fun createLanguageAdapter(): LanguageAdapter {
        // The adapter gets the selection only once, at construction. Later changes reach it only
        // through `submitList` in `updateUI`.
        val currentLanguage = viewModel.uiState.value.currentSelectedLanguage
        return LanguageAdapter(currentLanguage, lifecycle) { language ->
            onLanguageSelected(language)
        }
    }

    private fun onLanguageSelected(language: AppLanguage) {
        // Done becomes usable as soon as any language is tapped, before the view model records the
        // choice.
        enableDone()
        viewModel.onSelectLanguage(language)
    }

    /**
     * Copies the current configuration with the chosen locale so `R.string.done` is read in that
     * language. For example, "fr" yields the French label. If there is no context, it falls back
     * to the fragment's own locale.
     */
    private fun getStringFromResLocale(langCode: String): String {
        val config = Configuration(context?.resources?.configuration)
        config.setLocale(Locale(langCode))
        return context?.createConfigurationContext(config)?.resources?.getString(R.string.done)
            ?: getString(R.string.done)
    }

    private fun hideLoadingAds() {
        // Dismissing too early would throw, because a `lateinit` dialog that was never assigned
        // fails on access; the lifecycle check also skips dismissal when the screen is not
        // started.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && ::loadingDialog.isInitialized) {
            loadingDialog.dismiss()
        }
    }

    private fun initObserver() {
        launchAndRepeatStarted({
            viewModel.uiState.collect {
                updateUI(it)
            }
        })
    }

    private fun initView() {
        binding.tvDone.let {
            animBounce(it)
        }

        // Called before the adapter is attached to the list.
        viewModel.addAdToLanguage()

        binding.rvLanguage.adapter = languageAdapter

        binding.imvBack.setClickAction { onBackClicked(it) }
        binding.tvDone.setClickAction { onDoneClicked(it) }
    }

    private fun onBackClicked(view: View) {
        popBackStack()
    }

    private fun onDoneClicked(view: View?) {
        // The choice is saved before the ad; the locale itself is applied only in the ad's
        // completion callback.
        viewModel.updateLanguageSelect()
        interAd.showInterAd(this, "language_inter_onboard") {
            setAppLanguage()
        }
    }

    private fun moveToNext() {
        // Marks the first-time language step as done before the "language_inter" ad, then routes
        // after the ad.
        viewModel.setLangFirstTime()
        interAd.showInterAd(this, "language_inter") {
            routeAfterLanguage()
        }
    }

    private fun onBackPressedMoveNext() {
        moveToNext()
    }

    private fun routeAfterLanguage() {
        // The remote flag defaults to true when it is missing or the lookup throws. Onboarding
        // needs all three: not shown before, flag on, and at least one enabled page. For example,
        // `enableInfo` [false, false] goes home.
        val enableOnBoard =
            runCatching { TranslateApplication.getRemoteConfigMap()["remote_enable_onboard"]?.getBoolean() }.getOrNull() ?: true
        val alreadyShown = preferenceProvider.preferences.getBoolean("SET_ONBOARDING", false)
        if (!alreadyShown && enableOnBoard &&
            viewModel.onboardConfigInfo.parseOnboardConfig().enableInfo.contains(true)
        ) {
            navigateToOnboardingFragment()
        } else {
            navigateToHomeFragment()
        }
    }

    private fun navigateToHomeFragment() {
        navigateTo(
            if (remoteConfigController.getMainUiType() == "main_09_25") R.id.home2Fragment else R.id.homeFragment,
            popUpToCurrent = true
        )
    }

    private fun navigateToOnboardingFragment() {
        val configShowOnBoard = viewModel.onboardConfigInfo
        val fullNative = viewModel.showOnboardNative

        val bundle = bundleOf(
            "config_show_onboard" to configShowOnBoard,
            "config_full_native_onboard" to fullNative
        )

        navigateTo(R.id.action_appLanguageFragment_to_onBoardingFragment, bundle, popUpToCurrent = true)
    }

    // region handle language app
    private fun checkToChangeSysLanguage(): Locale {
        // Reads the device language and ignores the app's own override: via `LocaleManager` on
        // Android 13+, otherwise via `Resources.getSystem()`. Only the language is kept, so en-US
        // becomes "en".
        val context = requireContext()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val localeManager = context.getSystemService(LocaleManager::class.java)
            if (localeManager != null) {
                return Locale(localeManager.systemLocales.get(0).language)
            }
        }
        return Locale(Resources.getSystem().configuration.locales.get(0).language)
    }

    private fun setAppLanguage() {
        val activity = activity ?: return
        viewModel.saveAppLanguage()

        // Yields either a `Locale` or a code string. `toString()` below turns both into a code,
        // e.g. `Locale("en")` gives "en".
        val curLanguage = viewModel.uiState.value.currentSelectedLanguage.let {
            if (it == LanguageData.SYSTEM_DEFAULT) {
                checkToChangeSysLanguage()
            } else {
                it.languageCode
            }
        }

        // Restart from the main screen only when the locale actually changed
        if (changeAppLocale(activity, Locale(curLanguage.toString()))) {
            // A changed locale plus an earlier setting means finishing the activity and
            // relaunching `MainActivity` so every screen reloads its resources. A first-time user
            // instead continues to `moveToNext`.
            if (viewModel.uiState.value.isSetLanguage) {
                activity.apply {
                    finish()
                    startActivity(Intent(this, MainActivity::class.java))
                }

            } else {
                moveToNext()
            }
        } else {
            // Locale unchanged: returning users just leave the screen, and first-time users still
            // continue.
            if (viewModel.uiState.value.isSetLanguage) {
                popBackStack()
            } else {
                moveToNext()
            }
        }
    }

    fun updateUI(state: AppLanguageUiState) {
        val imv = binding.imvBack
        // The back arrow appears only once a language has been set before. Visibility is written
        // only when it differs.
        if (state.isSetLanguage) {
            if (imv.visibility != View.VISIBLE) {
                imv.visibility = View.VISIBLE
            }
        } else {
            if (imv.visibility != View.GONE) {
                imv.visibility = View.GONE
            }
        }

        // Sort reference: "ja" when the Japanese flag is on, otherwise the current configuration's
        // first locale.
        val locale = if (FeatureFlags.isJapanese) {
            Locale("ja").language
        } else {
            requireContext().resources.configuration.locales[0].language
        }

        // Entries with null or blank codes are dropped, and the system-default entry is always put
        // first.
        val languageList = (state.languages as List<AppLanguage>).sortedWith(LanguageOrder(locale))
            .filterNot { it.languageCode.isNullOrBlank() }

        languageAdapter.submitList(listOf(LanguageData.SYSTEM_DEFAULT) + languageList)

        // Fallback for the Done label when the selection has no code, such as the system-default
        // entry.
        val localeCode = if (FeatureFlags.isJapanese) "ja" else "en"


        binding.tvDone.text = getStringFromResLocale(state.currentSelectedLanguage.languageCode ?: localeCode)
    }

    override fun onBackPressed() {
        // First-time users take the same path as `moveToNext`; returning users simply pop.
        if (!viewModel.uiState.value.isSetLanguage) {
            viewModel.setLangFirstTime()
            interAd.showInterAd(this, "language_inter") {
                routeAfterLanguage()
            }
        } else {
            popBackStack()
        }
    }

}
