/*
 * Runs the home screen: the language swap bar, the text and paste panel, and the feature tiles,
 * each tap going to its screen through interstitial ads or, when checkUnlockAllFeature returns
 * true, to a reward-ad unlock dialog. onViewCreated wires the clicks, loads the banner and reward
 * ads, then collects UI state, lock status, one-shot events and purchase state. Most feature taps
 * first go through showInterClickFunc, whose Boolean tells the next step whether to try its own
 * placement interstitial before navigating. The bottom banner is shared through
 * appSessionStateManager.cachedAdViews across view recreations, and a watched reward sets a
 * preference flag that a delayed worker later cancels.
 */
package com.dortalor.app.translate_3.presentation.home

import adconfig.AdViewSetup
import adlistener.RewardAdListener
import ads.loadBannerAd
import ads.showInterAd
import ads.showInterAdWithLoading
import ads.showQuickTranslateInter
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import bundles.bundleOfPairs
import bundles.emptyBundle
import colors.getColorCompat
import com.google.android.material.snackbar.SnackbarContentLayout
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.app.translate_3.FragmentConfig
import com.dortalor.app.translate_3.IapState
import com.dortalor.app.translate_3.MainActivity
import com.dortalor.app.translate_3.TranslateApplication
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.extension.changeStatusBarColor
import com.dortalor.app.translate_3.extension.launchRepeatOnStarted
import com.dortalor.app.translate_3.extension.onDebouncedClick
import com.dortalor.app.translate_3.extension.setOnTouchBounceListener
import com.dortalor.app.translate_3.model.OpenAiModel
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.dortalor.app.translate_3.presentation.iap.remove_ads.IapRemoveAdsDialog
import com.dortalor.app.translate_3.presentation.translator_offline.TranslateFeature
import com.dortalor.app.translate_3.presentation.widget.ActionStrategyAd
import com.dortalor.app.translate_3.presentation.widget.StrategyAdsRewardDialog
import com.dortalor.app.translate_3.service.CancelUnlockFeatureWorker
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.HomeFragment2Binding
import dimens.getDimenByName
import gpt.GptModelHolder
import home.HomeEvent
import home.HomeUiState
import homead.HomeAdViewSetup
import inappupdate.InAppUpdateListener
import inappupdate.InAppUpdateManager
import inappupdate.InAppUpdateManagerImpl
import interstitial.InterAdManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rewardcallback.RewardAdListenerImpl
import rewarded.RewardAdsManager
import snackbar.AppSnackbar
import splash.SplashState
import tracking.TrackingLogger

@AndroidEntryPoint
class HomeFragment2 :
    BaseFragment<HomeFragment2Binding>(HomeFragment2Binding::inflate) {
    /**
     * ANIMATION_DURATION and SCROLL_VALUE drive the scroll hint: the scroll view moves 200 px down
     * over 1000 ms and then back over another 1000 ms. DELAY_SMOOTH_TIME is the wait before that
     * hint starts.
     */
    companion object {
        private const val ANIMATION_DURATION = 1000L
        private const val SCROLL_VALUE = 200
        const val TASK_WORK_MANAGER_DICTIONARY_ID = "TASK_WORK_MANAGER_DICTIONARY_ID"
        const val DEFAULT_TIME_SHOW_NOTIFY = 24L
        const val DELAY_SMOOTH_TIME = 1000L

    }

    /**
     * Banner currently placed in adsContainer, either newly built in initAds or taken from the
     * session cache; set to null in onDestroyView.
     */
    private var adsViewBanner: IkmWidgetAdView? = null
    /**
     * Listener handed to rewardAds.showAd; replaced on each showReward call and cleared in
     * onDestroyView.
     */
    private var listenerReward: RewardAdListener? = null

    @Inject
    lateinit var interAd: InterAdManager

    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    /**
     * Holds the flag from onClosedReward of the most recent reward ad.
     */
    var isAdsRewarded: Boolean = false

    /** INAPP UPDATE */
    @Inject
    lateinit var mInAppUpdateManager: InAppUpdateManager
    /**
     * Only the download-finished callback acts, offering a snackbar to install; status and failure
     * callbacks do nothing.
     */
    private val mInAppUpdateListener = object : InAppUpdateListener {
        override fun onUpdateDownloaded() {
            popupSnackbarForCompleteUpdate()
        }

        override fun onStatusUpdate(status: Int) {
        }

        override fun onAppUpdateFailed(errCode: Int?) {

        }
    }

    /**
     * Also sent as screen_from when the premium screen is opened.
     */
    override val trackingClassName: String = "screen_home"

    val viewModel: HomeViewModel by viewModels()

    /**
     * Built on first use without synchronization (NONE mode), so it must only be touched from the
     * main thread; attached to the view lifecycle in initAds and destroyed in onDestroyView.
     */
    private val rewardAds by lazy(LazyThreadSafetyMode.NONE) {
        RewardAdsManager()
    }

    override fun setupAdView(): AdViewSetup {
        return HomeAdViewSetup(this)
    }

    /**
     * Calling initAds again rereads isAdsRemoved, so after a purchase the banner container is
     * hidden; an open remove-ads dialog is dismissed with state loss allowed, which works even
     * after the state has been saved.
     */
    override fun onProductPurchase() {
        initAds()
        childFragmentManager.findFragmentByTag("IapRemoveAdsDialog")?.let {
            (it as? IapRemoveAdsDialog)?.dismissAllowingStateLoss()
        }
        super.onProductPurchase()
    }

    override fun onSaveInstanceState(outState: Bundle) {

    }

    /**
     * Scrolls from 200 back to 0 linearly over 1000 ms; doOnEnd runs when the animator ends.
     */
    private fun animateScrollToTop(doOnEnd: () -> Unit) {
        val animator = ValueAnimator.ofInt(SCROLL_VALUE, 0)
        animator.setDuration(ANIMATION_DURATION)
        animator.setInterpolator(LinearInterpolator())
        // Frames are applied only while the fragment is at least STARTED, so a backgrounded screen
        // is not scrolled, though the animator keeps running to its end.
        animator.addUpdateListener { animation: ValueAnimator ->
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                binding.scrollView.scrollTo(0, (animation.getAnimatedValue() as Int))
            }
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                doOnEnd.invoke()
            }
        })
        animator.start()
    }

    /**
     * First half of the hint: 0 to 200 px, then the end listener chains animateScrollToTop, so the
     * whole hint lasts about 2 s.
     */
    private fun animateScrollView() {
        val animator = ValueAnimator.ofInt(0, SCROLL_VALUE)
        animator.setDuration(ANIMATION_DURATION)
        animator.setInterpolator(LinearInterpolator())
        animator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation: ValueAnimator ->
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                binding.scrollView.scrollTo(0, (animation.getAnimatedValue() as Int))
            }
        })
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animateScrollToTop { }
            }
        })
        animator.start()
    }

    /**
     * loadStatusLock runs before setupViews, which reads isStatusLock().value for the first lock
     * state; the collector started in observerUiState keeps it current afterwards.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.initShortCut()
        viewModel.loadStatusLock()
        inAppUpdate()

        setupViews()
        initAds()
        observerUiState()
    }

    /**
     * Runs on every return to the screen: it marks the splash as done, refreshes the selected
     * languages and, only when the banner has already loaded, calls e on it.
     */
    override fun onResume() {
        super.onResume()
        viewModel.checkToFocusUiFunction()
        changeStatusBarColor(R.color.white)
        SplashState.isDoneSplash = true
        viewModel.updateLanguageSelected()
        adsViewBanner?.let {
            if(it.isAdLoaded) {
                it.e {

                }
            }
        }
    }

    /**
     * FragmentConfig.stop is launched in the view lifecycle scope, which is still active during
     * onStop.
     */
    override fun onStop() {
        super.onStop()
        viewLifecycleOwner.lifecycleScope.launch {
            FragmentConfig.stop()
        }
    }

    /**
     * Any exception while reading or casting the remote value becomes null through runCatching;
     * only an explicit true goes on to check for updates, while null and false return.
     */
    private fun inAppUpdate() {
        val isEnableInApp = kotlin.runCatching {
            (TranslateApplication.getRemoteConfigs()["config_in_app_update"] as IKRemoteConfigValue?)
                ?.getBoolean()
        }.getOrNull()
        if (isEnableInApp != true) {
            return
        }
        checkForInAppUpdate()
    }

    /**
     * The same view goes under both keys, so whichever key the next initAds picks finds it.
     */
    private fun cacheAds() {
        appSessionStateManager.cachedAdViews["bottom_banner_main"] =
            adsViewBanner
        appSessionStateManager.cachedAdViews["bottom_banner_main_after"] =
            adsViewBanner
    }

    /**
     * getLocationOnScreen includes the status bar, so its height is subtracted to give coordinates
     * under it. Example: a view at screen y 300 that is 100 px tall, with a 72 px status bar,
     * gives top 228 and bottom 328.
     */
    private fun calculateViewBounds(view: View): RectF {
        val top: Int
        val left: Int
        val bounds = RectF()

        val location = IntArray(2)
        view.getLocationOnScreen(location)

        left = location[0]
        top = location[1] - getDimenByName("status_bar_height", view.resources)
        val right = left + view.width
        val bottom = top + view.height

        bounds.set(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
        return bounds
    }

    /**
     * On the unlocked path the cover ad result picks the screen action: if it was shown, an empty
     * action navigates straight away; if not, ACTION_VIEW makes moveToTranslator try its own
     * interstitial first.
     */
    private fun handleTranslationAction() {
        if (viewModel.checkUnlockAllFeature()) {
            handleWatchReward()
        } else {
            val param = Bundle()
            param.putString("action_type", "start")
            param.putString("from", "home")
            com.dortalor.sdk.ik_sdk.f0.a_2.a("ft_translate_text", param)

            showInterClickFunc { isShowAdSuccess ->
                moveToTranslator(if (isShowAdSuccess) "" else "ACTION_VIEW")
            }
        }
    }

    /**
     * No ad step here; the lock check happens in the touch listener that calls this method.
     */
    private fun navigateToVoiceToTextRealTime() {
        com.google.android.gms.internal.mlkit_common.a_2.u("action_type", "start", "from", "home", "ft_translate_voice")

        navigateTo(
            R.id.action_home2Fragment_to_translateRealTimeFragment,
            bundleOfPairs(
                "ACTION_SCREEN" to "ACTION_OPEN_FROM_HOME_SCREEN",
            ),
            navAnim = NavAnim.Right
        )
    }

    /**
     * Logs the premium-open event with this screen as the source, then navigates to the purchase
     * screen.
     */
    private fun moveToPremium() {
        val from = trackingClassName
        val param = Bundle()
        param.putString("action_name", "open")
        param.putString("premium_screen_name", "default")
        param.putString("screen_from", from)
        com.dortalor.sdk.ik_sdk.f0.a_2.a("sdk_premium_track", param)
        navigateTo(R.id.action_home2Fragment_to_iapFragment)
    }

    /**
     * If the cover interstitial was shown, navigation happens at once; otherwise the dictionary
     * placement interstitial is tried and navigation happens in its callback, so the user sees at
     * most one of the two.
     */
    private fun moveToDictionary(isShowOpenAdSuccess: Boolean) {
        if (isShowOpenAdSuccess) {
            moveToDictionaryNext()
        } else {
            interAd.showInterAd(this@HomeFragment2, "main_inter_dictionary") {
                moveToDictionaryNext()
            }
        }
    }

    private fun moveToDictionaryNext() {
        navigateTo(
            R.id.action_home2Fm_to_dictionaryFm,
            navAnim = NavAnim.Right
        )
    }

    /**
     * Same two-step ad pattern as the dictionary, with the camera placement; the tracking call
     * runs before either branch.
     */
    private fun moveToCamera(isShowAdSuccess: Boolean) {
        com.google.android.gms.internal.mlkit_common.a_2.u("action_type", "start", "from", "home", "ft_translate_ocr")
        if (isShowAdSuccess) {
            moveToCameraNext()
        } else {
            interAd.showInterAd(this@HomeFragment2, "main_inter_camera") {
                moveToCameraNext()
            }
        }
    }

    private fun moveToCameraNext() {
        navigateTo(
            R.id.action_to_ocr_graph,
            emptyBundle(),
            null,
            true,
            NavAnim.None
        )
    }

    /**
     * Same pattern with the phrase placement.
     */
    private fun moveToPhrase(isShowAdSuccess: Boolean) {
        com.google.android.gms.internal.mlkit_common.a_2.u("action_type", "start", "from", "home", "ft_phrase")
        if (isShowAdSuccess) {
            moveToPhraseNext()
        } else {
            interAd.showInterAd(this@HomeFragment2, "main_inter_phrase") {
                moveToPhraseNext()
            }
        }
    }

    private fun moveToPhraseNext() {
        navigateTo(
            R.id.action_home2Fragment_to_phraseFragment,
            emptyBundle(),
            null,
            true
        )
    }

    /**
     * Same pattern with the conversation placement.
     */
    private fun moveToConversation(isShowAdSuccess: Boolean) {
        com.google.android.gms.internal.mlkit_common.a_2.u("action_type", "start", "from", "home", "ft_conversation")
        if (isShowAdSuccess) {
            moveToConversationNext()
        } else {
            interAd.showInterAd(this@HomeFragment2, "main_inter_conversation") {
                moveToConversationNext()
            }
        }
    }

    private fun moveToConversationNext() {
        navigateTo(
            R.id.action_home2Fragment_to_conversationFragment,
            emptyBundle(),
            null,
            true
        )
    }

    /**
     * Unlike the other tiles, the fallback ad goes through showQuickTranslateInter rather than a
     * named placement.
     */
    private fun moveToQuickTranslate(isShowAdSuccess: Boolean) {
        com.google.android.gms.internal.mlkit_common.a_2.u("action_type", "start", "from", "home", "ft_quick_translate")
        if (isShowAdSuccess) {
            moveToQuickTranslateNext()
        } else {
            showQuickTranslateInter(interAd) {
                moveToQuickTranslateNext()
            }
        }
    }

    private fun moveToQuickTranslateNext() {
        navigateTo(
            R.id.action_home2Fm_to_quickTranslateFm,
            navAnim = NavAnim.Right
        )
    }

    /**
     * Settings opens with no interstitial step.
     */
    private fun moveToSetting() {
        com.google.android.gms.internal.mlkit_common.a_2.u("action_type", "start", "from", "home", "ft_setting")
        navigateTo(
            R.id.action_home2Fragment_to_settingFragment,
            navAnim = NavAnim.Right
        )
    }

    /**
     * Same two-step ad pattern with the select-file placement, without a tracking call.
     */
    private fun moveToSelectFile(isShowAdSuccess: Boolean) {
        if (isShowAdSuccess) {
            moveToSelectFileNext()
        } else {
            interAd.showInterAd(this@HomeFragment2, "main_file_inter_selectfile") {
                moveToSelectFileNext()
            }
        }
    }

    private fun moveToSelectFileNext() {
        navigateTo(R.id.action_home2Fragment_to_selectFileFragment)
    }

    /**
     * Only ACTION_VIEW adds an interstitial; ACTION_PASTE, ACTION_CHOOSE_MODEL_GPT and the empty
     * action navigate directly.
     */
    private fun moveToTranslator(actionScreen: String) {
        if (actionScreen == "ACTION_VIEW") {
            interAd.showInterAd(this, "Main_translate_text_inter_translator") {
                moveToTranslatorNavigate(actionScreen)
            }
        } else {
            moveToTranslatorNavigate(actionScreen)
        }
    }

    /**
     * When opened to choose a model, TRANSLATE_EXPERT is replaced by GPT_4O in the shared
     * GptModelHolder before the translator opens; other actions leave the model unchanged.
     */
    private fun moveToTranslatorNavigate(actionScreen: String) {
        if (actionScreen == "ACTION_CHOOSE_MODEL_GPT") {
            if (GptModelHolder.currentModel == OpenAiModel.TRANSLATE_EXPERT) {
                GptModelHolder.currentModel = OpenAiModel.GPT_4O
            }
        }
        navigateTo(
            R.id.action_home2Fragment_to_translatorFragment,
            bundleOfPairs("ACTION_SCREEN" to actionScreen),
            null,
            true
        )
    }

    /**
     * Passes four collectors to launchRepeatOnStarted: UI state renders the language bar, lock
     * status updates the paste panel, events start the scroll hint or tutorial, and IAP state
     * toggles the remove-ads icon.
     */
    private fun observerUiState() {
        launchRepeatOnStarted(
            {
                viewModel.uiState.collect {
                    renderUiState(it)
                }
            },
            {
                viewModel.isStatusLock().collect {
                    handleUILock(it)
                }
            },
            {
                viewModel.eventFlow.collect {
                    handleEvent(it)
                }
            },
            {
                appSessionStateManager.iapState.collect {
                    checkIapIcon(it)
                }
            }
        )
    }

    /**
     * Animate uses the fragment's lifecycleScope and waits DELAY_SMOOTH_TIME (1 s) before the 2 s
     * down-and-back scroll.
     */
    fun handleEvent(event: HomeEvent) {
        when (event) {
            is HomeEvent.Animate -> {
                lifecycleScope.launch {
                    delay(DELAY_SMOOTH_TIME)

                    animateScrollView()
                }
            }

            HomeEvent.ShowTutorial -> {
                showTutorialView()
            }
        }
    }

    /**
     * Reapplies the blue drawables together with both language codes on every emission.
     */
    fun renderUiState(uiState: HomeUiState) {
        binding.swapLanguageLayout.apply {
            setDrawables(
                R.drawable.bg_ripple_round_12_blue,
                R.drawable.state_switch_language_blue
            )
            setLanguageFrom(uiState.languageFrom.code)
            setLanguageTo(uiState.languageTo.code)
        }
    }

    /**
     * The model comes from modelGptState at call time, so a model change alone does not call this
     * again; the paste panel only updates when the lock flag emits.
     */
    fun handleUILock(isLock: Boolean) {
        binding.tapPasteLayout.setLockState(isLock, viewModel.modelGptState.value.model)
    }

    /**
     * Premium button visibility is decided once here from isPremium; afterwards only the
     * remove-ads icon follows purchase state through checkIapIcon.
     */
    private fun setupViews(): HomeFragment2Binding = with(binding) {
        btnPremium.apply {
            if (!appSessionStateManager.isPremium()) {
                if (visibility != View.VISIBLE) visibility = View.VISIBLE
            } else {
                if (visibility != View.GONE) visibility = View.GONE
            }
        }

        val isLock = viewModel.isStatusLock().value
        val modelState = viewModel.modelGptState.value.model

        tapPasteLayout.setLockState(isLock, modelState)

        // Arguments: lock check, action while locked, action while unlocked
        layoutDictionary.setOnTouchBounceListener(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            { showInterClickFunc { moveToDictionary(it) } }
        )

        layoutPhrase.setOnTouchBounceListener(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            { showInterClickFunc { moveToPhrase(it) } }
        )

        layoutConversation.setOnTouchBounceListener(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            { showInterClickFunc { moveToConversation(it) } }
        )

        layoutQuickTranslate.setOnTouchBounceListener(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            { showInterClickFunc { moveToQuickTranslate(it) } }
        )

        layoutCamera.setOnTouchBounceListener(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            { showInterClickFunc { moveToCamera(it) } }
        )

        // Each side opens language selection through handleLanguageSelection; swapping is refused
        // while the source is the detect-language entry, and the error string is passed to H
        // instead.
        swapLanguageLayout.apply {
            setOnLanguageToClickListener { handleLanguageSelection(false, TranslateFeature.TO) }
            setOnLanguageFromClickListener { handleLanguageSelection(true, TranslateFeature.FROM) }
            setOnSwapClickListener {
                if (viewModel.checkUnlockAllFeature()) {
                    handleWatchReward()
                } else {
                    val language = viewModel.uiState.value.languageFrom
                    if (LanguageModel.isDetectLanguage(language)) {
                        val context = requireContext()
                        val message = getString(R.string.txt_des_error_swap_language)
                        androidx.datastore.preferences.protobuf.i1_2.H(context, message)
                    } else {
                        viewModel.swapLanguage()
                    }
                }
            }
        }

        // Direct input clicks are disabled, so taps on the panel reach handleTranslationAction
        // through the bounce listener or the edit callback.
        tapPasteLayout.apply {
            setEnableInputClick(false)
            setOnTouchBounceListener(
                { viewModel.checkUnlockAllFeature() },
                { handleWatchReward() },
                { handleTranslationAction() }
            )

            setOnCLickEdit { handleTranslationAction() }
            // Paste goes straight to the translator with ACTION_PASTE, with no cover interstitial.
            setPasteClickListener {
                if (viewModel.checkUnlockAllFeature()) {
                    handleWatchReward()
                } else {
                    TrackingLogger.logFeatureStart("ft_translate_text", "home")
                    TrackingLogger.logEvent(
                        "ft_translate_text",
                        "paste_click",
                        bundleOfPairs("from" to "main")
                    )
                    moveToTranslator("ACTION_PASTE")
                }
            }
            setClickCameraListener {
                if (viewModel.checkUnlockAllFeature()) {
                    handleWatchReward()
                } else {
                    showInterClickFunc { moveToCamera(it) }
                }
            }
            // Model choice opens the translator with ACTION_CHOOSE_MODEL_GPT, where
            // TRANSLATE_EXPERT is swapped for GPT_4O.
            setClickModelListener {
                if (viewModel.checkUnlockAllFeature()) {
                    handleWatchReward()
                } else {
                    com.google.android.gms.internal.mlkit_common.a_2.u(
                        "action_type", "start", "from", "home", "ft_translate_text"
                    )
                    moveToTranslator("ACTION_CHOOSE_MODEL_GPT")
                }
            }
        }

        layoutSetting.setOnTouchBounceListener(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            { moveToSetting() }
        )

        btnPremium.onDebouncedClick {
            moveToPremium()
        }

        (includeSelectFile.layoutSelectFile as LinearLayoutCompat).setOnTouchBounceListener(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            { showInterClickFunc { moveToSelectFile(it) } }
        )

        // Voice translation skips the cover interstitial.
        layoutVoiceTranslate.setOnTouchBounceListener(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            { navigateToVoiceToTextRealTime() }
        )

        // The remove-ads icon passes the same lock check before it opens the purchase dialog.
        imgRemoveAds.setOnTouchBounceListener(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            { showDialogRemoveAd() }
        )
        this
    }

    /**
     * The current language is read before any ad shows, so selection opens with the language as it
     * was at tap time. Same two-step ad pattern, with the select-language placement as the
     * fallback.
     */
    private fun handleLanguageSelection(isFrom: Boolean, feature: TranslateFeature) {
        if (viewModel.checkUnlockAllFeature()) {
            handleWatchReward()
        } else {
            val state = viewModel.uiState.value
            val currLanguage = if (isFrom) state.languageFrom else state.languageTo
            showInterClickFunc { adFinish ->
                if (adFinish) {
                    moveToSelectLanguage(isFrom, currLanguage, feature)
                } else {
                    interAd.showInterAd(this@HomeFragment2, "main_inter_select_language") {
                        moveToSelectLanguage(isFrom, currLanguage, feature)
                    }
                }
            }
        }
    }


    /**
     * Detection support is passed as true for both the source and the target side; the feature is
     * passed by its value.
     */
    private fun moveToSelectLanguage(
        isSourceLanguage: Boolean,
        currLanguage: LanguageModel,
        feature: TranslateFeature
    ) {
        com.google.android.gms.internal.mlkit_common.a_2.u("action_type", "start", "from", "home", "ft_select_language")
        navigateTo(
            R.id.action_home2Fm_to_downloadLanguageFm,
            bundleOfPairs(
                "KEY_IS_SOURCE_LANGUAGE" to isSourceLanguage,
                "KEY_IS_SUPPORT_DETECT_LANGUAGE" to true,
                "KEY_CURRENT_LANGUAGE" to currLanguage,
                "KEY_LANGUAGE_FEATURE" to feature.value,
            ),
            navAnim = NavAnim.Up
        )
    }

    /**
     * When ads are removed the container is hidden and the method returns before the interstitial
     * or the reward ad is loaded.
     */
    private fun initAds() {
        if (appSessionStateManager.isAdsRemoved()) {
            binding.adsContainer.apply {
                if (visibility != View.GONE) visibility = View.GONE
            }
            return
        }

        // PARAM_ADS_DAY_AFTER defaults to false and KEY_DAYS_USED to 0.
        val useSubAds =
            sharePreferenceProvider.preferences.getBoolean("PARAM_ADS_DAY_AFTER", false)
        val dayUse =
            sharePreferenceProvider.preferences.getLong("KEY_DAYS_USED", 0L)

        interAd.loadAd("inapp")


        // The cache key depends only on useSubAds, while a new banner's placement also needs
        // dayUse > 1. Example: useSubAds true and dayUse 1 reads bottom_banner_main_after but
        // would load bottom_banner_main; since cacheAds writes both keys, the lookup still finds
        // the cached view.
        val sdkAds = if (!useSubAds) {
            appSessionStateManager.cachedAdViews["bottom_banner_main"] as IkmWidgetAdView?
        } else {
            appSessionStateManager.cachedAdViews["bottom_banner_main_after"] as IkmWidgetAdView?
        }


        // A view that still has a parent cannot be added to another one (addView throws
        // IllegalStateException), so old parents are detached first. This path attaches and loads
        // rewardAds before returning.
        if (sdkAds != null) {
            // remove old parrent if need
            binding.adsContainer.apply {
                if (parent is FrameLayout) (parent as FrameLayout).removeView(this)
            }
            adsViewBanner?.let {
                if (it.parent is FrameLayout) (it.parent as FrameLayout).removeView(it)
            }
            adsViewBanner = sdkAds

            // add new
            binding.adsContainer.addView(adsViewBanner)
            // The cached path also attaches rewardAds to the current view lifecycle and loads it,
            // because it returns before the shared code below.
            rewardAds.attachLifecycle(viewLifecycleOwner.lifecycle)
            rewardAds.loadAd("inapp", null)
            return
        }

        // Example: useSubAds true with dayUse 2 gives bottom_banner_main_after; useSubAds false,
        // or dayUse 0 or 1, gives bottom_banner_main.
        val placementBanner = if (useSubAds && dayUse > 1) {
            "bottom_banner_main_after"
        } else {
            "bottom_banner_main"
        }

        val context = requireContext()
        val adView = IkmWidgetAdView(context, null)
        adView.b(context, null)
        adsViewBanner = adView

        // remove old parrent if need
        binding.adsContainer.apply {
            if (parent is FrameLayout) (parent as FrameLayout).removeView(this)
        }
        adsViewBanner?.let {
            if (it.parent is FrameLayout) (it.parent as FrameLayout).removeView(it)
        }

        // add new
        binding.adsContainer.addView(adsViewBanner)

        // A successful load caches the view under both keys for the next view creation; on error
        // only the banner view is hidden, not adsContainer.
        adsViewBanner?.loadBannerAd(
            lifecycle = lifecycle,
            placementBanner,
            loadingLayout = R.layout.shimmer_ads_medium,
            layoutBanner = R.layout.ads_native_medium,
            onAdLoaded = {
                cacheAds()
            },
            onAdError = {
                adsViewBanner?.apply {
                    if (visibility != View.GONE) {
                        visibility = View.GONE
                    }
                }
            }
        )

        // The reward ad is loaded here so it is ready when handleWatchReward leads to showReward.
        rewardAds.attachLifecycle(viewLifecycleOwner.lifecycle)
        rewardAds.loadAd("inapp", null)

    }

    /**
     * The icon is hidden when the user is premium or when the view model turns the remove-ads
     * option off, and shown otherwise.
     */
    fun checkIapIcon(iapState: IapState) {
        binding.imgRemoveAds.apply {
            if (iapState.isPremium || !viewModel.isRemoveAdEnabled()) {
                if (visibility != View.GONE) visibility = View.GONE
            } else {
                if (visibility != View.VISIBLE) visibility = View.VISIBLE
            }
        }
    }

    /**
     * Returns silently when the fragment has no activity.
     */
    private fun checkForInAppUpdate() {
        val activity = activity ?: return
        (mInAppUpdateManager as InAppUpdateManagerImpl).checkForUpdate(activity, mInAppUpdateListener)
    }

    /**
     * The action completes the pending update; its text colour is set by reaching the Snackbar's
     * first child as a SnackbarContentLayout.
     */
    fun popupSnackbarForCompleteUpdate() {
        val snackBar = AppSnackbar.make(
            binding.rootLayout,
            getString(R.string.txt_update_app))

        snackBar.setAction {
            (mInAppUpdateManager as InAppUpdateManagerImpl).completeUpdate()
        }
        val color = getColorCompat(requireContext(), R.color.blue_1000)
        (snackBar.view.getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(color)
        snackBar.show()
    }

    /**
     * RESULT_OK resumes the update manager; RESULT_CANCELED unregisters the install-state
     * listener, so no further download callback reaches this screen; other codes do nothing.
     */
    private fun handleUpdateResult(resultCode: Int, updateType: Int) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                mInAppUpdateManager.resume()
            }

            Activity.RESULT_CANCELED -> {
                val manager = mInAppUpdateManager as InAppUpdateManagerImpl
                manager.appUpdateManager.unregisterListener(manager.installStateListener)
            }
        }
    }

    /**
     * Bounds are measured in a post so the model view has been laid out before its position is
     * read; the next button only hides the overlay.
     */
    private fun showTutorialView() {
        binding.tapPasteLayout.binding.ctModelGpt.post {
            showTutorialViewBounds()
        }
        binding.tutorialView.apply {
            setNextClick {
                hideTutorialView()
            }
        }
    }

    /**
     * The overlay is made visible before the highlight is drawn at the model view's bounds.
     */
    private fun showTutorialViewBounds() {
        binding.tutorialView.apply {
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
            }
        }

        val viewBounds = calculateViewBounds(binding.tapPasteLayout.binding.ctModelGpt)
        binding.tutorialView.showHighlight(viewBounds.left, viewBounds.top, viewBounds)
    }

    private fun hideTutorialView() {
        binding.tutorialView.apply {
            if (visibility != View.GONE) visibility = View.GONE
        }
    }

    /**
     * The activity is finished in the exit-ad callback; with no activity attached, finish is
     * skipped.
     */
    private fun showExitDialog() {
        interAd.showExitAd(activity) {
            activity?.finish()
        }
    }

    /**
     * Any dialog already under the tag is dismissed first, so only one remove-ads dialog is shown
     * at a time.
     */
    private fun showDialogRemoveAd() {
        childFragmentManager.findFragmentByTag("IapRemoveAdsDialog")?.let {
            (it as? IapRemoveAdsDialog)?.dismissAllowingStateLoss()
        }
        IapRemoveAdsDialog.show(childFragmentManager)
    }

    /**
     * Opens the reward dialog for UNLOCK_FEATURE; only its watch-ads button goes on to showReward.
     */
    private fun handleWatchReward() {
        StrategyAdsRewardDialog.show(
            childFragmentManager,
            ActionStrategyAd.UNLOCK_FEATURE
        ).setOnClickWatchAds {
            showReward()
        }
    }

    /**
     * Callers treat true as the cover ad having been shown and false as not shown. The result is
     * false when the view model disables the cover ad or the onActionInter path runs, and true
     * when onNextAction runs.
     */
    private fun showInterClickFunc(showAdsCallback: (Boolean) -> Unit) {
        if (!viewModel.enableCoverAdInterstitial()) {
            showAdsCallback.invoke(false)
            return
        }
        interAd.showInterAdWithLoading(
            this,
            "splash_main_click_inter_fnc",
            showDialog = true,
            onActionInter = {
                showAdsCallback.invoke(false)
            },
            onNextAction = {
                showAdsCallback.invoke(true)
            }
        )
    }

    /**
     * The earned-reward callback is empty; the unlock only happens when onClosedReward reports
     * true. Without an activity no ad is shown.
     */
    private fun showReward() {
        listenerReward = RewardAdListenerImpl(
            onEarnedRewardAction = {
            },
            onClosedReward = {
                isAdsRewarded = it
                if(it) {
                    handleUnlockFeature()
                }
            })

        this@HomeFragment2.activity?.let {
            rewardAds.showAd(
                it,
                "reward_unlock_n_h",
                listenerReward
            )
        }
    }

    /**
     * Clearing both keys on attach makes a newly attached fragment build a fresh banner, while
     * views recreated within one attachment reuse the cached one.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        appSessionStateManager.cachedAdViews["bottom_banner_main"] = null
        appSessionStateManager.cachedAdViews["bottom_banner_main_after"] = null
    }

    /**
     * Detaching the banner from its parent lets the cached view be added to a new container later;
     * this cleanup reads binding, so it runs before super.onDestroyView.
     */
    override fun onDestroyView() {
        listenerReward = null
        rewardAds.destroy()
        adsViewBanner?.let {
            (it.parent as? FrameLayout)?.removeView(it)
            binding.adsLayout?.apply {
                if (parent is FrameLayout) (parent as FrameLayout).removeView(this)
            }
        }
        adsViewBanner = null
        super.onDestroyView()
    }

    /**
     * The interstitial manager is destroyed with the fragment rather than with its view, so it
     * survives view recreation.
     */
    override fun onDestroy() {
        super.onDestroy()
        interAd.destroy()
    }

    /**
     * Back opens the exit ad and then finishes the activity.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    /**
     * Request codes 1001 and 1002 both go to handleUpdateResult with update types 1 and 0; other
     * codes go only to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1001 -> {
                handleUpdateResult(resultCode, 1)
            }

            1002 -> {
                handleUpdateResult(resultCode, 0)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The flag is written asynchronously with apply, and a worker with CANCEL_UNLOCK_FEATURE set
     * is delayed by the view model's hour count; for example, 2 runs it after at least 2 hours.
     * Each call enqueues a separate, non-unique request.
     */
    fun handleUnlockFeature() {
        val editor = sharePreferenceProvider.preferences.edit()
        editor.putBoolean("PREF_UNLOCK_ALL_FEATURE", true)
        editor.apply()
        val data = workDataOf("CANCEL_UNLOCK_FEATURE" to true)
        val workRequest =
            OneTimeWorkRequestBuilder<CancelUnlockFeatureWorker>()
                .setInitialDelay(viewModel.getHourUnlockAllFeature().toLong(), TimeUnit.HOURS)
                .setInputData(data)
                .build()
        WorkManager.getInstance(requireActivity()).enqueue(workRequest)
    }
}
