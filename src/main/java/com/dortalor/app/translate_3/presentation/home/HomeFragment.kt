/*
 * Runs the home screen: it shows the language pair and the feature buttons, hosts a native banner
 * ad, and handles back-press exit, reward-based unlocking, in-app update prompts and a one-step
 * tutorial highlight. onViewCreated runs the update check, setupViews, initAds and observerUiState
 * in that order, and the observers then feed view-model and session flows into the render methods.
 * Most feature taps run a lock check first; when locked they open the reward dialog, and otherwise
 * they try an interstitial and then navigate. The banner view is kept in
 * appSessionStateManager.cachedAdViews so a recreated view can reuse it, and onAttach clears that
 * cache.
 */
package com.dortalor.app.translate_3.presentation.home

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.install.model.AppUpdateType
import com.dortalor.android.datasourceadapter.callback.RewardedAdCallback
import com.dortalor.android.datasourceadapter.consentform.AdTimingConfig
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.factory.BannerHost
import com.dortalor.android.datasourceadapter.common3.AppConfigDefaults
import com.dortalor.android.datasourceadapter.databinding.FragmentHomeBinding
import com.dortalor.android.datasourceadapter.home.HomeEvent
import com.dortalor.android.datasourceadapter.home.HomeUiState
import com.dortalor.android.datasourceadapter.home.ShowScrollEvent
import com.dortalor.android.datasourceadapter.home.TutorialEvent
import com.dortalor.android.datasourceadapter.interstitial.destroy
import com.dortalor.android.datasourceadapter.interstitial.loadAd
import com.dortalor.android.datasourceadapter.interstitial.showClickFunctionAd
import com.dortalor.android.datasourceadapter.interstitial.showExitAd
import com.dortalor.android.datasourceadapter.adhelper.showInterAdOnFirstLaunch
import com.dortalor.android.datasourceadapter.component.FlagState as StartupFlags
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.resource.ResourceUtils
import com.dortalor.android.datasourceadapter.rewardad.RewardAdManager
import com.dortalor.android.datasourceadapter.ui.FragmentResultBridge as ToastUtils
import com.dortalor.android.datasourceadapter.update.AppUpdateManager as InAppUpdateManagerImpl
import com.dortalor.android.datasourceadapter.update.UpdateCallback as UpdateListener
import com.dortalor.android.datasourceadapter.update.UpdateManager
import com.dortalor.android.datasourceadapter.compat.CompatUtils
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.app.translate_3.MainActivity
import com.dortalor.app.translate_3.TranslateApplication
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.extension.launchAndRepeatStarted as repeatOnLifecycleStarted
import com.dortalor.app.translate_3.extension.setOnClickListenerDebounce
import com.dortalor.app.translate_3.extension.setOnClickListenerDebounceAndAnim
import com.dortalor.app.translate_3.extension.showDialog as showSafely
import com.dortalor.app.translate_3.model.OpenAiModel
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.dortalor.app.translate_3.presentation.iap.remove_ads.IapRemoveAdsDialog
import com.dortalor.app.translate_3.presentation.translator.isDetectLanguage as isAutoDetect
import com.dortalor.app.translate_3.presentation.translator_offline.TranslateFeature
import com.dortalor.app.translate_3.presentation.widget.ActionStrategyAd
import com.dortalor.app.translate_3.presentation.widget.StrategyAdsRewardDialog
import com.dortalor.app.translate_3.service.CancelUnlockFeatureWorker
import com.dortalor.sdk.ik_sdk.ads4.AdLoader2
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The binding type and its inflate function are passed to the generated Hilt base, which supplies
 * `binding` to every method below.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate) {

    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    @Inject
    lateinit var interAd: AdSessionManager

    /**
     * Created on first use without synchronization. It lives as long as the fragment, while
     * onDestroyView destroys it and initAds binds it again to each new view lifecycle.
     */
    private val rewardAds by lazy(LazyThreadSafetyMode.NONE) { RewardAdManager() }

    /**
     * Set by showReward so the reward callback stays referenced while the ad shows. It is cleared
     * in onDestroyView so the callback, which calls back into this fragment, is not held after the
     * view is gone.
     */
    private var listenerReward: RewardedAdCallback? = null

    @Inject
    lateinit var mInAppUpdateManager: UpdateManager

    /**
     * The banner currently placed in frameAds, either newly built or taken from cachedAdViews. It
     * must be detached from its parent before it is reused, because a View can have only one
     * parent and addView throws IllegalStateException otherwise.
     */
    private var adsViewBanner: IkmWidgetAdView? = null
    @JvmField
    var isAdsRewarded = false
    /**
     * Also sent as screen_from in the premium tracking event.
     */
    override val trackingClassName: String = "screen_home"
    override val isShowingFullScreen: Boolean = true

    /**
     * Passed to requestUpdate in checkForInAppUpdate. When the update manager reports
     * onUpdateReady, it shows the snackbar that completes the update.
     */
    private val mInAppUpdateListener = object : UpdateListener() { override fun onUpdateReady() = popupSnackBarForCompleteUpdate() }

    /**
     * Scoped to the activity, so this fragment shares its language, lock and event state with
     * other fragments of the same activity, and that state outlives this view.
     */
    val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * The lambda reads binding.frameAds each time it is invoked, so it resolves against whichever
     * view binding is current.
     */
    override fun setupAdView(): BannerHost {
        return BannerHost { binding.frameAds }
    }

    companion object {
        /**
         * The hint animation scrolls 0→200 px over 1000 ms and then 200→0 over another 1000 ms.
         * For example, halfway through the first leg the scroll offset is 100.
         */
        private const val SCROLL_VALUE = 200
        const val DELAY_SMOOTH_TIME = 1000L
        private const val ANIMATION_DURATION = 1000L
    }

    /**
     * Any ExitDialog left in the child manager is dismissed, so coming back to home does not leave
     * a stale exit prompt open.
     */
    override fun onResume() {
        super.onResume()
        childFragmentManager.findFragmentByTag("ExitDialog").apply {
            if (this is ExitDialog) {
                this.dismissAllowingStateLoss()
            }
        }
        homeViewModel.checkToFocusUiFunction()
        // Set on every resume. Nothing in this class resets it.
        AdTimingConfig.isHomeResumed = true
        homeViewModel.updateLanguageSelected()
        // A banner that has already loaded is shown again on resume without a new load.
        if (adsViewBanner?.isAdLoaded == true) {
            adsViewBanner?.showLoadedAd(null)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    /**
     * The cleanup runs before super, while binding is still read here. The reward listener is
     * dropped first, then the reward manager is destroyed.
     */
    override fun onDestroyView() {
        listenerReward = null
        rewardAds.destroy()

        // The banner instance may be cached in cachedAdViews, so it is removed from its
        // FrameLayout parent here. This lets the next view's frameAds add it without a
        // second-parent exception.
        adsViewBanner?.let { ikmWidgetAdView ->
            if (ikmWidgetAdView.parent is FrameLayout) {
                (ikmWidgetAdView.parent as FrameLayout).removeView(ikmWidgetAdView)
            }

            binding.viewAds?.let {
                if (it.parent is FrameLayout){
                    (it.parent as FrameLayout).removeView(it)
                }
            }
        }
        adsViewBanner = null
        super.onDestroyView()
    }

    /**
     * Both cache keys are reset on every attach. A cached banner can therefore be reused across
     * view recreations within one attachment, but never across attachments.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        appSessionStateManager.cachedAdViews.put("bottom_banner_main", null)
        appSessionStateManager.cachedAdViews.put(
            "bottom_banner_main_after",
            null
        )
    }

    /**
     * initAds runs again, so if the session now reports ads removed it hides frameAds and returns
     * early. Any open remove-ads dialog is then dismissed.
     */
    override fun onProductPurchase() {
        initAds()
        childFragmentManager.findFragmentByTag("IapRemoveAdsDialog")
            .apply { (this as? IapRemoveAdsDialog)?.dismissAllowingStateLoss() }
        super.onProductPurchase()
    }

    /**
     * The interstitial manager is released with the fragment rather than the view, so it survives
     * view recreation while the fragment stays alive.
     */
    override fun onDestroy() {
        super.onDestroy()
        interAd.destroy()
    }

    /**
     * checkStatusLock runs before setupViews, which reads isStatusLock.value for the first
     * tapPaste model. The flow observers start last, after the views and ads are set up.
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

    override fun onStop() {
        super.onStop()
        viewLifecycleOwner.lifecycleScope.launch {
        }
    }

    /**
     * Request codes 1001 and 1002 are handled as immediate and flexible update results. Any other
     * code only reaches super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1001 -> {
                handleUpdateResult(resultCode, AppUpdateType.IMMEDIATE)
            }

            1002 -> {
                handleUpdateResult(resultCode, AppUpdateType.FLEXIBLE)
            }

            else -> {}
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The four lambdas map uiState to renderUiState, isStatusLock to handleUILock, eventFlow to
     * handleEvent and the session flag flow to checkIapIcon. Each one is handed to
     * repeatOnLifecycleStarted.
     */
    private fun observerUiState() {
        repeatOnLifecycleStarted(
            {
                homeViewModel.uiState.collect {
                    renderUiState(it)
                }
            },
            {
                homeViewModel.isStatusLock.collect {
                    handleUILock(it)
                }
            },
            {
                homeViewModel.eventFlow.collect {
                    handleEvent(it)
                }
            },
            {
                appSessionStateManager.flagsFlow.collect {
                    checkIapIcon(it)
                }
            }
        )
    }

    /**
     * The style and both language codes are applied again on every uiState emission, not just when
     * they change.
     */
    fun renderUiState(state: HomeUiState) {
        binding.swapLanguage.run {
            applyStyle(
                R.drawable.bg_ripple_round_12_blue,
                R.drawable.state_switch_language_blue,
                true
            )
            setLanguageFrom(state.languageFrom.code)
            setLanguageTo(state.languageTo.code)
        }
    }

    /**
     * Only a lock change triggers this. The AI model is read as a snapshot from
     * modelGptState.value, so a model change on its own does not refresh tapPaste here.
     */
    fun handleUILock(isLock: Boolean) {
        binding.tapPaste.updateModel(
            isLock,
            homeViewModel.modelGptState.value.currentAiModel,
        )
    }

    /**
     * ShowScrollEvent waits DELAY_SMOOTH_TIME and then plays the down-and-back scroll hint.
     * TutorialEvent shows the highlight. Any other event is ignored.
     */
    fun handleEvent(event: HomeEvent) {
        if (event == ShowScrollEvent) {
            lifecycleScope.launch {
                delay(DELAY_SMOOTH_TIME)
                animateScrollView()
            }
        } else if (event == TutorialEvent) {
            showTutorialView()
        }
    }

    /**
     * Requires mInAppUpdateManager to be an InAppUpdateManagerImpl, because the cast throws
     * ClassCastException otherwise. Nothing is requested while no activity is attached.
     */
    private fun checkForInAppUpdate() {
        this@HomeFragment.activity?.let {
            (mInAppUpdateManager as InAppUpdateManagerImpl).requestUpdate(it, mInAppUpdateListener)
        }
    }

    /**
     * This is the reward callback. It writes the unlock flag with apply(), which stores it
     * asynchronously, and schedules CancelUnlockFeatureWorker with CANCEL_UNLOCK_FEATURE=true.
     */
    fun handleUnlockFeature() {
        sharePreferenceProvider.sharedPreferences.edit()
            .putBoolean("PREF_UNLOCK_ALL_FEATURE", true)
            .apply()

        // The delay comes from the view model in hours. For example, a value of 2 lets the worker
        // run no sooner than two hours later. Each reward enqueues a new, non-unique request.
        val workRequest = OneTimeWorkRequestBuilder<CancelUnlockFeatureWorker>()
            .setInitialDelay(homeViewModel.getHourUnlockAllFeature(), TimeUnit.HOURS)
            .setInputData(
                workDataOf(
                    "CANCEL_UNLOCK_FEATURE" to true
                )
            )
            .build()

        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the reward callback fires.
        WorkManager.getInstance(run { requireActivity() }).enqueue(workRequest)
    }

    /**
     * Animates the scroll offset from 200 back to 0. Frames that arrive while the fragment is
     * below STARTED are skipped, so no scrollTo is made then.
     */
    fun animateScrollToTop() {
        ValueAnimator.ofInt(SCROLL_VALUE, 0).apply {
            duration = ANIMATION_DURATION
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                if (this@HomeFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    binding.scrollView.scrollTo(0, animation.animatedValue as Int)
                }
            }
            addListener(ScrollToTopAnimatorListener(this@HomeFragment))
        }.start()
    }

    /**
     * The first leg scrolls down to SCROLL_VALUE. doOnEnd then starts animateScrollToTop, so the
     * two legs always run one after the other.
     */
    private fun animateScrollView() {
        ValueAnimator.ofInt(0, SCROLL_VALUE).apply {
            duration = ANIMATION_DURATION
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                if (this@HomeFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    binding.scrollView.scrollTo(0, animation.animatedValue as Int)
                }
            }
            doOnEnd { animateScrollToTop() }
        }.start()
    }

    /**
     * When ads are removed, frameAds is hidden and nothing loads: no interstitial, no banner and
     * no reward ad.
     */
    private fun initAds() {
        if (appSessionStateManager.isAdsRemoved()) {
            if (binding.frameAds.visibility != View.GONE) {
                binding.frameAds.visibility = View.GONE
            }
            return
        }
        // Defaults are false and 0 when the keys are missing.
        val isAdsDayAfter = sharePreferenceProvider.sharedPreferences.getBoolean("PARAM_ADS_DAY_AFTER", false)
        val daysUsed = sharePreferenceProvider.sharedPreferences.getLong("KEY_DAYS_USED", 0L)

        // The interstitial is preloaded before the banner branch, so the click-function ads below
        // can use it.
        interAd.loadAd("inapp")
        // The cached lookup depends only on isAdsDayAfter, while the key for a new load also
        // checks daysUsed.
        val cachedBanner = if (!isAdsDayAfter) {
            appSessionStateManager.cachedAdViews["bottom_banner_main"] as IkmWidgetAdView?
        } else {
            appSessionStateManager.cachedAdViews["bottom_banner_main_after"] as IkmWidgetAdView?
        }
        if (cachedBanner != null) {
            (binding.frameAds.parent as? FrameLayout)?.removeView(binding.frameAds)
            // The old banner leaves its parent before the cached one replaces it, so each banner
            // view has at most one parent.
            adsViewBanner?.let {
                (it.parent as? FrameLayout)?.removeView(it)
            }
            adsViewBanner = cachedBanner
            binding.frameAds.addView(adsViewBanner)
            // The reward ad is bound to the view lifecycle and preloaded in both branches,
            // including the early return.
            rewardAds.bindLifecycle(viewLifecycleOwner.lifecycle)
            rewardAds.loadAd("inapp", null)
            return
        }
        // Banner is loaded only when no cached one exists
        val keyCacheAds = if (isAdsDayAfter) {
            if (daysUsed > 1L) {
                "bottom_banner_main_after"
            } else {
                "bottom_banner_main"
            }
        } else {
            "bottom_banner_main"
        }
        val activity = requireActivity()
        val newBanner = IkmWidgetAdView(activity, null)

        (binding.frameAds.parent as? FrameLayout)?.removeView(binding.frameAds)
        adsViewBanner?.let {
            (it.parent as? FrameLayout)?.removeView(it)
        }
        adsViewBanner = newBanner
        binding.frameAds.addView(adsViewBanner)
        adsViewBanner?.let {
            // Uses the fragment lifecycle, the chosen key, and the shimmer and medium native
            // layouts. cacheAds is passed as a callback. The last lambda only sets the banner
            // GONE, so it stays inside frameAds.
            CompatUtils.loadNativeAd(
                it,
                lifecycle,
                keyCacheAds,
                R.layout.shimmer_ads_medium,
                R.layout.ads_native_medium,
                ::cacheAds,
                {
                    adsViewBanner?.let { adView ->
                        if (adView.visibility != View.GONE) {
                            adView.visibility = View.GONE
                        }
                    }
                }
            )
        }
        rewardAds.bindLifecycle(viewLifecycleOwner.lifecycle)
        rewardAds.loadAd("inapp", null)
    }

    /**
     * The same view is stored under both keys, so the next initAds finds it whichever value
     * isAdsDayAfter has.
     */
    fun cacheAds() {
        appSessionStateManager.cachedAdViews.apply {
            put("bottom_banner_main", adsViewBanner)
            put("bottom_banner_main_after", adsViewBanner)
        }
    }

    /**
     * If the exit_app placement is enabled, the exit interstitial runs first and its callback
     * opens the dialog. Otherwise the dialog opens directly.
     */
    override fun onBackPressed() {
        lifecycleScope.launch {
            if (AdLoader2.instance.isEnableAd("exit_app")){
                showInterstitialExit()
            } else {
                showExitAppDialog()
            }
        }
    }

    private fun showInterstitialExit() {
        // Passes a possibly null activity. The dialog is shown from the ad's completion callback.
        interAd.showExitAd(activity) {
            showExitAppDialog()
        }
    }

    fun showExitAppDialog(){
        // Adding a dialog after the state has been saved, or while detached, risks an
        // IllegalStateException, so the call returns early in those cases.
        if (isStateSaved || isDetached) {
            return
        }
        // Tells the dialog whether to show its native ad, and which ad and shimmer layouts to use.
        val willShowAd = !appSessionStateManager.isAdsRemoved()
        val dialog = ExitDialog().apply {
            arguments = Bundle().apply {
                this.putBoolean("will_show_ad", willShowAd)
                this.putInt("layout_ads_res", R.layout.ads_native_medium)
                this.putInt(
                    "layout_ads_shimmer",
                    R.layout.shimmer_ads_native_medium
                )
            }
        }
        if (isAdded) {
            // A dialog already under the tag blocks a second one, so repeated back presses do not
            // stack exit dialogs.
            val findExit = childFragmentManager.findFragmentByTag("ExitDialog")
            if (findExit == null) {
                // Dismissing the exit dialog closes the app through showExitAppDialogNext.
                dialog.onDismiss = {
                    showExitAppDialogNext()
                }
                dialog.showSafely(childFragmentManager, "ExitDialog")
            }
        }
    }
    private fun showExitAppDialogNext(){
        // finishAffinity finishes this activity and every activity below it in the current task
        // that shares its affinity. Nothing happens if no activity is attached.
        activity?.finishAffinity()
    }

    /*各種ボタンの処理*/
    private fun setupViews() {
        // The premium icon is shown only to non-premium users.
        binding.imgPremium.run {
            if (!appSessionStateManager.isPremiumUser()) {
                if (this.visibility != View.VISIBLE) {
                    this.visibility = View.VISIBLE
                }
            } else {
                if (this.visibility != View.GONE) {
                    this.visibility = View.GONE
                }
            }
        }

        // This seeds tapPaste before the isStatusLock observer emits, using the current flow
        // values.
        binding.tapPaste.apply {
            updateModel(
                homeViewModel.isStatusLock.value,
                homeViewModel.modelGptState.value.currentAiModel
            )
        }

        // Each debounced listener takes a lock check, the reward dialog and the action. These
        // mirror the explicit branches in the swap and paste listeners below, where a true
        // checkUnlockAllFeature opens the reward dialog instead of running the action.
        binding.btnDictionary.setOnClickListenerDebounce(
            { homeViewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            {
                showInterClickFunc("main_inter_dictionary") { moveToDictionary(it) }
            })

        binding.btnPhrase.setOnClickListenerDebounce(
            { homeViewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            {
                showInterClickFunc("main_inter_phrase") { moveToPhrase(it) }
            })

        binding.btnConversation.setOnClickListenerDebounce(
            { homeViewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            {
                showInterClickFunc("main_inter_conversation") { moveToConversation(it) }
            })

        binding.btnQuickTranslate.setOnClickListenerDebounce(
            { homeViewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            {
                showInterClickFunc("main_inter_quicktranslate") { moveToQuickTranslate(it) }
            })

        binding.btnCamera.setOnClickListenerDebounce(
            { homeViewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            {
                showInterClickFunc("main_inter_camera") { moveToCamera(it) }
            })

        binding.swapLanguage.run {
            setOnLanguageToClickListener {
                handleLanguageSelection(false, TranslateFeature.TO)
            }

            setOnLanguageFromClickListener {
                handleLanguageSelection(true, TranslateFeature.FROM)
            }

            // A locked state opens the reward dialog. A source set to auto-detect is refused with
            // a toast, since it cannot become the target. Otherwise the pair is swapped in the
            // view model.
            setOnSwapClickListener {
                if (homeViewModel.checkUnlockAllFeature()) {
                    handleWatchReward()
                } else if (LanguageModel.isAutoDetect(homeViewModel.uiState.value.languageFrom)) {
                    ToastUtils.showToast(
                        requireContext(),
                        getString(R.string.txt_des_error_swap_language)
                    )
                } else {
                    homeViewModel.swapLanguage()
                }
            }
        }

        binding.tapPaste.setEnableInputClick(false)
        binding.tapPaste.setOnClickListenerDebounce(
            { homeViewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            { handleTranslationAction() }
        )

        binding.tapPaste.run {
            // The edit action and the tapPaste tap both go through handleTranslationAction, with
            // the same lock check and ads.
            onCLickEdit = { handleTranslationAction() }
            // Paste logs two analytics events and opens the translator with ACTION_PASTE, with no
            // interstitial.
            setPasteClickListener {
                if (homeViewModel.checkUnlockAllFeature()) {
                    handleWatchReward()
                } else {
                    AnalyticsTracker.logStart("ft_translate_text", "home")
                    AnalyticsTracker.logEvent(
                        "ft_translate_text",
                        "paste_click",
                        bundleOf(Pair("from", "main"))
                    )
                    moveToTranslator("ACTION_PASTE")
                }
            }
            setClickCameraListener {
                if (homeViewModel.checkUnlockAllFeature()) {
                    handleWatchReward()
                } else {
                    showInterClickFunc("main_inter_camera") { moveToCamera(it) }
                }
            }
            // Choosing a model skips the interstitial and opens the translator with
            // ACTION_CHOOSE_MODEL_GPT. That path may change the global default model.
            setClickModelListener {
                if (homeViewModel.checkUnlockAllFeature()) {
                    handleWatchReward()
                } else {
                    val params = Bundle().apply {
                        putString("action_type", "start")
                        putString("from", "home")
                    }
                    AdEventLogger.logEvent("ft_translate_text", params)
                    moveToTranslator("ACTION_CHOOSE_MODEL_GPT")
                }
            }
        }

        binding.btnSetting.setOnClickListenerDebounce(
            { homeViewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            { moveToSetting() }
        )

        // The premium icon has no lock check and no ad.
        binding.imgPremium.setOnClickListenerDebounceAndAnim {
            moveToPremium()
        }

        binding.layoutSelectFile.btnSelectFile.setOnClickListenerDebounce(
            { homeViewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            {
                showInterClickFunc("main_file_inter_selectfile") { moveToSelectFile(it) }
            })

        binding.btnVoiceRealTime.setOnClickListenerDebounce(
            { homeViewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            { navigateToVoiceToTextRealTime() }
        )

        binding.imgRemoveAds.setOnClickListenerDebounce(
            { homeViewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            { showDialogRemoveAd() }
        )
    }

    /**
     * Runs in the fragment's lifecycleScope and waits for the interstitial result before calling
     * back. true means the ad was shown. requireActivity throws if the fragment is detached when
     * this runs.
     */
    private fun showInterClickFunc(screen: String, showAdsCallback: (Boolean) -> Unit) {
        lifecycleScope.launch {
            val isShowAdSuccess = interAd.showClickFunctionAd(requireActivity(), screen)
            showAdsCallback(isShowAdSuccess)
        }
    }

    /**
     * If the first interstitial shows, the translator opens with an empty ACTION_SCREEN. If it
     * does not, "ACTION_VIEW" makes moveToTranslator try a second interstitial before navigating.
     */
    private fun handleTranslationAction() {
        if (homeViewModel.checkUnlockAllFeature()) {
            handleWatchReward()
        } else {
            val params = Bundle().apply {
                putString("action_type", "start")
                putString("from", "home")
            }
            AdEventLogger.logEvent("ft_translate_text", params)
            val tag = "Main_translate_text_inter_translator"
            showInterClickFunc(tag) {
                moveToTranslator(if (it) "" else "ACTION_VIEW")
            }
        }
    }

    private fun handleLanguageSelection(isFrom: Boolean, feature: TranslateFeature) {
        if (homeViewModel.checkUnlockAllFeature()) {
            handleWatchReward()
        } else {
            // The language is read when the user taps, so the selection screen gets that value
            // even if the state changes while the ad is on screen.
            val currentLanguage = if (isFrom) {
                homeViewModel.uiState.value.languageFrom
            } else {
                homeViewModel.uiState.value.languageTo
            }
            showInterClickFunc("main_inter_select_language") {
                if (it) {
                    moveToSelectLanguage(isFrom, currentLanguage, feature)
                } else {
                    // A failed first ad gets a second attempt through CompatUtils.showInterAd on
                    // the same placement, and navigation happens in its callback.
                    CompatUtils.showInterAd(interAd, this, "main_inter_select_language") {
                        moveToSelectLanguage(isFrom, currentLanguage, feature)
                    }
                }
            }
        }
    }

    /**
     * Logs an open event with screen_from "screen_home" and premium_screen_name "default", then
     * navigates to the IAP screen.
     */
    private fun moveToPremium() {
        val from = trackingClassName
        val screenName = "default"
        val params = Bundle().apply {
            putString("action_name", "open")
            putString("premium_screen_name", screenName)
            putString("screen_from", from)
        }
        AdEventLogger.logEvent("sdk_premium_track", params)
        navigateTo(R.id.action_homeFragment_to_iapFragment)
    }

    /**
     * Same pattern as the other moveTo methods: true navigates at once, while false first tries a
     * second interstitial on the same placement.
     */
    private fun moveToSelectFile(isSelectFileSuccessful: Boolean) {
           if (isSelectFileSuccessful) {
            moveToSelectFileNext()
        } else {
               CompatUtils.showInterAd(interAd, this, "main_file_inter_selectfile") {
                   moveToSelectFileNext()
               }
        }
    }

    private fun moveToSelectFileNext() {
        navigateTo(R.id.action_homeFragment_to_selectFileFragment)
    }

    /**
     * The start event is logged before the branch, so each tap logs once whether or not an ad
     * shows. The fallback here is showInterAdOnFirstLaunch, not CompatUtils.showInterAd.
     */
    private fun moveToQuickTranslate(isLoadOpenAdSuccess: Boolean) {
        val params = Bundle().apply {
            putString("action_type", "start")
            putString("from", "home")
        }
        AdEventLogger.logEvent("ft_quick_translate", params)
        if (isLoadOpenAdSuccess) {
            moveToQuickTranslateNext()
        } else {
            showInterAdOnFirstLaunch(interAd) {
                moveToQuickTranslateNext()
            }
        }
    }

    private fun moveToQuickTranslateNext() {
        navigateTo(
            R.id.action_homeFragment_to_quickTranslateFm,
            navAnim = BaseFragment.NavAnim.Right
        )
    }

    private fun moveToDictionary(isShowOpenAdSuccess: Boolean) {
        if (isShowOpenAdSuccess) {
            moveToDictionaryNext()
        } else {
            CompatUtils.showInterAd(interAd, this, "main_inter_dictionary") {
                moveToDictionaryNext()
            }
        }
    }

    private fun moveToDictionaryNext() {
        navigateTo(
            R.id.action_homeFragment_to_dictionaryFm,
            navAnim = BaseFragment.NavAnim.Right
        )
    }

    private fun moveToPhrase(isShowAdSuccess: Boolean) {
        val params = Bundle().apply {
            putString("action_type", "start")
            putString("from", "home")
        }
        AdEventLogger.logEvent("ft_phrase", params)
        if (isShowAdSuccess) {
            moveToPhraseNext()
        } else {
            CompatUtils.showInterAd(interAd, this, "main_inter_phrase") {
                moveToPhraseNext()
            }
        }
    }

    private fun moveToPhraseNext() {
        // Navigates by destination id rather than a named action, with an empty bundle.
        navigateTo(R.id.phraseFragment, bundleOf(), null, true, BaseFragment.NavAnim.Right)
    }

    private fun moveToCamera(isShowAdSuccess: Boolean) {
        val params = Bundle().apply {
            putString("action_type", "start")
            putString("from", "home")
        }
        AdEventLogger.logEvent("ft_translate_ocr", params)
        if (isShowAdSuccess) {
            moveToCameraNext()
        } else {
            CompatUtils.showInterAd(interAd, this, "main_inter_camera") {
                moveToCameraNext()
            }
        }
    }

    private fun moveToCameraNext() {
        // Goes to the OCR navigation graph with no transition animation.
        navigateTo(R.id.action_to_ocr_graph, bundleOf(), null, true, BaseFragment.NavAnim.None)
    }

    private fun moveToConversation(isShowAdSuccess: Boolean) {
        val params = Bundle().apply {
            putString("action_type", "start")
            putString("from", "home")
        }
        AdEventLogger.logEvent("ft_conversation", params)
        if (isShowAdSuccess) {
            moveToConversationNext()
        } else {
            CompatUtils.showInterAd(interAd, this, "main_inter_conversation") {
                moveToConversationNext()
            }
        }
    }

    private fun moveToConversationNext() {
        navigateTo(R.id.action_homeFragment_to_conversationFragment, bundleOf(), null, true)
    }

    private fun moveToSetting() {
        val params = Bundle().apply {
            putString("action_type", "start")
            putString("from", "home")
        }
        AdEventLogger.logEvent("ft_setting", params)
        navigateTo(
            R.id.action_homeFragment_to_settingFragment,
            navAnim = BaseFragment.NavAnim.Right
        )
    }

    /**
     * KEY_IS_SUPPORT_DETECT_LANGUAGE is always true here, for both the source and the target side.
     * The feature is passed as its value, and the screen slides up.
     */
    private fun moveToSelectLanguage(
        isSourceLanguage: Boolean,
        currLanguage: LanguageModel,
        feature: TranslateFeature,
    ) {
        val params = Bundle().apply {
            putString("action_type", "start")
            putString("from", "home")
        }
        AdEventLogger.logEvent("ft_select_language", params)
        val bundle = bundleOf(
            Pair("KEY_IS_SOURCE_LANGUAGE", isSourceLanguage),
            Pair("KEY_IS_SUPPORT_DETECT_LANGUAGE", true),
            Pair("KEY_CURRENT_LANGUAGE", currLanguage),
            Pair("KEY_LANGUAGE_FEATURE", feature.value),
        )

        navigateTo(
            R.id.action_homeFragment_to_downloadLanguageFm,
            bundle,
            navAnim = BaseFragment.NavAnim.Up
        )
    }

    /**
     * Only "ACTION_VIEW" gets the extra interstitial. "", ACTION_PASTE and ACTION_CHOOSE_MODEL_GPT
     * navigate at once, and the screen string is passed on to the translator either way.
     */
    private fun moveToTranslator(currentScreen: String) {
        if (currentScreen == "ACTION_VIEW") {
            CompatUtils.showInterAd(interAd, this, "Main_translate_text_inter_translator") {
                moveToTranslatorNavigate(currentScreen)
            }
        } else {
            moveToTranslatorNavigate(currentScreen)
        }
    }

    private fun moveToTranslatorNavigate(currentScreen: String) {
        // This changes a shared default: choosing a model while the default is TRANSLATE_EXPERT
        // switches it to GPT_4O before the translator opens. Other actions leave it unchanged.
        if (currentScreen == "ACTION_CHOOSE_MODEL_GPT"
            && AppConfigDefaults.defaultOpenAiModel == OpenAiModel.TRANSLATE_EXPERT
        ) {
            AppConfigDefaults.defaultOpenAiModel = OpenAiModel.GPT_4O
        }

        val bundle = bundleOf(
            Pair("ACTION_SCREEN", currentScreen)
        )

        navigateTo(
            R.id.action_homeFragment_to_translatorFragment,
            bundle,
            null,
            true
        )
    }

    /**
     * Logs the voice start event and tells the real-time screen it was opened from home. No
     * lock-free interstitial is shown.
     */
    private fun navigateToVoiceToTextRealTime() {
        val params = Bundle().apply {
            putString("action_type", "start")
            putString("from", "home")
        }
        AdEventLogger.logEvent("ft_translate_voice", params)
        navigateTo(
            R.id.action_homeFragment_to_translateRealTimeFragment,
            bundleOf(Pair("ACTION_SCREEN", "ACTION_OPEN_FROM_HOME_SCREEN")),
            navAnim = BaseFragment.NavAnim.Right

        )
    }

    /*リワード広告表示*/
    private fun showReward() {
        // A reward calls handleUnlockFeature, which sets the unlock flag and schedules its
        // cancellation. No ad is shown when no activity is attached.
        listenerReward = RewardedAdCallback { handleUnlockFeature() }
        activity?.let {
            rewardAds.showAd(it, "reward_unlock_n_h", listenerReward)
        }
    }

    /**
     * Opens the unlock dialog. Only its watch-ads button leads to showReward, and through it to
     * the unlock.
     */
    private fun handleWatchReward() {
        StrategyAdsRewardDialog.show(
            childFragmentManager,
            ActionStrategyAd.UNLOCK_FEATURE
        ).apply {
            setOnClickWatchAds {
                showReward()
            }
        }
    }

    /*チュートリアル表示*/
    private fun showTutorialView() {
        // Posting waits until ctModelGpt has been laid out, so its screen position and size are
        // real. Before layout, width and height are 0.
        binding.tapPaste.binding.ctModelGpt.post {
            showTutorialViewNext()
        }
        binding.tutorialView.setNextClick {
            showTutorialViewHide()
        }
    }

    private fun showTutorialViewNext() {
        binding.tutorialView.run {
            if (this.visibility != View.VISIBLE) {
                this.visibility = View.VISIBLE
            }
        }
        val viewBounds = calculateViewBounds(binding.tapPaste.binding.ctModelGpt)
        // The bounds and their left/top corner are passed to the highlight. The next button later
        // hides the whole overlay.
        binding.tutorialView.showHighlight(viewBounds, viewBounds.left, viewBounds.top)
    }

    private fun showTutorialViewHide() {
        binding.tutorialView.run {
            if (this.visibility != View.GONE) {
                this.visibility = View.GONE
            }
        }
    }

    /**
     * Converts the view's screen position to coordinates below the status bar. Example: a view at
     * screen (32, 600) sized 200×48 with a 72 px status bar gives RectF(32, 528, 232, 576).
     */
    private fun calculateViewBounds(view: View): RectF {
        val viewLocation = IntArray(2).apply { view.getLocationOnScreen(this) }
        val statusBarHeight = ResourceUtils.getDimensionPixelSizeByName(view.resources, "status_bar_height")
        val left = viewLocation[0]
        val top = viewLocation[1] - statusBarHeight
        return RectF(
            left.toFloat(),
            top.toFloat(),
            (left + view.width).toFloat(),
            (top + view.height).toFloat()
        )
    }

    /*IAPダイアログ表示*/
    private fun showDialogRemoveAd() {
        // Any dialog already under the tag is dismissed before a new one is shown.
        childFragmentManager.findFragmentByTag("IapRemoveAdsDialog").apply {
            (this as? IapRemoveAdsDialog)?.dismissAllowingStateLoss()
        }
        val dialog = IapRemoveAdsDialog()
        dialog.showSafely(childFragmentManager, "IapRemoveAdsDialog")
    }

    /**
     * OK does nothing. Cancel unregisters the impl's callback from the Play update manager, so it
     * gets no further install updates. Other result codes are ignored.
     */
    private fun handleUpdateResult(resultCode: Int, updateType: Int) {
        when (resultCode) {
            Activity.RESULT_OK -> {}
            Activity.RESULT_CANCELED -> {
                val manager = mInAppUpdateManager as InAppUpdateManagerImpl
                manager.appUpdateManager.unregisterListener(manager.callback)
            }
        }
    }

    /**
     * An indefinite snackbar stays until it is dismissed or its action is tapped, and the action
     * calls completeUpdate2. The same string is used for both message and action.
     */
    fun popupSnackBarForCompleteUpdate() {
        val actionLabel = getString(R.string.txt_update_app)
        val snackbar = Snackbar.make(
            binding.layoutRoot,
            actionLabel,
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            setAction(actionLabel) {
                (mInAppUpdateManager as InAppUpdateManagerImpl).completeUpdate2()
            }
            val color = ContextCompat.getColor(requireContext(), R.color.blue_1000)
            // Reaches the action button through the Snackbar's first child. The casts throw if
            // that child is not a SnackbarContentLayout.
            val snackbarAction = ((view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView
            snackbarAction.setTextColor(color)
        }

        snackbar.show()
    }

    private fun inAppUpdate() {
        // Any exception or missing key gives null, so only an explicit remote true starts the
        // update check. An absent key skips it.
        if (kotlin.runCatching {
                TranslateApplication.getRemoteData()["config_in_app_update"]?.getBoolean()
            }.getOrNull() == true) {
            checkForInAppUpdate()
        }
    }

    /*IAPフラグオン・オフによるアイコンの表示非表示*/
    fun checkIapIcon(iapState: StartupFlags) {
        // Hidden when the flags show ads removed or the view model disables the feature, and shown
        // only when neither holds.
        val currentButton = binding.imgRemoveAds

        if (iapState.removeAd || !homeViewModel.isRemoveAdEnabled()) {
            if (currentButton.visibility != View.GONE) {
                currentButton.visibility = View.GONE
            }
        } else {
            if (currentButton.visibility != View.VISIBLE) {
                currentButton.visibility = View.VISIBLE
            }
        }
    }
}
