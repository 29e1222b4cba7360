/*
 * Home screen fragment that turns taps on feature cards, the language bar and the paste/input box
 * into navigation, logging and ad display. Most actions first run
 * homeViewModel.checkUnlockAllFeature(); when it returns true, a rewarded-ad dialog is offered
 * instead, and a completed reward unlocks all features for a number of hours set by the view
 * model. onViewCreated starts an optional in-app update check, wires the views, sets up the banner
 * and reward ads, and collects four flows that keep the language bar, model chip, suggest words
 * and remove-ads icon current. Navigation mostly goes through showInterClickFunc, whose Boolean
 * result tells each moveTo helper whether to navigate at once or first try
 * CompatUtils.showInterAd. The banner view is kept in appSessionStateManager.cachedAdViews so a
 * recreated view can reattach it, and onAttach clears those entries.
 */
package com.dortalor.app.translate_3.presentation.home_2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.android.material.snackbar.SnackbarContentLayout
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.binding.FragmentHome2Binding
import com.dortalor.android.datasourceadapter.callback.RewardedAdCallback
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.common3.LanguageData
import com.dortalor.android.datasourceadapter.common3.AppConfigDefaults as OpenAiModelConfig
import com.dortalor.android.datasourceadapter.compat.CompatUtils
import com.dortalor.android.datasourceadapter.component.FlagState as StartupFlags
import com.dortalor.android.datasourceadapter.consentform.CmpLogger
import com.google.android.material.snackbar.Snackbar
import com.dortalor.android.datasourceadapter.home.HomeEvent
import com.dortalor.android.datasourceadapter.home.HomeUiState
import com.dortalor.android.datasourceadapter.home.IdleEvent
import com.dortalor.android.datasourceadapter.home.ShowSuggestWordEvent
import com.dortalor.android.datasourceadapter.home.TutorialEvent
import com.dortalor.android.datasourceadapter.home2.HomeExitCallback
import com.dortalor.android.datasourceadapter.resource.ResourceUtils
import com.dortalor.android.datasourceadapter.rewardad.RewardAdManager
import com.dortalor.android.datasourceadapter.ui.FragmentResultBridge
import com.dortalor.android.datasourceadapter.adhelper.showInterAdOnFirstLaunch
import com.dortalor.android.datasourceadapter.interstitial.showClickFunctionAd
import com.dortalor.app.translate_3.presentation.translator.isDetectLanguage
import com.dortalor.android.datasourceadapter.update.UpdateCallback
import com.dortalor.android.datasourceadapter.update.UpdateManager
import com.dortalor.android.datasourceadapter.update.AppUpdateManager as UpdateManagerImpl
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.app.translate_3.MainActivity
import com.dortalor.app.translate_3.TranslateApplication
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.extension.launchAndRepeatStarted as launchOnStarted
import com.dortalor.app.translate_3.extension.setOnClickListenerDebounce
import com.dortalor.app.translate_3.extension.setClickAction as setOnSingleClick
import com.dortalor.app.translate_3.extension.showDialog
import com.dortalor.app.translate_3.model.OpenAiModel
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.dortalor.app.translate_3.presentation.home.ExitDialog
import com.dortalor.app.translate_3.presentation.home.HomeViewModel
import com.dortalor.app.translate_3.presentation.iap.remove_ads.IapRemoveAdsDialog
import com.dortalor.app.translate_3.presentation.translator_offline.TranslateFeature
import com.dortalor.app.translate_3.presentation.widget.ActionStrategyAd
import com.dortalor.app.translate_3.presentation.widget.StrategyAdsRewardDialog
import com.dortalor.app.translate_3.service.CancelUnlockFeatureWorker
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class Home2Fragment :
    Hilt_Home2Fragment<FragmentHome2Binding>(FragmentHome2Binding::inflate) {

    /**
     * Banner currently placed in bannerContainer, either reused from the session cache or newly
     * created in initAds; onDestroyView detaches it and sets it to null.
     */
    private var adsViewBanner: IkmWidgetAdView? = null

    @Inject
    lateinit var interAd: AdSessionManager

    /**
     * Set to true inside the reward callback in showReward, just before handleUnlockFeature runs;
     * no code in this class sets it back to false.
     */
    @JvmField
    var isAdsRewarded = false

    /**
     * Holds the callback handed to rewardAds.showAd; onDestroyView sets it to null along with
     * destroying the reward ad.
     */
    private var listenerReward: RewardedAdCallback? = null

    @Inject
    lateinit var mInAppUpdateManager: UpdateManager

    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    /**
     * One instance per fragment, created on first use without locking; it outlives view
     * recreation, so onDestroyView destroys it and initAds binds it again to the new view
     * lifecycle before loading.
     */
    private val rewardAds: RewardAdManager by lazy(LazyThreadSafetyMode.NONE) { RewardAdManager() }

    override val isShowingFullScreen: Boolean = true

    /**
     * Scoped to this fragment, so the same view model survives view recreation while the fragment
     * stays on the back stack.
     */
    val homeViewModel by viewModels<HomeViewModel>()

    /**
     * Called by the update manager once a downloaded update is ready; it shows the indefinite
     * restart snackbar.
     */
    private val mInAppUpdateListener = object : UpdateCallback() { override fun onUpdateReady() = popupSnackBarForCompleteUpdate() }

    override val trackingClassName: String = "screen_home"

    /**
     * Order matters: the lock check is requested before setupViews reads isStatusLock.value once,
     * and observerUiState then delivers every later change.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.initShortCut()
        homeViewModel.checkStatusLock()
        inAppUpdate()
        setupViews()
        initAds()
        observerUiState()
    }

    /**
     * Four collectors go to launchOnStarted: UI state feeds the language bar, lock status feeds
     * the model chip, one-shot events go to handleEvent, and IAP flags drive the remove-ads icon.
     */
    private fun observerUiState() {
        launchOnStarted(
            {
                homeViewModel.uiState.collect { uiState ->
                    renderUiState(uiState)
                }
            }, {
                homeViewModel.isStatusLock.collect { isLock ->
                    handleUILock(isLock)
                }
            }, {
                homeViewModel.eventFlow.collect { event ->
                    handleEvent(event)
                }
            }, {
                // flagsFlow comes from the shared session state, so a purchase made on another
                // screen still updates the icon here.
                appSessionStateManager.flagsFlow.collect { iapState ->
                    checkIapIcon(iapState)
                }
            }
        )
    }

    /**
     * Each gated control gets three lambdas: the lock check, the reward prompt used when it
     * returns true (the same pattern pasteAction writes out inline), and the real action.
     */
    private fun setupViews() = with(binding) {
        // The ad holder, which opens the premium screen, is shown only to non-premium users; each
        // visibility is set only when it differs from the current one.
        if (!appSessionStateManager.isPremium()) {
            if (adsHolder.visibility != View.VISIBLE) {
                adsHolder.visibility = View.VISIBLE
            }
        } else if (adsHolder.visibility != View.GONE) {
            adsHolder.visibility = View.GONE
        }
        // Applies the current lock value once so the model chip is correct before the first
        // collector emission arrives.
        handleUILock(homeViewModel.isStatusLock.value)

        cardFirst.setOnClickListenerDebounce(
            { homeViewModel.checkUnlockAllFeature() },
            { handleWatchReward() }
        ) { dictionaryAction() }

        cardSecond.setOnClickListenerDebounce(
            { homeViewModel.checkUnlockAllFeature() },
            { handleWatchReward() }
        ) { phraseAction() }

        cardThird.setOnClickListenerDebounce(
            { homeViewModel.checkUnlockAllFeature() },
            { handleWatchReward() }
        ) { conversationClickAction() }

        itemBinding.layoutQuickTranslate.setOnClickListenerDebounce(
            { homeViewModel.checkUnlockAllFeature() },
            { handleWatchReward() }
        ) { quickTranslateClickAction() }

        itemBinding.layoutSelectFile.setOnClickListenerDebounce(
            { homeViewModel.checkUnlockAllFeature() },
            { handleWatchReward() }
        ) { selectFileClickAction() }

        // The from, to and swap handlers bring their own lock check through
        // handleLanguageSelection and swapLanguageAction, so plain listeners are used here.
        swapLanguage.setOnLanguageToClickListener {
            toLanguageAction()
        }

        swapLanguage.setOnLanguageFromClickListener {
            fromLanguageAction()
        }
        swapLanguage.setOnSwapClickListener {
            swapLanguageAction()
        }

        // Direct input clicks are turned off; taps are handled by the debounced layout listener
        // below, which opens the translator.
        tapPasteLayout.setEnableInputClick(false)
        tapPasteLayout.setOnClickListenerDebounce(
            { homeViewModel.checkUnlockAllFeature() },
            { handleWatchReward() }
        ) { translationAction() }

        // The edit callback takes the same handleTranslationAction path as a tap on the layout,
        // including its own lock check.
        tapPasteLayout.onCLickEdit = {
            translateTextAction()
        }
        tapPasteLayout.setPasteClickListener {
            pasteAction()
        }
        tapPasteLayout.setClickCameraListener {
            cameraClickAction()
        }
        tapPasteLayout.setClickModelListener {
            gptModelAction()
        }

        cardFourth.setOnClickListenerDebounce(
            { homeViewModel.checkUnlockAllFeature() },
            { handleWatchReward() }
        ) { moveToSetting() }

        // Single-click with no lock check, so the premium screen stays reachable even while
        // features are locked.
        adsHolder.setOnSingleClick {
            premiumClickAction()
        }

        cardFifth.setOnClickListenerDebounce(
            { homeViewModel.checkUnlockAllFeature() },
            { handleWatchReward() }
        ) { realTimeClickAction() }

        imgRemoveAds.setOnClickListenerDebounce(
            { homeViewModel.checkUnlockAllFeature() },
            { handleWatchReward() }
        ) { removeAdClickAction() }
    }

    /**
     * There are three paths: if ads are removed, the container is hidden and nothing loads (no
     * interstitial or reward ad either); if a cached banner exists, it is moved into the
     * container; otherwise a new banner is created and loaded.
     */
    private fun initAds() {
        if (appSessionStateManager.isAdsRemoved()) {
            val container = binding.bannerContainer
            if (container.visibility != View.GONE) {
                container.visibility = View.GONE
            }
            return
        }

        // This flag chooses the cache key and, together with daysUsed, the load key. For example,
        // flag true with daysUsed 3 loads "bottom_banner_main_after", flag true with daysUsed 1
        // loads "bottom_banner_main", and flag false always uses "bottom_banner_main".
        val countShowOpenAfter =
            sharePreferenceProvider.sharedPreferences.getBoolean("PARAM_ADS_DAY_AFTER", false)
        val daysUsed = sharePreferenceProvider.sharedPreferences.getLong("KEY_DAYS_USED", 0L)

        // Requests an interstitial under "inapp" each time the ad setup runs with ads enabled,
        // before either banner path.
        interAd.requestAd("inapp", null)

        // The cast holds because cacheAds only stores adsViewBanner in these slots, and onAttach
        // only stores null there.
        val appSession: IkmWidgetAdView? = if (!countShowOpenAfter) {
            appSessionStateManager.cachedAdViews["bottom_banner_main"] as IkmWidgetAdView?
        } else {
            appSessionStateManager.cachedAdViews["bottom_banner_main_after"] as IkmWidgetAdView?
        }

        if (appSession != null) {
            // Reuse the banner cached for this session
            val container = binding.bannerContainer
            // Detaches views that sit in a FrameLayout. A view with a parent cannot be added
            // elsewhere, and onDestroyView's detach is what lets the cached banner join the new
            // container.
            val containerParent = container.parent
            if (containerParent is FrameLayout) {
                containerParent.removeView(container)
            }
            adsViewBanner?.let { banner ->
                val bannerParent = banner.parent
                if (bannerParent is FrameLayout) {
                    bannerParent.removeView(banner)
                }
            }
            adsViewBanner =
                appSession
            binding.bannerContainer.addView(adsViewBanner)
            // The reward ad is tied to the view lifecycle, while the banner load below uses the
            // fragment lifecycle.
            rewardAds.bindLifecycle(viewLifecycleOwner.lifecycle)
            rewardAds.loadAd("inapp", null)
            // The cached banner is reused as-is; no new native ad request is made for it.
            return
        }

        // Not cached yet, load a new banner
        val keyAdsAfter =
            if (countShowOpenAfter && daysUsed > 1) "bottom_banner_main_after" else "bottom_banner_main"

        val hostActivity = requireActivity()
        // A new widget is built with the host activity as its context.
        val bannerView = IkmWidgetAdView(hostActivity, null)
        val container = binding.bannerContainer
        val containerParent = container.parent
        if (containerParent is FrameLayout) {
            containerParent.removeView(container)
        }
        adsViewBanner?.let { banner ->
            val bannerParent = banner.parent
            if (bannerParent is FrameLayout) {
                bannerParent.removeView(banner)
            }
        }
        adsViewBanner = bannerView
        binding.bannerContainer.addView(adsViewBanner)

        // When the load finishes, onCache stores this banner in the session cache; on a load error
        // only the banner is hidden, and the container stays in place.
        adsViewBanner?.let {
            CompatUtils.loadNativeAd(
                ikmWidgetAdView = it,
                lifecycle = lifecycle,
                keyAds = keyAdsAfter,
                shimmerLayoutRes = R.layout.shimmer_ads_medium,
                adLayoutRes = R.layout.ads_native_medium,
                onCache = ::cacheAds,
                onAdError = { _ ->
                    val banner = adsViewBanner
                    if (banner != null && banner.visibility != View.GONE) {
                        banner.visibility = View.GONE
                    }
                }
            )
        }

        // Initialize the reward ad
        rewardAds.bindLifecycle(viewLifecycleOwner.lifecycle)
        rewardAds.loadAd("inapp", null)
    }

    /**
     * Stores the same view under both keys, so the initAds lookup finds it whichever value
     * PARAM_ADS_DAY_AFTER has on the next view creation.
     */
    internal fun cacheAds() {
        appSessionStateManager.cachedAdViews["bottom_banner_main"] = adsViewBanner
        appSessionStateManager.cachedAdViews["bottom_banner_main_after"] = adsViewBanner
    }

    /**
     * Runs on every UI state emission: the default background and swap icon are set again before
     * the two language codes.
     */
    fun renderUiState(uiState: HomeUiState) = with(binding) {
        val languageButton = binding.swapLanguage

        // set default background for language button
        languageButton.applyStyle(
            R.drawable.bg_ripple_round_12_white,
            R.drawable.ic_switch_language_3,
            false
        )

        languageButton.setLanguageFrom(uiState.languageFrom.code)
        languageButton.setLanguageTo(uiState.languageTo.code)
    }

    /**
     * Pairs the lock flag with the model currently held in modelGptState, so the chip reflects
     * both at once.
     */
    fun handleUILock(isLock: Boolean) {
        binding.tapPasteLayout.updateModel(
            isLock, homeViewModel.modelGptState.value.currentAiModel
        )
    }

    /**
     * ShowSuggestWordEvent fills or clears the suggest chips depending on LanguageData support,
     * TutorialEvent shows the overlay, and IdleEvent does nothing.
     */
    fun handleEvent(event: HomeEvent) {
        when (event) {
            is ShowSuggestWordEvent -> {
                if (LanguageData.isSupportedLanguage(event.languageCode)) {
                    showSuggestWord(event.languageCode)
                } else {
                    removeSuggestWord()
                }
            }

            TutorialEvent -> showTutorialView()
            IdleEvent -> Unit
        }
    }

    /**
     * Loads list_suggest in the target language by building a context with a copied Configuration,
     * so the app's own resources stay unchanged. For example, "zh-HK" resolves through "zh", while
     * "fr" stays "fr".
     */
    private fun showSuggestWord(languageCode: String) {
        val context = requireContext()
        // Chinese variants share the "zh" suggestion list
        val localeCode = if (listOf("zh-CN", "zh-TW", "zh-HK").contains(languageCode)) "zh" else languageCode
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale(localeCode))
        val suggestWords = context.createConfigurationContext(configuration).resources
            .getStringArray(R.array.list_suggest)
        // Shuffles a copy and takes the first three; if the array holds fewer than three words,
        // all of them are shown.
        val shuffledWords = suggestWords.toList().toMutableList()
        Collections.shuffle(shuffledWords)
        val randoms = shuffledWords.take(3)

        val tapPasteLayout = binding.tapPasteLayout
        // A tapped word opens the translator with ACTION_SUGGEST_WORD and the word as DATA_SCREEN,
        // with no lock check and no interstitial.
        val onWordClick: (String) -> Unit = { moveToTranslator("ACTION_SUGGEST_WORD", it) }
        // Clearing first means repeated events replace the chips instead of stacking them.
        tapPasteLayout.binding.suggestWordContainer.removeAllViews()
        val margin = tapPasteLayout.context.resources.getDimensionPixelSize(R.dimen.dp_4)
        for (word in randoms) {
            // The view is inflated with a null root, so its layout params are built by hand with a
            // 4dp margin on every side; if the root is not an AppCompatTextView, the chip is added
            // without text.
            val wordView = LayoutInflater.from(tapPasteLayout.context)
                .inflate(R.layout.view_suggest_word, null)
            (wordView as? AppCompatTextView)?.text = word
            val params = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(margin, margin, margin, margin)
            wordView.layoutParams = params
            tapPasteLayout.binding.suggestWordContainer.addView(wordView)
            wordView.setOnSingleClick { onWordClick(word) }
        }
    }

    private fun removeSuggestWord() {
        binding.tapPasteLayout.binding.suggestWordContainer.removeAllViews()
    }

    /**
     * Runs only while attached to an activity; the injected manager is used through
     * UpdateManagerImpl to request the update with the snackbar listener.
     */
    private fun checkForInAppUpdate() {
        activity?.let {
            (mInAppUpdateManager as UpdateManagerImpl).requestUpdate(it, mInAppUpdateListener)
        }
    }

    // ========================Controller Remove Ad Button Icon==============================
    fun checkIapIcon(iapState: StartupFlags) {
        // The icon is visible only when the remove-ad flag is off and the view model enables the
        // feature. For example, removeAd=false with enabled=true gives VISIBLE, and any other mix
        // gives GONE.
        val h1 = binding.imgRemoveAds
        val condition = !iapState.removeAd && homeViewModel.isRemoveAdEnabled()
        if (condition) {
            if (h1.visibility != View.VISIBLE) {
                h1.visibility = View.VISIBLE
            }
        } else if (h1.visibility != View.GONE) {
            h1.visibility = View.GONE
        }
    }

    // ========================Controller Exit Dialog==============================
    private fun showExitDialog() {
        // Back presses never pop the screen directly; the exit ad call takes over, with
        // HomeExitCallback holding this fragment.
        interAd.showExitAppAd(
            activity,
            HomeExitCallback(this)
        )
    }

    override fun onBackPressed() {
        showExitDialog()
    }

    /**
     * A cancelled update flow unregisters the manager's own callback, so no further install
     * updates reach it and no restart snackbar appears.
     */
    private fun handleUpdateResult(resultCode: Int, updateType: Int) {
        if (resultCode == Activity.RESULT_CANCELED) {
            val updateManager = mInAppUpdateManager as UpdateManagerImpl
            updateManager.appUpdateManager.unregisterListener(updateManager.callback)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Does not call super, so no state is saved
    }

    /**
     * Both request codes go to handleUpdateResult, and super still receives every result
     * afterward.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1001 -> handleUpdateResult(resultCode, 1)
            1002 -> handleUpdateResult(resultCode, 0)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The interstitial manager is released with the fragment itself, not with its view, so it
        // stays usable across view recreation.
        interAd.release()
    }

    /**
     * Clears both cache slots on every attach, so the cache helps only across view recreations of
     * one attached fragment, for example when returning from the back stack.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        appSessionStateManager.cachedAdViews["bottom_banner_main"] = null
        appSessionStateManager.cachedAdViews["bottom_banner_main_after"] = null
    }

    override fun onStop() {
        super.onStop()
        viewLifecycleOwner.lifecycleScope.launch { }
    }

    /**
     * Uses binding, so it must run while the view exists. The action text is recoloured through
     * the first child of the snackbar view, cast to SnackbarContentLayout.
     */
    fun popupSnackBarForCompleteUpdate() {
        val snackbar = Snackbar.make(binding.root, getString(R.string.txt_update_app), Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(getString(R.string.txt_update_app)) { (mInAppUpdateManager as UpdateManagerImpl).completeUpdate2() }
        val color = ContextCompat.getColor(requireContext(), R.color.blue_1000)
        ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(color)
        snackbar.show()
    }

    /**
     * A missing key, a non-boolean value or any thrown exception all give a value other than true,
     * and the update check is then skipped.
     */
    private fun inAppUpdate() {
        val isEnabled = runCatching {
            TranslateApplication.getRemoteData()["config_in_app_update"]?.getBoolean()
        }.getOrNull()
        if (isEnabled != true) {
            return
        }
        checkForInAppUpdate()
    }

    /**
     * The banner is detached from its FrameLayout parent here so the cached instance can be added
     * to the next view's container; the reward ad is destroyed and rebound in initAds.
     */
    override fun onDestroyView() {
        listenerReward = null
        rewardAds.destroy()
        adsViewBanner?.let { adsView ->
            val parent = adsView.parent
            if (parent is FrameLayout) {
                parent.removeView(adsView)
            }
        }
        adsViewBanner = null
        super.onDestroyView()
    }

    /**
     * Rerunning initAds lets a purchase that removed ads hide the banner container at once; any
     * open remove-ads dialog is then closed.
     */
    override fun onProductPurchase() {
        initAds()
        childFragmentManager.findFragmentByTag("IapRemoveAdsDialog")?.let {
            val fragment = it as? IapRemoveAdsDialog
            fragment?.dismissAllowingStateLoss()
        }
        super.onProductPurchase()
    }

    private fun showInterClickFunc(screen: String, showAdsCallback: (Boolean) -> Unit) {
        // Runs in the fragment's lifecycleScope. showClickFunctionAd suspends until it returns
        // whether the ad showed, and that Boolean goes to the callback.
        lifecycleScope.launch {
            showAdsCallback(interAd.showClickFunctionAd(requireActivity(), screen))
        }
    }

    private fun showTutorialView() = with(binding) {
        // Posting waits for layout, so getLocationOnScreen and the view size are valid when the
        // highlight is computed.
        tapPasteLayout.binding.ctModelGpt.post {
            if (binding.tutorialView.visibility != View.VISIBLE) {
                binding.tutorialView.visibility = View.VISIBLE
            }

            val targetView = binding.tapPasteLayout.binding.ctModelGpt
            val bounds = calculateViewBounds(targetView)
            binding.tutorialView.setHighlight(bounds, bounds.left, bounds.top)
        }

        // The next button only hides the overlay; nothing is saved about the tutorial having been
        // seen.
        binding.tutorialView.setNextClick {
            if (binding.tutorialView.visibility != View.GONE) {
                binding.tutorialView.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        childFragmentManager.findFragmentByTag("ExitDialog")?.let {
            val fragment = it as? ExitDialog
            fragment?.dismissAllowingStateLoss()
        }
        homeViewModel.checkToFocusUiFunction()
        CmpLogger.debounceEnabled = true
        homeViewModel.updateLanguageSelected()
        adsViewBanner?.let { banner ->
            if (banner.isAdLoaded) {
                adsViewBanner?.showLoadedAd(null)
            }
        }
    }

    /**
     * Show Reward Ads
     * @key: reward_unlock_n_h
     */
    private fun showReward() {
        listenerReward = RewardedAdCallback {
            isAdsRewarded = true
            handleUnlockFeature()
        }
        activity?.let { activity ->
            rewardAds.showAd(activity, "reward_unlock_n_h", listenerReward)
        }
    }

    /**
     * Saves the unlock flag, then schedules CancelUnlockFeatureWorker after
     * getHourUnlockAllFeature() hours; for example, 2 means it runs no sooner than two hours
     * later. Each reward enqueues a separate, non-unique request.
     */
    fun handleUnlockFeature() {
        val editor = sharePreferenceProvider.sharedPreferences.edit()
        editor.putBoolean("PREF_UNLOCK_ALL_FEATURE", true)
        editor.apply()
        // Schedules the worker that cancels the unlock after the configured number of hours
        val inputData = workDataOf("CANCEL_UNLOCK_FEATURE" to true)
        val request = OneTimeWorkRequest.Builder(CancelUnlockFeatureWorker::class.java)
            .setInitialDelay(homeViewModel.getHourUnlockAllFeature(), TimeUnit.HOURS)
            .setInputData(inputData)
            .build()
        // requireActivity throws if the fragment is detached when the reward callback arrives.
        WorkManager.getInstance(requireActivity()).enqueue(request)
    }

    /**
     * Turns screen coordinates into the overlay's space by subtracting the status bar height. For
     * example, location (40, 300), a 63px bar and a 120x48 view give RectF(40, 237, 160, 285).
     */
    private fun calculateViewBounds(view: View): RectF {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = location[0].toFloat()
        val y: Float = location[1] - ResourceUtils.getDimensionPixelSizeByName(view.resources, "status_bar_height").toFloat()
        return RectF(x, y, x + view.width, y + view.height)
    }

    // ================================ Click Actions ======================================
    private fun premiumClickAction() {
        // navigate to premium
        moveToPremium()
    }

    private fun removeAdClickAction() {
        showDialogRemoveAd()
    }

    /**
     * An open dialog with the same tag is dismissed first; either way a new IapRemoveAdsDialog is
     * shown under that tag.
     */
    private fun showDialogRemoveAd() = childFragmentManager.findFragmentByTag("IapRemoveAdsDialog")?.let {
        (it as? IapRemoveAdsDialog)?.dismissAllowingStateLoss()
        showDialog(
            IapRemoveAdsDialog(),
            childFragmentManager,
            "IapRemoveAdsDialog"
        )
    } ?: showDialog(
        IapRemoveAdsDialog(),
        childFragmentManager,
        "IapRemoveAdsDialog"
    )

    private fun translationAction() {
        handleTranslationAction()
    }

    private fun dictionaryAction() {
        // The interstitial is tried first, and its result decides whether moveToDictionary needs a
        // fallback ad.
        showInterClickFunc("main_inter_dictionary") { moveToDictionary(it) }
    }

    private fun phraseAction() {
        showInterClickFunc("main_inter_phrase") { moveToPhrase(it) }
    }

    private fun translateTextAction() {
        handleTranslationAction()
    }

    private fun pasteAction() {
        // The paste, camera and model buttons are not wired through setOnClickListenerDebounce, so each
        // handler repeats the lock check inline.
        if (homeViewModel.checkUnlockAllFeature()) {
            handleWatchReward()
        } else {
            // Paste logs start and click events, then opens the translator with ACTION_PASTE
            // without an interstitial.
            AnalyticsTracker.logStart("ft_translate_text", "home")
            AnalyticsTracker.logEvent(
                "ft_translate_text", "paste_click", bundleOf(
                    "from" to "main"
                )
            )
            moveToTranslator("ACTION_PASTE")
        }
    }

    private fun gptModelAction() {
        // Opening the model picker from home goes through moveToTranslator, which may change the
        // default model first.
        if (homeViewModel.checkUnlockAllFeature()) {
            handleWatchReward()
        } else {
            val bundleStart = Bundle().apply {
                putString("action_type", "start")
                putString("from", "home")
            }
            AdEventLogger.logEvent(
                "ft_translate_text", bundleStart
            )
            moveToTranslator("ACTION_CHOOSE_MODEL_GPT")
        }
    }

    // Camera click
    private fun cameraClickAction() {
        // Camera gets its own lock check because its listener is plain, then goes through the
        // camera interstitial.
        if (homeViewModel.checkUnlockAllFeature()) {
            handleWatchReward()
        } else {
            showInterClickFunc("main_inter_camera") {
                moveToCamera(it)
            }
        }
    }

    // RealTime
    private fun realTimeClickAction() {
        // Opens real-time voice directly, with no interstitial; the lock check is done by the
        // cardFifth wrapper.
        navigateToVoiceToTextRealTime()
    }

    // Select File
    private fun selectFileClickAction() {
        // Uses its own ad key, "main_file_inter_selectfile", unlike the "main_inter_" keys of the
        // other cards.
        showInterClickFunc("main_file_inter_selectfile") {
            moveToSelectFile(it)
        }
    }

    // Quick Translate
    private fun quickTranslateClickAction() {
        showInterClickFunc("main_inter_quicktranslate") {
            moveToQuickTranslate(it)
        }
    }

    // Conversation
    private fun conversationClickAction() {
        showInterClickFunc("main_inter_conversation") {
            moveToConversation(it)
        }
    }

    // Toolbar action
    private fun toLanguageAction() {
        handleLanguageSelection(false, TranslateFeature.TO)
    }

    private fun fromLanguageAction() {
        handleLanguageSelection(true, TranslateFeature.FROM)
    }

    private fun swapLanguageAction() {
        if (homeViewModel.checkUnlockAllFeature()) {
            handleWatchReward()
        } else {
            val currentLanguageFrom = homeViewModel.uiState.value.languageFrom
            // Swapping is refused while the source is language detection, since detection cannot
            // become a target; a toast explains why.
            if (LanguageModel.isDetectLanguage(currentLanguageFrom)) {
                FragmentResultBridge.showToast(requireContext(), getString(R.string.txt_des_error_swap_language))
            } else {
                homeViewModel.swapLanguage()
            }
        }

    }

    // ===========================================================================================
    private fun moveToPremium() {
        // Logs the premium open with this screen's tracking name before navigating.
        val screenName = trackingClassName
        val args = Bundle().apply {
            putString("action_name", "open")
            putString("premium_screen_name", "default")
            putString("screen_from", screenName)
        }
        AdEventLogger.logEvent("sdk_premium_track", args)
        navigateTo(R.id.action_homeFragment_to_iapFragment)
    }

    /**
     * Handles language selection logic, showing ad or proceeding based on feature access.
     */
    private fun handleLanguageSelection(isFrom: Boolean, feature: TranslateFeature) {
        if (homeViewModel.checkUnlockAllFeature()) {
            handleWatchReward()
        } else {
            // The language is read at click time, so the selection screen opens with that value
            // even if the state changes while the ad shows.
            val currentLanguage = if (isFrom) {
                homeViewModel.uiState.value.languageFrom
            } else {
                homeViewModel.uiState.value.languageTo
            }

            showInterClickFunc("main_inter_select_language") { isShowAdSuccess ->
                if (isShowAdSuccess) {
                    moveToSelectLanguage(isFrom, currentLanguage, feature)
                } else {
                    // If the first interstitial did not show, CompatUtils.showInterAd gets a
                    // second try under the same key before navigating.
                    CompatUtils.showInterAd(interAd, this, "main_inter_select_language") {
                        moveToSelectLanguage(isFrom, currentLanguage, feature)
                    }
                }
            }
        }
    }

    /**
     * Handles logic for translation actions that might require watching a reward.
     */
    private fun handleTranslationAction() {
        if (homeViewModel.checkUnlockAllFeature()) {
            handleWatchReward()
        } else {
            val bundleStart = Bundle().apply {
                putString("action_type", "start")
                putString("from", "home")
            }
            AdEventLogger.logEvent("ft_translate_text", bundleStart)
            val key = "Main_translate_text_inter_translator"
            showInterClickFunc(key) {
                // A shown ad passes an empty action; otherwise "ACTION_VIEW" makes
                // moveToTranslator try its own interstitial, so at most one extra ad attempt
                // happens.
                moveToTranslator(if (it) "" else "ACTION_VIEW")
            }
        }
    }

    private fun handleWatchReward() {
        // The dialog only offers the reward; the unlock itself happens in showReward's callback.
        StrategyAdsRewardDialog.Companion.show(
            childFragmentManager,
            ActionStrategyAd.UNLOCK_FEATURE
        ).setOnClickWatchAds {
            showReward()
        }
    }

    /**
     * Moves to the Dictionary screen.
     */
    private fun moveToDictionary(showOpenAdSuccess: Boolean) {
        // The same pattern is used by the other moveTo helpers: navigate at once if the first ad
        // showed, otherwise navigate inside the fallback ad's completion.
        fun nextToDictionary() {
            navigateTo(
                R.id.action_homeFragment_to_dictionaryFm,
                navAnim = BaseFragment.NavAnim.Right
            )
        }
        if (showOpenAdSuccess) {
            nextToDictionary()
        } else {
            CompatUtils.showInterAd(interAd, this, "main_inter_dictionary") { nextToDictionary() }
        }
    }

    /**
     * Moves to the Translator screen with specific parameters.
     * @param actionScreen The action to perform on the translator screen (e.g., "ACTION_VIEW").
     * @param text An optional text to pre-fill in the translator.
     */
    private fun moveToTranslator(actionScreen: String, text: String? = null) {
        fun navigate() {
            if (actionScreen == "ACTION_CHOOSE_MODEL_GPT" &&
                OpenAiModelConfig.defaultOpenAiModel == OpenAiModel.TRANSLATE_EXPERT
            ) {
                // Asking to choose a model while TRANSLATE_EXPERT is the default switches the
                // shared default to GPT_4O before navigating.
                OpenAiModelConfig.defaultOpenAiModel = OpenAiModel.GPT_4O
            }
            val bundle = Bundle()
            bundle.putString("ACTION_SCREEN", actionScreen)
            // DATA_SCREEN is added only when text is given, as with suggest words.
            if (text != null) {
                bundle.putString("DATA_SCREEN", text)
            }
            navigateTo(R.id.action_homeFragment_to_translatorFragment, bundle, null, true)
        }
        // Only "ACTION_VIEW" goes through an interstitial; every other action navigates at once.
        if (actionScreen == "ACTION_VIEW") {
            val key = "Main_translate_text_inter_translator"
            CompatUtils.showInterAd(interAd, this, key) {
                navigate()
            }
        } else {
            navigate()
        }
    }

    /**
     * Opens the Real Time Voice to Text screen.
     */
    private fun navigateToVoiceToTextRealTime() {
        // Logs the voice feature start, then opens real-time mode marked as launched from home.
        val bundleStart = Bundle().apply {
            putString("action_type", "start")
            putString("from", "home")
        }
        AdEventLogger.logEvent("ft_translate_voice", bundleStart)
        navigateTo(
            R.id.action_homeFragment_to_translateRealTimeFragment,
            bundleOf("ACTION_SCREEN" to "ACTION_OPEN_FROM_HOME_SCREEN"),
            navAnim = BaseFragment.NavAnim.Right
        )
    }

    /**
     * Moves to the Camera OCR graph.
     */
    private fun moveToCamera(showOpenAdSuccess: Boolean) {
        fun nextToCamera() {
            navigateTo(
                R.id.action_to_ocr_graph,
                bundleOf(), null, true, BaseFragment.NavAnim.None
            )
        }
        val bundle = Bundle().apply {
            putString("action_type", "start")
            putString("from", "home")
        }
        // The OCR start is logged before any fallback ad, so it is recorded even if navigation
        // waits on that ad.
        AdEventLogger.logEvent("ft_translate_ocr", bundle)
        if (showOpenAdSuccess) {
            nextToCamera()
        } else {
            CompatUtils.showInterAd(interAd, this, "main_inter_camera") {
                nextToCamera()
            }
        }
    }

    /**
     * Moves to the Select File screen.
     */
    private fun moveToSelectFile(showOpenAdSuccess: Boolean) {
        fun nextToSelectFile() {
            navigateTo(R.id.action_homeFragment_to_selectFileFragment)
        }
        if (showOpenAdSuccess) {
            nextToSelectFile()
        } else {
            // The fallback ad uses the same key as the first attempt.
            CompatUtils.showInterAd(interAd, this, "main_file_inter_selectfile") {
                nextToSelectFile()
            }
        }
    }

    /**
     * Moves to the Phrase screen.
     */
    private fun moveToPhrase(showOpenAdSuccess: Boolean) {
        fun nextToPhrase() {
            navigateTo(R.id.phraseFragment, bundleOf(), null, true, BaseFragment.NavAnim.Right)
        }
        val bundle = Bundle().apply {
            putString("action_type", "start")
            putString("from", "home")
        }
        // Logged before the ad branch, as with camera and conversation.
        AdEventLogger.logEvent("ft_phrase", bundle)
        if (showOpenAdSuccess) {
            nextToPhrase()
        } else {
            CompatUtils.showInterAd(interAd, this, "main_inter_phrase") {
                nextToPhrase()
            }
        }
    }

    /**
     * Moves to the Conversation screen.
     */
    private fun moveToConversation(showOpenAdSuccess: Boolean) {
        fun nextToConversation() {
            navigateTo(
                R.id.action_homeFragment_to_conversationFragment,
                bundleOf(), null, true
            )
        }
        val bundle = Bundle().apply {
            putString("action_type", "start")
            putString("from", "home")
        }
        AdEventLogger.logEvent("ft_conversation", bundle)
        if (showOpenAdSuccess) {
            nextToConversation()
        } else {
            CompatUtils.showInterAd(interAd, this, "main_inter_conversation") {
                nextToConversation()
            }
        }
    }

    /**
     * Moves to the Select Language screen.
     */
    private fun moveToSelectLanguage(
        isSourceLanguage: Boolean,
        currLanguage: LanguageModel,
        feature: TranslateFeature
    ) {
        val args = Bundle().apply {
            putString("action_type", "start")
            putString("from", "home")
        }
        AdEventLogger.logEvent("ft_select_language", args)
        // Detect-language support is always enabled from home, and the feature goes as its raw
        // value.
        val arguments = bundleOf(
            Pair("KEY_IS_SOURCE_LANGUAGE", isSourceLanguage),
            Pair("KEY_IS_SUPPORT_DETECT_LANGUAGE", true),
            Pair("KEY_CURRENT_LANGUAGE", currLanguage),
            Pair("KEY_LANGUAGE_FEATURE", feature.value)
        )
        navigateTo(
            R.id.action_homeFragment_to_downloadLanguageFm,
            arguments,
            navAnim = BaseFragment.NavAnim.Up
        )
    }

    /**
     * Moves to the Quick Translate screen.
     */
    private fun moveToQuickTranslate(showOpenAdSuccess: Boolean) {
        fun nextToQuickTranslate() {
            navigateTo(
                R.id.action_homeFragment_to_quickTranslateFm,
                navAnim = BaseFragment.NavAnim.Right
            )
        }
        val args = Bundle().apply {
            putString("action_type", "start")
            putString("from", "home")
        }
        AdEventLogger.logEvent("ft_quick_translate", args)
        if (showOpenAdSuccess) {
            nextToQuickTranslate()
        } else {
            // Quick translate falls back to showInterAdOnFirstLaunch rather than
            // CompatUtils.showInterAd, unlike the other cards.
            showInterAdOnFirstLaunch(interAd) {
                nextToQuickTranslate()
            }
        }
    }

    /**
     * Moves to the Settings screen.
     */
    private fun moveToSetting() {
        val args = Bundle().apply {
            putString("action_type", "start")
            putString("from", "home")
        }
        // Settings logs its start and navigates directly, without an interstitial.
        AdEventLogger.logEvent("ft_setting", args)
        navigateTo(
            R.id.action_homeFragment_to_settingFragment,
            navAnim = BaseFragment.NavAnim.Right
        )
    }

    /**
     * onSuggestWordClick gives Java callers a static route into moveToTranslator with
     * ACTION_SUGGEST_WORD, the same path the chips use; its Unit result is typed as Any.
     */
    companion object {
        private const val SCROLL_VALUE = 200
        private const val ANIMATION_DURATION = 1000L
        const val DELAY_SMOOTH_TIME = 1000L

        /** A tapped suggest word opens the translator with it. */
        @JvmStatic
        fun onSuggestWordClick(fragment: Home2Fragment, word: String): Any = fragment.moveToTranslator("ACTION_SUGGEST_WORD", word)
    }
}
