/*
 * Runs the home screen: it shows the chosen language pair, the AI model button and feature
 * shortcuts, and sends each tap to its feature screen. Most taps first check whether all features
 * are locked. If they are, a rewarded ad is offered, and watching it unlocks everything for a set
 * number of hours. If not, the screen may show an interstitial ad before it navigates.
 * HomeViewModel and SettingViewModel send state through flows, which the screen collects while
 * started. A bottom native banner and the offline-translate toggle take turns, so the toggle shows
 * only when no ad is displayed. An in-app update check runs only when remote config turns it on.
 */
package com.dortalor.app.translate_3.presentation.home.v2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.dortalor.android.datasourceadapter.adhelper.showInterAdOnFirstLaunch as showInterQuickTranslate
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager as InterAdManager
import com.dortalor.android.datasourceadapter.callback.RewardedAdCallback as RewardAdListener
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.common3.AppConfigDefaults as OpenAiModelHolder
import com.dortalor.android.datasourceadapter.compat.CompatUtils
import com.dortalor.android.datasourceadapter.component.FlagState as IapState
import com.dortalor.android.datasourceadapter.consentform.CmpLogger
import com.dortalor.android.datasourceadapter.home.HomeEvent
import com.dortalor.android.datasourceadapter.home.HomeUiState
import com.dortalor.android.datasourceadapter.home.IdleEvent
import com.dortalor.android.datasourceadapter.home.TutorialEvent
import com.dortalor.android.datasourceadapter.interstitial.destroy
import com.dortalor.android.datasourceadapter.interstitial.loadAd
import com.dortalor.android.datasourceadapter.interstitial.showClickFunctionAd
import com.dortalor.android.datasourceadapter.interstitial.showExitAd
import com.dortalor.android.datasourceadapter.interstitial.showInter
import com.dortalor.android.datasourceadapter.rewardad.RewardAdManager as RewardAdsManager
import com.dortalor.android.datasourceadapter.translate2.ModelAiState
import com.dortalor.android.datasourceadapter.ui.FragmentResultBridge
import com.dortalor.android.datasourceadapter.update.AppUpdateManager as InAppUpdateManagerImpl
import com.dortalor.android.datasourceadapter.update.UpdateCallback
import com.dortalor.android.datasourceadapter.update.UpdateManager as InAppUpdateManager
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.app.translate_3.MainActivity
import com.dortalor.app.translate_3.TranslateApplication
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.databinding.FragmentNewHome5Binding
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.extension.getRectOnScreen
import com.dortalor.app.translate_3.extension.launchAndRepeatStarted as launchCollectors
import com.dortalor.app.translate_3.extension.setOnClickListenerDebounce
import com.dortalor.app.translate_3.extension.setClickAction as singleClick
import com.dortalor.app.translate_3.extension.showDialog
import com.dortalor.app.translate_3.model.DownloadLanguageState
import com.dortalor.app.translate_3.model.OpenAiModel
import com.dortalor.app.translate_3.presentation.dialog.NoInternetBottomSheet
import com.dortalor.app.translate_3.presentation.dialog.SystemErrorDialog
import com.dortalor.app.translate_3.presentation.home.HomeViewModel
import com.dortalor.app.translate_3.presentation.iap.remove_ads.IapRemoveAdsDialog
import com.dortalor.app.translate_3.presentation.setting.SettingViewModel
import com.dortalor.app.translate_3.presentation.translator.isDetectLanguage
import com.dortalor.app.translate_3.presentation.translator.download.DownloadLanguageOfflineDialog
import com.dortalor.app.translate_3.presentation.translator_offline.TranslateFeature
import com.dortalor.app.translate_3.presentation.widget.ActionStrategyAd
import com.dortalor.app.translate_3.presentation.widget.StrategyAdsRewardDialog
import com.dortalor.app.translate_3.service.CancelUnlockFeatureWorker
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * The Hilt base class gets the binding inflater, so binding must only be used between view
 * creation and view destruction.
 */
@AndroidEntryPoint
class NewHome5Fragment :
    Hilt_NewHome5Fragment<FragmentNewHome5Binding>(FragmentNewHome5Binding::inflate) {

    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    @Inject
    lateinit var mInAppUpdateManager: InAppUpdateManager

    /**
     * Holds language pair, lock status, tutorial events and AI model state; it is scoped to this
     * fragment, not shared with the activity.
     */
    private val viewModel by viewModels<HomeViewModel>()
    /** The translate-offline switch's state and checks, as the settings screen holds them. */
    private val settingViewModel: SettingViewModel by viewModels()

    /**
     * The banner currently in flBottomAds, either reused from viewModel.getAdCache() or newly
     * created; onDestroyView sets it back to null.
     */
    private var adsViewBanner: IkmWidgetAdView? = null

    /**
     * The reward callback is kept in a field so it stays referenced while the ad shows;
     * onDestroyView clears it.
     */
    private var listenerReward: RewardAdListener? = null
    var isAdsRewarded = false
    /**
     * NONE skips locking, so the first access has to happen on one thread; here that is the main
     * thread, through initAds and showReward.
     */
    private val rewardAds by lazy(LazyThreadSafetyMode.NONE) {
        RewardAdsManager()
    }

    @Inject
    lateinit var interAd: InterAdManager

    /**
     * Also sent as screen_from when the premium screen is opened.
     */
    override val trackingClassName: String = "screen_home"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // clear banner ads cache
        appSessionStateManager.cachedAdViews["bottom_banner_main"] = null
        appSessionStateManager.cachedAdViews["bottom_banner_main_after"] = null
    }

    /**
     * Lock status and the downloaded-language list are requested before the collectors start. The
     * result listener is also registered before any download dialog can post a result.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.initShortCut()
        viewModel.checkStatusLock()
        settingViewModel.fetchListDownloadedLanguage()
        initCallbackListener()
        inAppUpdate()
        initAds()
        setupViews()
        observerUiState()
    }

    /**
     * Each block runs in its own coroutine while the view is at least started, and restarts after
     * each stop and start.
     */
    private fun observerUiState() {
        launchCollectors(
            {
                viewModel.uiState.collect { state ->
                    renderUiState(state)
                }
            },
            {
                viewModel.isStatusLock.collect { isLock ->
                    setUILock(isLock)
                }
            },
            {
                viewModel.eventFlow.collect { event ->
                    handleEvent(event)
                }
            },
            {
                appSessionStateManager.flagsFlow.collect { iapState ->
                    checkIapIcon(iapState)
                }
            },
            {
                viewModel.modelGptState.collect { modelState ->
                    handleUIAIModel(modelState)
                }
            },
            {
                // The offline switch icon in renderUiState reads the settings state, so a settings
                // change redraws using the latest home state.
                settingViewModel.uiState.collect {
                    renderUiState(viewModel.uiState.value)
                }
            },
        )
    }

    override fun onResume() {
        super.onResume()
        // Tutorial, model and language state are refreshed on each resume, so changes made on
        // other screens show up when the user comes back.
        viewModel.checkToShowTutorial()
        viewModel.updateModelAiState()
        FragmentResultBridge.setStatusBarColor(this, R.color.background_2)

        CmpLogger.debounceEnabled = true
        viewModel.updateLanguageSelected()
        // A banner that already loaded before the user left is shown again instead of reloaded.
        if (adsViewBanner?.isAdLoaded == true) {
            adsViewBanner?.showLoadedAd(null)
        }
    }

    /**
     * The same view is stored under both keys, which onAttach later clears.
     */
    private fun cacheAds() {
        appSessionStateManager.cachedAdViews["bottom_banner_main"] = adsViewBanner
        appSessionStateManager.cachedAdViews["bottom_banner_main_after"] = adsViewBanner
    }

    /**
     * Offline, only the no-internet sheet appears. Online, the error dialog's action reopens the
     * download dialog as a retry.
     */
    private fun handleShowDialogError() {
        if (!networkStatusChecker.isConnected()) showDialogNoInternet()
        else {
            val dialog = SystemErrorDialog {
                handleShowDownloadLanguage()
            }
            dialog.showDialog(childFragmentManager, SystemErrorDialog::class.java.name)
        }
    }

    /**
     * Passes only the codes of languages that still need downloading, as returned by
     * checkListDownloadLanguage.
     */
    private fun handleShowDownloadLanguage() {
        DownloadLanguageOfflineDialog.show(
            childFragmentManager,
            settingViewModel.checkListDownloadLanguage().map { it.code }
        )
    }

    /**
     * Listens for results posted by the download dialog. The listener is tied to this fragment's
     * lifecycle, so it stops after the fragment is destroyed.
     */
    private fun initCallbackListener() {
        childFragmentManager.setFragmentResultListener(
            "download_language_callback", this
        ) { _, bundle ->
            val state: DownloadLanguageState? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    "download_result",
                    DownloadLanguageState::class.java,
                )
            } else {
                bundle.getParcelable("download_result") as? DownloadLanguageState
            }

            // After a successful download, the list is fetched again before offline mode is
            // switched, so the settings state sees the new files; null or other states are
            // ignored.
            when (state) {
                DownloadLanguageState.SUCCESS -> {
                    settingViewModel.fetchListDownloadedLanguage()
                    settingViewModel.switchOfflineMode()
                }

                DownloadLanguageState.ERROR -> handleShowDialogError()

                else -> Unit
            }
        }
    }

    private fun setupViews() = with(binding) {
        val imgPremium = toolbar.imgPremium
        // The premium icon shows for non-premium users. Visibility is compared first so an
        // unchanged view is not set again.
        if (!appSessionStateManager.isPremium()) {
            if (imgPremium.visibility != View.VISIBLE) imgPremium.visibility = View.VISIBLE
        } else if (imgPremium.visibility != View.GONE) {
            imgPremium.visibility = View.GONE
        }
        tvLanguageFrom.isSelected = true
        tvLanguageTo.isSelected = true

        toolbar.imgPremium.singleClick {
            moveToPremium()
        }

        toolbar.imgRemoveAds.singleClick { showDialogRemoveAd() }

        // lambdas: lock check, action while locked, action while unlocked
        btnPhrases.setOnClickListenerDebounce(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            {
                showInterClickFunc {
                    moveToPhrase(it)
                }
            },
        )
        btnDocument.setOnClickListenerDebounce(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            {
                showInterClickFunc {
                    moveToSelectFile(it)
                }
            },
        )
        // Every debounced shortcut below follows the same flow: if locked, the reward dialog
        // opens; if unlocked, showInterClickFunc decides whether the feature's own interstitial is
        // still shown before navigating.
        btnQuickTranslate.setOnClickListenerDebounce(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            {
                showInterClickFunc {
                    moveToQuickTranslate(it)
                }
            },
        )
        btnCamera.setOnClickListenerDebounce(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            {
                showInterClickFunc {
                    moveToCamera(it)
                }
            },
        )
        bottomConversation3.setOnClickListenerDebounce(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            {
                showInterClickFunc {
                    moveToConversation(it)
                }
            },
        )
        btnDictionary.setOnClickListenerDebounce(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            {
                showInterClickFunc {
                    moveToDictionary(it)
                }
            },
        )
        tvLanguageFrom.singleClick {
            handleLanguageSelection(true, TranslateFeature.FROM)
        }
        tvLanguageTo.singleClick {
            handleLanguageSelection(false, TranslateFeature.TO)
        }
        // Swapping is refused while the source is auto-detect, since the detected language cannot
        // become a target; the user sees a toast instead.
        ivSwap.singleClick {
            if (viewModel.checkUnlockAllFeature()) {
                handleWatchReward()
            } else {
                if (LanguageModel.isDetectLanguage(viewModel.uiState.value.languageFrom)) {
                    FragmentResultBridge.showToast(requireContext(), getString(R.string.txt_des_error_swap_language))
                    return@singleClick Unit
                }
                viewModel.swapLanguage()
            }
        }
        // Without a connection only the no-internet sheet shows; the offline switch logic runs
        // only when online.
        switchOffline.singleClick {
            if (!networkStatusChecker.isConnected()) {
                showDialogNoInternet()
                return@singleClick Unit
            }
            handleEnableTranslateOffline()
        }
        toolbar.imgSetting.setOnClickListenerDebounce(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            { moveToSetting() },
        )
        icMicro.setOnClickListenerDebounce(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            {
                AdEventLogger.logEvent(
                    "ft_translate_voice",
                    bundleOf("action_type" to "start", "from" to "home")
                )
                moveToTranslator("ACTION_VOICE")
            },
        )
        ivPaste.setOnClickListenerDebounce(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            {
                AnalyticsTracker.logStart("ft_translate_text", "home")
                AnalyticsTracker.logEvent("ft_translate_text", "paste_click", bundleOf("from" to "main"))
                moveToTranslator("ACTION_PASTE")
            },
        )
        btnSelectModel.setOnClickListenerDebounce(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            {
                AdEventLogger.logEvent(
                    "ft_translate_text",
                    bundleOf("action_type" to "start", "from" to "home")
                )
                moveToTranslator("ACTION_CHOOSE_MODEL_GPT")
            },
        )
        // The unlocked branch checks the lock again before acting. If the ad reports true, ""
        // opens the translator with no interstitial. If false, "ACTION_VIEW" shows one first.
        btnTranslate.setOnClickListenerDebounce(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            {
                if (viewModel.checkUnlockAllFeature()) {
                    handleWatchReward()
                } else {
                    AdEventLogger.logEvent(
                        "ft_translate_text",
                        bundleOf("action_type" to "start", "from" to "home")
                    )
                    showInterClickFunc {
                        moveToTranslator(if (it) "" else "ACTION_VIEW")
                    }
                }
            },
        )
        imvMicro.setOnClickListenerDebounce(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            {
                AdEventLogger.logEvent(
                    "ft_translate_voice",
                    bundleOf("action_type" to "start", "from" to "home")
                )
                navigateToVoiceToTextRealTime()
            },
        )
    }

    /**
     * The language is read before any ad shows, so the selection screen gets the language that was
     * set when the user tapped.
     */
    private fun handleLanguageSelection(isFrom: Boolean, feature: TranslateFeature) {
        if (viewModel.checkUnlockAllFeature()) {
            handleWatchReward()
            return
        }
        val lang = viewModel.uiState.value.let { if (isFrom) it.languageFrom else it.languageTo }
        showInterClickFunc {
            handleLanguageSelectionResult(isFrom, lang, feature, it)
        }

    }

    /**
     * Same pattern as the move* methods: true navigates at once, false shows the
     * language-selection interstitial first.
     */
    private fun handleLanguageSelectionResult(
        isFrom: Boolean,
        lang: LanguageModel,
        feature: TranslateFeature,
        isSuccess: Boolean
    ) {
        if (isSuccess) {
            moveToSelectLanguage(isFrom, lang, feature)
        } else {
            interAd.showInter(this, "main_inter_select_language") {
                moveToSelectLanguage(isFrom, lang, feature)
            }
        }
    }

    /**
     * Watching the ad from this dialog leads to showReward and, once the reward is earned, to
     * handleUnlockFeature.
     */
    private fun handleWatchReward() {
        val dialog = StrategyAdsRewardDialog.show(
            childFragmentManager, ActionStrategyAd.UNLOCK_FEATURE
        )
        dialog.setOnClickWatchAds {
            showReward()
        }
    }

    private fun showDialogNoInternet() {
        val sheet = NoInternetBottomSheet()
        sheet.showDialog(childFragmentManager, NoInternetBottomSheet::class.java.name)
    }

    /**
     * Gives the block true only when the cover ad is on and showClickFunctionAd returns true. For
     * example, with cover ads off, a camera tap runs moveToCamera(false), which shows
     * "main_inter_camera" and then navigates.
     */
    private fun showInterClickFunc(block: (Boolean) -> Unit) {
        if (!viewModel.enableCoverAdInterstitial()) block(false)
        else {
            lifecycleScope.launch {
                // The cover ad call suspends, so it runs in lifecycleScope and the block runs
                // after it returns.
                block(interAd.showClickFunctionAd(requireActivity(), "splash_main_click_inter_fnc"))
            }
        }
    }

    /**
     * isFm true means navigate directly; false shows this feature's interstitial and navigates in
     * its callback.
     */
    private fun moveToDictionary(isFm: Boolean) {
        if (!isFm) {
            interAd.showInter(this, "main_inter_dictionary") {
                navigateToDictionary()
            }
        } else {
            navigateToDictionary()
        }
    }

    private fun navigateToDictionary() {
        navigateTo(R.id.action_newHome5Fragment_to_dictionaryFm, navAnim = NavAnim.Right)
    }

    private fun moveToConversation(isFm: Boolean) {
        AnalyticsTracker.logStart("ft_conversation", "home")
        if (!isFm) {
            interAd.showInter(this, "main_inter_conversation") {
                navigateToConversation()
            }
        } else {
            navigateToConversation()
        }
    }

    private fun navigateToConversation() {
        navigateTo(R.id.action_newHome5Fragment_to_conversationFragment, bundleOf(), null, true)
    }

    private fun moveToSetting() {
        AnalyticsTracker.logStart("ft_setting", "home")
        navigateTo(R.id.action_newHome5Fragment_to_settingFragment, navAnim = NavAnim.Right)
    }

    private fun moveToCamera(isFm: Boolean) {
        AnalyticsTracker.logStart("ft_translate_ocr", "home")
        if (!isFm) {
            interAd.showInter(this, "main_inter_camera") {
                navigateToCamera()
            }
        } else {
            navigateToCamera()
        }
    }

    private fun navigateToCamera() {
        navigateTo(R.id.action_to_ocr_graph, bundleOf(), null, true, NavAnim.None)
    }

    private fun moveToPhrase(isFm: Boolean) {
        AnalyticsTracker.logStart("ft_phrase", "home")

        if (!isFm) {
            interAd.showInter(this, "main_inter_phrase") {
                navigateToPhrase()
            }
        } else {
            navigateToPhrase()
        }
    }

    private fun navigateToPhrase() {
        navigateTo(R.id.action_newHome5Fragment_to_phraseFragment, bundleOf(), null, true)
    }

    /**
     * Unlike the other features, the false branch uses showInterQuickTranslate with the shared
     * interAd.
     */
    private fun moveToQuickTranslate(isFm: Boolean) {
        AnalyticsTracker.logStart("ft_quick_translate", "home")
        if (!isFm) {
            showInterQuickTranslate(interAd) {
                navigateToQuickTranslate()
            }
        } else {
            navigateToQuickTranslate()
        }
    }

    private fun navigateToQuickTranslate() {
        navigateTo(R.id.action_newHome5Fragment_to_nav_quick_translate, navAnim = NavAnim.Right)
    }

    /**
     * The premium open event is logged before navigating, with this screen's tracking name as the
     * source.
     */
    private fun moveToPremium() {
        val from = trackingClassName
        val value = bundleOf(
            "action_name" to "open",
            "premium_screen_name" to "default",
            "screen_from" to from
        )
        AdEventLogger.logEvent("sdk_premium_track", value)

        navigateTo(R.id.action_newHome5Fragment_to_iapFragment)
    }

    /**
     * runCatching turns a missing key or a failed read into null. Only an explicit true starts the
     * update check; null or false return.
     */
    private fun inAppUpdate() {
        val isUpdateEnabled = runCatching {
            TranslateApplication.getRemoteData()["config_in_app_update"]?.getBoolean()
        }.getOrNull()
        if (isUpdateEnabled != true) return
        checkForInAppUpdate()
    }

    /**
     * When the manager reports the update is ready, it opens the restart snackbar.
     */
    private val mInAppUpdateListener = object : UpdateCallback() {
        override fun onUpdateReady() = popupSnackbarForCompleteUpdate()
    }

    private fun checkForInAppUpdate() {

        // If the fragment is not attached to an activity, no request is made. The injected manager
        // is cast to the concrete type to reach requestUpdate.
        activity?.let { act ->
            (mInAppUpdateManager as InAppUpdateManagerImpl).requestUpdate(
                act,
                mInAppUpdateListener,
            )
        }
    }

    /**
     * The snackbar stays until the user acts, and its action calls completeUpdate2 on the manager.
     */
    fun popupSnackbarForCompleteUpdate() {
        val snackbar = Snackbar.make(
            binding.root,
            getString(R.string.txt_update_app),
            Snackbar.LENGTH_INDEFINITE,
        )

        snackbar.setAction(getString(R.string.txt_update_app)) {
            (mInAppUpdateManager as InAppUpdateManagerImpl).completeUpdate2()
        }

        // The action view is reached through the snackbar's first child, taken as
        // SnackbarContentLayout, so it can be tinted.
        val actionColor = ContextCompat.getColor(requireContext(), R.color.blue_1000)
        ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(
            actionColor
        )
        snackbar.show()
    }

    // request codes of the in-app update flow
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes go straight to super.
        when (requestCode) {
            1001 -> handleUpdateResult(resultCode, 1)
            1002 -> handleUpdateResult(resultCode, 0)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleUpdateResult(resultCode: Int, type: Int) {
        when (resultCode) {
            Activity.RESULT_OK -> {

            }

            // If the user cancels, the manager's callback is removed from its appUpdateManager, so
            // it gets no further install events.
            Activity.RESULT_CANCELED -> {
                val manager = mInAppUpdateManager as InAppUpdateManagerImpl
                manager.appUpdateManager.unregisterListener(manager.callback)
            }
        }
    }

    /**
     * Three paths. With ads hidden, the banner area is hidden and the offline toggle shown. With a
     * cached ad view, that view is reused and no new banner is loaded. Otherwise a new view is
     * created and loaded. The offline toggle is shown exactly when no ad is displayed.
     */
    private fun initAds() {
        if (appSessionStateManager.isAdsRemoved()) {
            val frAdsBanner = binding.flBottomAds
            if (frAdsBanner.visibility != View.GONE) frAdsBanner.visibility = View.GONE
            handleShowTranslateOffline(true)
            return
        }
        // The "inapp" interstitial is preloaded on both banner paths, but not when ads are
        // removed.
        interAd.loadAd("inapp")
        if (viewModel.getAdCache() != null) {
            val frAdsBanner = binding.flBottomAds
            (frAdsBanner.parent as? FrameLayout)?.removeView(frAdsBanner)
            // A View can have only one parent, and addView throws if the banner is still attached
            // elsewhere, so it is detached first.
            adsViewBanner?.let { banner ->
                (banner.parent as? FrameLayout)?.removeView(banner)
            }
            // The cached view may already show an ad, so the offline toggle is hidden at once
            // instead of waiting for a load callback.
            adsViewBanner = viewModel.getAdCache()
            handleShowTranslateOffline(false)
            binding.flBottomAds.addView(adsViewBanner)
            rewardAds.bindLifecycle(viewLifecycleOwner.lifecycle)
            rewardAds.loadAd("inapp", null)
            return
        }

        val context = requireContext()
        val ads = IkmWidgetAdView(context, null)
        val frAdsBanner = binding.flBottomAds
        (frAdsBanner.parent as? FrameLayout)?.removeView(frAdsBanner)
        adsViewBanner?.let { banner ->
            (banner.parent as? FrameLayout)?.removeView(banner)
        }
        adsViewBanner = ads
        binding.flBottomAds.addView(adsViewBanner)
        // A shimmer layout shows while loading. On success the banner is cached and the toggle
        // hidden; on failure the banner is hidden and the toggle shown.
        adsViewBanner?.let { CompatUtils.loadNativeAd(
            it,
            lifecycle,
            viewModel.getScreenIDAds(),
            R.layout.shimmer_ads_medium,
            R.layout.ads_native_medium,
            {
                cacheAds()
                handleShowTranslateOffline(false)
            },
            {
                val banner = adsViewBanner
                if (banner != null && banner.visibility != View.GONE) {
                    banner.visibility = View.GONE
                }
                handleShowTranslateOffline(true)
            }
        ) }
        // The reward ad follows the view lifecycle and is preloaded, so the unlock dialog can show
        // it without waiting.
        rewardAds.bindLifecycle(
            viewLifecycleOwner.lifecycle,
        )
        rewardAds.loadAd("inapp", null)
    }

    /**
     * The language names need a context. When the fragment is detached, context is null and both
     * texts become null.
     */
    fun renderUiState(uiState: HomeUiState) = with(binding) {
        tvLanguageFrom.text = context?.let { FragmentResultBridge.getLanguageDisplayName(it, uiState.languageFrom.code) }
        tvLanguageTo.text = context?.let { FragmentResultBridge.getLanguageDisplayName(it, uiState.languageTo.code) }
        switchOffline.setImageResource(
            if (settingViewModel.uiState.value.enableTranslateOffline) R.drawable.ic_switch_enable
            else R.drawable.ic_switch_disable
        )
    }

    /**
     * Checks run in order: premium gate, then unsupported languages, then downloads. Only the
     * first check that applies acts, and the mode switches directly only when nothing needs
     * downloading.
     */
    private fun handleEnableTranslateOffline() {
        // The premium gate applies only when turning offline mode on, while the feature is locked,
        // for non-premium users. Turning it off is never blocked.
        if (settingViewModel.uiState.value.enableTranslateOffline.not()
            && settingViewModel.getLockFeatureTranslate()
            && appSessionStateManager.isPremium()
                .not()
        ) {
            AnalyticsTracker.trackAction(
                10,
                "translate_offline_setting_click",
                "fail",
                null,
            )
            moveToPremium()
            return
        }
        val listLanguageNotAvailable = settingViewModel.checkAndGetLanguageNotAvailable()
        if (listLanguageNotAvailable.isNotEmpty()) {
            // The display names are joined with " & ". For example, two unsupported codes show as
            // "A & B" in a single toast.
            val syncMap = listLanguageNotAvailable.map { code -> context?.let { FragmentResultBridge.getLanguageDisplayName(it, code) } }
            val content = syncMap.joinToString(" & ")
            context?.let { FragmentResultBridge.showToast(it, getString(R.string.txt_language_not_available, content)) }
            return
        }

        if (settingViewModel.checkListDownloadLanguage().isNotEmpty()) {
            handleShowDownloadLanguage()
        } else settingViewModel.switchOfflineMode()
    }

    /**
     * The offline button and switch always share the same visibility.
     */
    private fun handleShowTranslateOffline(isShow: Boolean) = with(binding) {
        if (isShow) {
            if (btnTranslateOffline.visibility != View.VISIBLE) btnTranslateOffline.visibility = View.VISIBLE
        } else if (btnTranslateOffline.visibility != View.GONE) {
            btnTranslateOffline.visibility = View.GONE
        }
        if (isShow) {
            if (switchOffline.visibility != View.VISIBLE) switchOffline.visibility = View.VISIBLE
        } else if (switchOffline.visibility != View.GONE) {
            switchOffline.visibility = View.GONE
        }
    }

    fun handleEvent(event: HomeEvent) {
        when (event) {
            IdleEvent -> {

            }

            // IdleEvent needs no action; only TutorialEvent changes the screen.
            TutorialEvent -> {
                showTutorialView()
            }
        }
    }

    /**
     * Writes the unlock flag first, then schedules CancelUnlockFeatureWorker after
     * getHourUnlockAllFeature() hours. For example, 3 means the worker runs no earlier than three
     * hours later, with CANCEL_UNLOCK_FEATURE set to true.
     */
    fun handleUnlockFeature() {
        sharePreferenceProvider.sharedPreferences.edit {
            putBoolean("PREF_UNLOCK_ALL_FEATURE", true)
        }
        val data = workDataOf(
            "CANCEL_UNLOCK_FEATURE" to true,
        )
        val cancelUnlock =
            OneTimeWorkRequestBuilder<CancelUnlockFeatureWorker>().setInitialDelay(
                viewModel.getHourUnlockAllFeature(), TimeUnit.HOURS
            )
        cancelUnlock.setInputData(data)
        WorkManager.getInstance(requireActivity())
            .enqueue(cancelUnlock.build())
    }

    private fun showTutorialView() = with(binding) {
        // Posting waits until btnSelectModel has been laid out, so getRectOnScreen returns real
        // coordinates for the highlight.
        btnSelectModel.post {
            val tutorialView = binding.tutorialView
            if (tutorialView.visibility != View.VISIBLE) tutorialView.visibility = View.VISIBLE
            val rect = binding.btnSelectModel.getRectOnScreen()
            binding.tutorialView.showHighlight(rect, rect.left, rect.top)
        }
        tutorialView.setNextClick {
            hideTutorialOverlay()
        }
    }

    private fun hideTutorialOverlay() = with(binding) {
        if (tutorialView.visibility != View.GONE) tutorialView.visibility = View.GONE
    }

    fun handleUIAIModel(modelAIState: ModelAiState) {
        binding.btnSelectModel.text = modelAIState.currentAiModel.title
    }

    /**
     * The lock or arrow icon sits at the end of the button, which is the left side in
     * right-to-left layouts.
     */
    fun setUILock(isLock: Boolean) {
        binding.btnSelectModel.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (isLock) {
                R.drawable.ic_lock_model
            } else {
                R.drawable.ic_arrow_down_gpt_model
            },
            0
        )
    }

    /**
     * initAds runs again so the ads-removed path can hide the banner. dismissAllowingStateLoss
     * avoids an exception if the state was already saved.
     */
    override fun onProductPurchase() {
        initAds()
        val fr = childFragmentManager.findFragmentByTag("IapRemoveAdsDialog") as? IapRemoveAdsDialog
        if (fr != null) {
            fr.dismissAllowingStateLoss()
        }
        super.onProductPurchase()
    }

    override fun onStop() {
        super.onStop()
        viewLifecycleOwner.lifecycleScope.launch {
        }
    }

    /**
     * The remove-ads icon shows only when ads are not yet removed and the view model enables the
     * feature.
     */
    fun checkIapIcon(iapState: IapState) {
        val imgRemoveAds = binding.toolbar.imgRemoveAds
        if (!iapState.removeAd && viewModel.isRemoveAdEnabled()) {
            if (imgRemoveAds.visibility != View.VISIBLE) {
                imgRemoveAds.visibility = View.VISIBLE
            }
        } else {
            if (imgRemoveAds.visibility != View.GONE) {
                imgRemoveAds.visibility = View.GONE
            }
        }
    }

    private fun showExitDialog() {
        interAd.showExitAd(activity) {
            activity?.finish()
        }
    }

    /**
     * Any existing dialog with this tag is dismissed first, so only one remove-ads dialog shows at
     * a time.
     */
    private fun showDialogRemoveAd() {
        val fr = childFragmentManager.findFragmentByTag("IapRemoveAdsDialog") as? IapRemoveAdsDialog
        if (fr != null) {
            fr.dismissAllowingStateLoss()
        }
        showDialog(IapRemoveAdsDialog(), childFragmentManager, "IapRemoveAdsDialog")
    }

    /**
     * If the fragment has no activity, no ad is shown and nothing unlocks.
     */
    private fun showReward() {
        listenerReward = RewardAdListener {
            handleUnlockFeature()
        }
        activity?.let {
            rewardAds.showAd(
                it,
                "reward_unlock_n_h",
                listenerReward
            )
        }
    }

    /**
     * Back shows the exit ad and closes the activity in its callback, so it never goes to a
     * previous screen.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    /**
     * Reward resources are released and the banner is detached and dropped, so no view outlives
     * this view hierarchy.
     */
    override fun onDestroyView() {
        listenerReward = null
        rewardAds.destroy()
        if (adsViewBanner?.parent is FrameLayout) (adsViewBanner?.parent as FrameLayout).removeView(
            adsViewBanner
        )
        adsViewBanner = null
        super.onDestroyView()
    }

    /**
     * interAd is released in onDestroy, not onDestroyView, because it belongs to the fragment
     * rather than its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        interAd.destroy()
    }

    // does not call super, so the fragment state is not saved
    override fun onSaveInstanceState(outState: Bundle) {

    }

    private fun navigateToTranslator(actionScreen: String) {
        // Only the model-chooser path replaces TRANSLATE_EXPERT with GPT_4O before opening the
        // translator; other actions keep the current default.
        if (actionScreen == "ACTION_CHOOSE_MODEL_GPT" && OpenAiModelHolder.defaultOpenAiModel == OpenAiModel.TRANSLATE_EXPERT) {
            OpenAiModelHolder.defaultOpenAiModel = OpenAiModel.GPT_4O
        }
        val bundle = bundleOf(
            "ACTION_SCREEN" to actionScreen
        )
        navigateTo(
            R.id.action_newHome5Fragment_to_translatorFragment, bundle, null, true
        )
    }

    private fun moveToTranslator(actionScreen: String) {
        // Only "ACTION_VIEW" shows the translator interstitial first; voice, paste, model and ""
        // navigate directly.
        if (actionScreen == "ACTION_VIEW") {
            interAd.showInter(
                this,
                "Main_translate_text_inter_translator"
            ) {
                navigateToTranslator(actionScreen)
            }
        } else {
            navigateToTranslator(actionScreen)
        }
    }

    private fun navigateToVoiceToTextRealTime() {
        val bundle = bundleOf(
            "ACTION_SCREEN" to "ACTION_OPEN_FROM_HOME_SCREEN"
        )
        navigateTo(
            R.id.action_newHome5Fragment_to_translateRealTimeFragment,
            bundle,
            navAnim = NavAnim.Right
        )
    }

    private fun moveToSelectLanguage(
        isSourceLanguage: Boolean,
        currLanguage: LanguageModel,
        feature: TranslateFeature
    ) {
        AnalyticsTracker.logStart("ft_select_language", "home")

        val currLang = currLanguage

        // Auto-detect is offered on both the source and target pickers, and the feature is passed
        // by its value.
        val bundle = bundleOf(
            "KEY_IS_SOURCE_LANGUAGE" to isSourceLanguage,
            "KEY_IS_SUPPORT_DETECT_LANGUAGE" to true,
            "KEY_CURRENT_LANGUAGE" to currLang,
            "KEY_LANGUAGE_FEATURE" to feature.value,
        )

        navigateTo(
            R.id.action_newHome5Fragment_to_downloadLanguageFm,
            bundle = bundle,
            navAnim = NavAnim.Up
        )
    }

    /**
     * isFm false shows the file interstitial before opening the file translation graph.
     */
    private fun moveToSelectFile(isFm: Boolean) {
        if (!isFm) {
            interAd.showInter(this, "main_file_inter_selectfile") {
                navigateToSelectFile()
            }
        } else {
            navigateToSelectFile()
        }
    }

    private fun navigateToSelectFile() {
        navigateTo(R.id.action_newHome5Fragment_to_nav_translate_file)
    }
}
