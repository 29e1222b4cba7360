/*
 * Builds and drives the app's home screen: language pickers, the swap button, feature shortcuts,
 * the offline-translation switch, a bottom native-ad banner and the toolbar's premium and
 * remove-ads icons. onViewCreated wires everything, and five flows collected while the view is
 * started then redraw the language labels, the model-lock icon, the tutorial overlay, the
 * remove-ads icon and the offline switch. Nearly every feature button first runs the same unlock
 * check. Locked users see a reward-ad dialog, and the rest pass through an optional click-function
 * interstitial before navigating, falling back to a regular interstitial when that one is not
 * shown. The banner view is kept in the shared cachedAdViews map so a recreated view can reuse it.
 * The fragment also schedules WorkManager jobs for the first-open notification, the daily
 * dictionary notification and the expiry of a reward unlock, and it hooks the in-app update flow.
 */
package com.dortalor.app.translate_3.presentation.home.v2

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager as InterAdManager
import com.dortalor.android.datasourceadapter.callback.RewardedAdCallback as RewardListener
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.common3.AppConfigDefaults as ModelSelector
import com.dortalor.android.datasourceadapter.compat.CompatUtils
import com.dortalor.android.datasourceadapter.component.FlagState as IapState
import com.dortalor.android.datasourceadapter.consentform.CmpLogger
import com.dortalor.android.datasourceadapter.home.HomeEvent
import com.dortalor.android.datasourceadapter.home.HomeUiState
import com.dortalor.android.datasourceadapter.home.TutorialEvent
import com.dortalor.android.datasourceadapter.interstitial.destroy
import com.dortalor.android.datasourceadapter.interstitial.loadAd
import com.dortalor.android.datasourceadapter.interstitial.showClickFunctionAd
import com.dortalor.android.datasourceadapter.interstitial.showExitAd
import com.dortalor.android.datasourceadapter.interstitial.showInterAd
import com.dortalor.android.datasourceadapter.rewardad.RewardAdManager as RewardAdsManager
import com.dortalor.android.datasourceadapter.ui.FragmentResultBridge
import com.dortalor.android.datasourceadapter.update.AppUpdateManager as InAppUpdateManagerImpl
import com.dortalor.android.datasourceadapter.update.UpdateCallback
import com.dortalor.android.datasourceadapter.update.UpdateManager as InAppUpdateManager
import com.dortalor.android.sdk.utils.IKUtils
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.app.translate_3.MainActivity
import com.dortalor.app.translate_3.MainViewModel
import com.dortalor.app.translate_3.TranslateApplication
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.databinding.FragmentNewHome1Binding
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.extension.getRectOnScreen
import com.dortalor.app.translate_3.extension.launchAndRepeatStarted as repeatOnStarted
import com.dortalor.app.translate_3.extension.setClickAction as setOnSafeClick
import com.dortalor.app.translate_3.extension.setOnClickListenerDebounce
import com.dortalor.app.translate_3.extension.showDialog
import com.dortalor.app.translate_3.model.DownloadLanguageState
import com.dortalor.app.translate_3.model.OpenAiModel
import com.dortalor.app.translate_3.presentation.dialog.NoInternetBottomSheet
import com.dortalor.app.translate_3.presentation.dialog.SystemErrorDialog
import com.dortalor.app.translate_3.presentation.home.HomeViewModel
import com.dortalor.app.translate_3.presentation.iap.remove_ads.IapRemoveAdsDialog
import com.dortalor.app.translate_3.presentation.setting.SettingViewModel
import com.dortalor.app.translate_3.presentation.translator.download.DownloadLanguageOfflineDialog
import com.dortalor.app.translate_3.presentation.translator.isDetectLanguage as isAutoDetect
import com.dortalor.app.translate_3.presentation.translator_offline.TranslateFeature
import com.dortalor.app.translate_3.presentation.widget.ActionStrategyAd
import com.dortalor.app.translate_3.presentation.widget.StrategyAdsRewardDialog
import com.dortalor.app.translate_3.service.CancelUnlockFeatureWorker
import com.dortalor.app.translate_3.service.DictionaryDailyService
import com.dortalor.app.translate_3.service.LockScreenWorkManagerNotification
import com.dortalor.app.translate_3.service.WorkManagerNotification
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger as IkSdkTracker
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject
import java.util.concurrent.TimeUnit

/**
 * Two ad objects with different lifetimes live here. interAd is released in onDestroy, while
 * rewardAds, listenerReward and adsViewBanner are released in onDestroyView, so they follow the
 * view rather than the fragment.
 */
@AndroidEntryPoint
class NewHome1Fragment :
    Hilt_NewHome1Fragment<FragmentNewHome1Binding>(FragmentNewHome1Binding::inflate) {

    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    @Inject
    lateinit var mInAppUpdateManager: InAppUpdateManager

    @Inject
    lateinit var interAd: InterAdManager

    /**
     * Also sent as screen_from in the premium tracking event logged by moveToPremium.
     */
    override val trackingClassName: String = "screen_home"

    /**
     * The native banner currently placed in flBottomAds. The same instance can also sit in
     * cachedAdViews under both banner keys, so it may outlive this view.
     */
    private var adsViewBanner: IkmWidgetAdView? = null
    var isAdsRewarded: Boolean = false
    private val viewModel: HomeViewModel by viewModels()
    /** The translate-offline switch's state and checks, as the settings screen holds them. */
    private val settingViewModel: SettingViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Created on first use, without synchronization, which fits because it is only touched from UI
     * callbacks. initAds rebinds it to the current view lifecycle, and onDestroyView destroys it.
     */
    private val rewardAds by lazy(LazyThreadSafetyMode.NONE) { RewardAdsManager() }
    /**
     * Held in a field while a reward ad is showing and set to null in onDestroyView, so a finished
     * reward on a destroyed view has no listener reference left here.
     */
    private var listenerReward: RewardListener? = null

    /**
     * The download-result listener is registered before any dialog can be opened, and ads are set
     * up before the views. initAds may hide the offline toggle, and setupViews then attaches the
     * click handlers to those same views.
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
        handlePermissionNotify()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        //DO nothing
    }

    /**
     * Both banner cache entries are cleared every time the fragment attaches. A cached banner can
     * therefore only be reused when the view is rebuilt while the fragment stays attached, for
     * example on returning from a screen pushed on top of home.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        appSessionStateManager.cachedAdViews["bottom_banner_main"] = null
        appSessionStateManager.cachedAdViews["bottom_banner_main_after"] = null
    }

    /**
     * When ads are removed, the banner area is hidden and the offline toggle is shown. The early
     * return means the interstitial and the reward ad are neither loaded nor bound in that case.
     * Otherwise the banner is reused from the cache or a new one is loaded, and the reward ad is
     * bound and loaded on both paths.
     */
    private fun initAds() {
        if (appSessionStateManager.isAdsRemoved()) {
            val flBottomAds = binding.flBottomAds
            if (flBottomAds.visibility != View.GONE) {
                flBottomAds.visibility = View.GONE
            }
            handleShowTranslateOffline(show = true)
            return
        }
        // Selects which banner placement key is used: false picks bottom_banner_main and true
        // picks bottom_banner_main_after. A missing value counts as false.
        val isAdsInFirstDay =
            sharePreferenceProvider.sharedPreferences.getBoolean("PARAM_ADS_DAY_AFTER", false)

        // Preloads the interstitial that the later showInterAd, showClickFunctionAd and showExitAd
        // calls draw on.
        interAd.loadAd("inapp")

        // The cast yields null both when the key holds null and when it is absent, and either case
        // falls through to loading a fresh banner.
        val adsCache = if (!isAdsInFirstDay) {
            appSessionStateManager.cachedAdViews.get("bottom_banner_main") as IkmWidgetAdView?
        } else {
            appSessionStateManager.cachedAdViews.get("bottom_banner_main_after") as IkmWidgetAdView?
        }
        // A cached banner returns early at the end of this branch, so that branch attaches and
        // loads the reward ad itself before returning.
        if (adsCache != null) {
            val parent = binding.flBottomAds.parent
            if (parent is FrameLayout) {
                parent.removeView(binding.flBottomAds)
            }
            adsViewBanner?.let {
                val parentBanner = it.parent
                if (parentBanner is FrameLayout) {
                    parentBanner.removeView(it)
                }
            }
            // A cached banner is treated as already loaded. The offline toggle is therefore hidden
            // at once, matching what the onCache callback does after a fresh load.
            adsViewBanner = adsCache
            handleShowTranslateOffline(false)
            binding.flBottomAds.addView(adsViewBanner)
            rewardAds.bindLifecycle(viewLifecycleOwner.lifecycle)
            rewardAds.loadAd("inapp", null)
            return
        } else {
            // The same flag that chose the cache key also chooses the placement ID for the new
            // load, so the load and the cache lookup use matching keys.
            val adsIdMain = if (!isAdsInFirstDay) {
                "bottom_banner_main"
            } else {
                "bottom_banner_main_after"
            }
            val parent = binding.flBottomAds.parent
            if (parent is FrameLayout) {
                parent.removeView(binding.flBottomAds)
            }
            adsViewBanner?.let {
                val parentBanner = it.parent
                if (parentBanner is FrameLayout) {
                    parentBanner.removeView(it)
                }
            }
            // A new banner view is created for every call that finds no cached banner, including a
            // repeat call from onProductPurchase. The previous banner was detached just above.
            adsViewBanner = IkmWidgetAdView(requireContext())
            binding.flBottomAds.addView(adsViewBanner)
            // The banner and the offline toggle take turns on screen. When a banner is cached, the
            // toggle hides. When the load fails, the banner is set to GONE and the toggle is shown
            // instead.
            adsViewBanner?.let { CompatUtils.loadNativeAd(
                it, lifecycle, adsIdMain, R.layout.shimmer_ads_medium,
                R.layout.ads_native_medium,
                onCache = {
                    cacheAds()
                    handleShowTranslateOffline(false)
                },
                onAdError = {
                    adsViewBanner?.let {
                        if (it.visibility != View.GONE) {
                            it.visibility = View.GONE
                        }
                    }
                    handleShowTranslateOffline(true)
                }) }
        }
        // Reached only on the fresh-load path, because the cached path returns after doing the
        // same two calls itself.
        rewardAds.bindLifecycle(viewLifecycleOwner.lifecycle)
        rewardAds.loadAd("inapp", null)
    }

    /**
     * The banner is stored under both keys, so the next initAds finds it whichever value
     * PARAM_ADS_DAY_AFTER has by then.
     */
    private fun cacheAds() {
        appSessionStateManager.cachedAdViews["bottom_banner_main"] = adsViewBanner
        appSessionStateManager.cachedAdViews["bottom_banner_main_after"] = adsViewBanner
    }

    /**
     * Runs on every return to this screen. It re-reads the selected languages and the tutorial
     * condition, which another screen may have changed.
     */
    override fun onResume() {
        super.onResume()
        viewModel.checkToShowTutorial()
        FragmentResultBridge.setStatusBarColor(this, R.color.background_2)
        CmpLogger.debounceEnabled = true
        viewModel.updateLanguageSelected()
        // A banner that finished loading while the screen was away, or that came from the cache,
        // is shown again here. A banner that has not finished loading is left alone.
        adsViewBanner?.let {
            if (it.isAdLoaded) {
                it.showLoadedAd(null)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        viewLifecycleOwner.lifecycleScope.launch {
        }
    }

    /**
     * The five collectors run in parallel blocks tied to the started state, so they stop while the
     * screen is in the background and resume with the latest values.
     */
    private fun observerUiState() {
        repeatOnStarted(
            {
                viewModel.uiState.collect {
                    renderUiState(it)
                }
            },
            {
                viewModel.isStatusLock.collect {
                    setUILock(it)
                }
            },
            {
                viewModel.eventFlow.collect {
                    handleEvent(it)
                }
            },
            {
                appSessionStateManager.flagsFlow.collect {
                    checkIapIcon(it)
                }
            },
            {
                // The switch icon is also set in renderUiState from the same
                // enableTranslateOffline value, so whichever flow emits last leaves the same
                // drawable.
                settingViewModel.uiState.collect {
                    binding.switchOffline.setImageResource(
                        if (it.enableTranslateOffline) R.drawable.ic_switch_enable else R.drawable.ic_switch_disable
                    )
                }
            }
        )
    }

    private fun showExitDialog() {
        // The back press is routed here by onBackPressed, which means leaving home goes through
        // the exit ad. The completion callback is empty.
        interAd.showExitAd(activity) { }
    }

    /**
     * Checks run in this order: premium gate, then unavailable languages, then languages still to
     * download, then the mode switch. Only the final step calls switchOfflineMode directly. When a
     * download is needed, the switch happens later in the fragment-result listener once the
     * download succeeds.
     */
    private fun handleEnableTranslateOffline() {
        // The gate applies only when turning the mode on, meaning it is currently off and the
        // feature is locked for a non-premium user. Turning the mode off never passes through it.
        if (!settingViewModel.uiState.value.enableTranslateOffline && settingViewModel.getLockFeatureTranslate() &&
            !appSessionStateManager.isPremium()
        ) {
            AnalyticsTracker.trackAction(10, "translate_offline_setting_click", "fail", null)
            moveToPremium()
            return
        }
        // check language not available -> check download language -> switch mode translate offline
        val listLanguageNotAvailable = settingViewModel.checkAndGetLanguageNotAvailable()
        if (listLanguageNotAvailable.isNotEmpty()) {
            // Codes are turned into display names and joined. Two unavailable codes give a toast
            // text such as "Name1 & Name2", and one code gives just its name.
            val lang = listLanguageNotAvailable.map { code ->
                context?.let { FragmentResultBridge.getLanguageDisplayName(it, code) }
            }.joinToString(" & ")
            context?.let { FragmentResultBridge.showToast(it, getString(R.string.txt_language_not_available, lang)) }
            return
        }

        // A non-empty list opens the download dialog, and its result comes back through the
        // download_language_callback listener.
        if (settingViewModel.checkListDownloadLanguage().isNotEmpty()) {
            handleShowDownloadLanguage()
        } else {
            settingViewModel.switchOfflineMode()
        }
    }

    /**
     * The language is captured before any ad is shown, so the selection screen receives the
     * language that was current at click time. The auto-detect flag and the feature are passed on
     * as arguments.
     */
    private fun handleLanguageSelection(isSourceLanguage: Boolean, feature: TranslateFeature) {
        if (viewModel.checkUnlockAllFeature()) {
            handleWatchReward()
        } else {
            val currLang = viewModel.uiState.value.run { if (isSourceLanguage) languageFrom else languageTo }
            // When the click-function ad was not shown, whether because it is disabled or because
            // it failed, a regular interstitial is tried instead, and navigation waits for its
            // callback.
            showInterClickFunc { isShowSuccess ->
                if (isShowSuccess) {
                    moveToSelectLanguage(isSourceLanguage, currLang, feature)
                } else {
                    interAd.showInterAd(this@NewHome1Fragment, "main_inter_select_language") {
                        moveToSelectLanguage(isSourceLanguage, currLang, feature)
                    }
                }
            }
        }
    }

    /**
     * The shared locked-feature path. Every gated button lands here when checkUnlockAllFeature
     * returns true, and watching the ad from the dialog starts showReward.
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
     * Only completion of the reward ad calls handleUnlockFeature. If the activity is gone, nothing
     * is shown and the listener just stays in the field.
     */
    private fun showReward() {
        listenerReward = RewardListener {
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
     * The unlock is a stored flag with an expiry. The flag is written at once, and a one-time job
     * is queued to run after getHourUnlockAllFeature hours with CANCEL_UNLOCK_FEATURE set to true.
     * For example, a value of 24 lets the flag stand for about a day before
     * CancelUnlockFeatureWorker runs.
     */
    fun handleUnlockFeature() {
        sharePreferenceProvider.sharedPreferences.edit {
            putBoolean("PREF_UNLOCK_ALL_FEATURE", true)
        }
        val task = OneTimeWorkRequest.Builder(CancelUnlockFeatureWorker::class.java)
            .setInputData(
                workDataOf(
                    "CANCEL_UNLOCK_FEATURE" to true
                )
            ).setInitialDelay(viewModel.getHourUnlockAllFeature(), TimeUnit.HOURS)
            .build()

        WorkManager.getInstance(requireActivity()).run {
            enqueue(task)
        }
    }

    /**
     * Any remove-ads dialog already shown under this tag is dismissed before a new one is shown
     * under the same tag.
     */
    private fun showDialogRemoveAd() {
        childFragmentManager.findFragmentByTag("IapRemoveAdsDialog")
            ?.let { fragment ->
                (fragment as? IapRemoveAdsDialog)?.dismissAllowingStateLoss()
            }
        showDialog(IapRemoveAdsDialog(), childFragmentManager, "IapRemoveAdsDialog")
    }

    /**
     * The listener is tied to this fragment's lifecycle and only receives results posted to the
     * child fragment manager under download_language_callback.
     */
    private fun initCallbackListener() {
        childFragmentManager.setFragmentResultListener(
            "download_language_callback",
            this
        ) { key, bundle ->
            val resultState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("download_result", DownloadLanguageState::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("download_result") as? DownloadLanguageState
            }

            // SUCCESS refreshes the downloaded list first, so switchOfflineMode sees the new
            // languages. ERROR opens the error dialog. Null or any other state is ignored.
            when (resultState) {
                DownloadLanguageState.SUCCESS -> {
                    settingViewModel.fetchListDownloadedLanguage()
                    settingViewModel.switchOfflineMode()
                }

                DownloadLanguageState.ERROR -> handleShowDialogError()
                else -> {}
            }
        }
    }

    private fun inAppUpdate() {
        // Any exception, missing key or null value becomes null here.
        val isEnableInApUpdate = runCatching {
            TranslateApplication.getRemoteData().get("config_in_app_update")?.getBoolean()
        }.getOrNull()
        // Only an explicit true from remote config starts the update check. A null value or false
        // skips it.
        if (isEnableInApUpdate != true) return
        checkForInAppUpdate()
    }

    /**
     * The manager calls this callback once an update is ready to install, and the callback then
     * shows the install prompt.
     */
    private val mInAppUpdateListener = object : UpdateCallback() {
        override fun onUpdateReady() = popupSnackbarForCompleteUpdate()
    }

    /**
     * requestUpdate is only reached through the concrete manager type, so the injected
     * InAppUpdateManager has to be that implementation or this cast throws.
     */
    private fun checkForInAppUpdate() {
        activity?.let {
            (mInAppUpdateManager as InAppUpdateManagerImpl).requestUpdate(
                it,
                mInAppUpdateListener
            )
        }
    }

    /**
     * The snackbar stays until it is dismissed or acted on. Its action calls completeUpdate2 on
     * the same concrete manager.
     */
    fun popupSnackbarForCompleteUpdate() {
        val snackbar = Snackbar.make(binding.root, getString(R.string.txt_update_app), Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(getString(R.string.txt_update_app)) {
            (mInAppUpdateManager as InAppUpdateManagerImpl).completeUpdate2()
        }
        // The action's text color is set by reaching into the snackbar's layout, whose first child
        // is expected to be a SnackbarContentLayout.
        val mSnackbar =
            ContextCompat.getColor(requireContext(), R.color.blue_1000)
        ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(
            mSnackbar
        )
        snackbar.show()
    }

    /**
     * RESULT_OK leaves everything as it is, and other codes are ignored.
     */
    private fun handleUpdateResult(resultCode: Int, updateType: Int) {
        when (resultCode) {
            Activity.RESULT_OK -> {}
            Activity.RESULT_CANCELED -> {
                // Update cancelled: stop listening for install state changes
                val manager = mInAppUpdateManager as InAppUpdateManagerImpl
                // Unregisters the manager's own callback from its underlying update manager, so no
                // further ready notices arrive after a cancel.
                manager.appUpdateManager.unregisterListener(manager.callback)
            }
        }
    }

    /**
     * This check runs on every view creation, so the dictionary job is re-enqueued each time,
     * replacing any pending one under the same unique name.
     */
    private fun handlePermissionNotify() {
        val enableNotify = IKUtils.isNotificationPermissionGranted(requireContext())
        // A result of 0 is PackageManager.PERMISSION_GRANTED. Notifications are scheduled only
        // when the permission is held and notifications are enabled.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) == 0 && enableNotify
        ) {
            // The first-open notification fires only during the first session (count 0 or 1) and
            // only once. showFirstOpenAppNotification sets the flag that blocks a repeat, so a
            // count of 2 or a flag already set skips it.
            val countSessionApp =
                sharePreferenceProvider.sharedPreferences.getInt("KEY_SESSION_APP", 0)
            val showNotifyAppFirstOpen =
                sharePreferenceProvider.sharedPreferences.getBoolean("PREF_KEY_SHOW_NOTIFY_FIRST_OPEN_APP", false)
            if (countSessionApp <= 1 && showNotifyAppFirstOpen != true) {
                showFirstOpenAppNotification()
            }
            showDictionaryNotification()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!enableNotify) {
                launcherRequestPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * Registered in a property initializer so that registration happens while the fragment is
     * constructed, before it is created, as the Activity Result API requires.
     */
    private val launcherRequestPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGrant ->
            onPermissionResult(isGrant)
        }

    /**
     * A grant triggers the same scheduling as the already-granted branch of
     * handlePermissionNotify. A denial only shows a toast.
     */
    private fun onPermissionResult(isGrant: Boolean) {
        if (isGrant) {
            val countSessionApp =
                sharePreferenceProvider.sharedPreferences.getInt("KEY_SESSION_APP", 0)
            val showNotifyAppFirstOpen =
                sharePreferenceProvider.sharedPreferences.getBoolean("PREF_KEY_SHOW_NOTIFY_FIRST_OPEN_APP", false)
            if (countSessionApp <= 1 && showNotifyAppFirstOpen != true) {
                showFirstOpenAppNotification()
            }
            showDictionaryNotification()
        } else {
            Toast.makeText(requireContext(), R.string.permission_are_denied, Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun showFirstOpenAppNotification() {
        // Unlike the update check, only an explicit false blocks the notification here. A missing
        // key or a read error gives null, and the notification goes ahead.
        val isEnableShowNotifyFirstOpenApp = runCatching {
            TranslateApplication.getRemoteData().get("config_enable_noti_firstopen")
                ?.getBoolean()
        }.getOrNull()
        if (isEnableShowNotifyFirstOpenApp == false) return
        // The flag is set before the job is queued, so handlePermissionNotify will not call this
        // again in later sessions.
        sharePreferenceProvider.sharedPreferences.edit {
            putBoolean("PREF_KEY_SHOW_NOTIFY_FIRST_OPEN_APP", true)
        }
        // The notification is a one-time job with no delay, marked as not daily, carrying the
        // title and message strings resolved now in the current locale.
        val task = OneTimeWorkRequest.Builder(WorkManagerNotification::class.java)
            .setInputData(
                workDataOf(
                    "key_is_daily" to false,
                    "key_notify_title" to getString(R.string.txt_msg_title_noti_1),
                    "key_notify_msg" to getString(R.string.txt_msg_des_noti_1)
                )
            ).build()
        WorkManager.getInstance(requireActivity())
            .enqueue(task)
    }

    private fun showDictionaryNotification() {
        // The period defaults to 24 hours. It falls back to 24 when the key is missing, and any
        // exception during the read also leaves 24 in place.
        var timeShowNotify = 24L
        try {
            val remoteConfig =
                TranslateApplication.getRemoteData().get("config_wordofday_time")
            timeShowNotify = remoteConfig?.getLong() ?: 24
        } catch (_: Throwable) {
        }
        // When the AI dictionary is enabled, its worker takes the place of the lock-screen one.
        // Both use the same unique name, so only one of them stays scheduled.
        if (mainViewModel.getConfigNotifyDictionary().enableAiDictionary) {
            showAiDictionaryNotification(timeShowNotify)
            return
        }

        // The initial delay equals the period, so with a value of 12 the first run comes after 12
        // hours and then every 12 hours. WorkManager raises periods below its 15-minute minimum to
        // that minimum.
        val task = PeriodicWorkRequest.Builder(
            LockScreenWorkManagerNotification::class.java,
            timeShowNotify,
            TimeUnit.HOURS
        ).setInitialDelay(timeShowNotify, TimeUnit.HOURS).build()
        // CANCEL_AND_REENQUEUE replaces any pending dictionary job each time, which also restarts
        // the delay.
        WorkManager.getInstance(requireActivity()).enqueueUniquePeriodicWork(
            "TASK_WORK_MANAGER_DICTIONARY_ID",
            ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
            task
        )
    }

    private fun showAiDictionaryNotification(timeShowNotify: Long) {
        // Same schedule as the lock-screen job, except the source-language setting from the
        // dictionary config is passed to the worker as input data.
        val task = PeriodicWorkRequest.Builder(
            DictionaryDailyService::class.java,
            timeShowNotify,
            TimeUnit.HOURS
        ).setInputData(
            workDataOf(
                "key_dictionary_language_from" to mainViewModel.getConfigNotifyDictionary().enableLanguageSource
            )
        ).setInitialDelay(timeShowNotify, TimeUnit.HOURS).build()
        WorkManager.getInstance(requireContext()).enqueueUniquePeriodicWork(
            "TASK_WORK_MANAGER_DICTIONARY_ID",
            ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
            task
        )
    }

    /**
     * The offline button and its switch are always shown or hidden together.
     */
    private fun handleShowTranslateOffline(show: Boolean) {
        binding.btnTranslateOffline.setVisibility(if (show) View.VISIBLE else View.GONE)
        binding.switchOffline.setVisibility(if (show) View.VISIBLE else View.GONE)
    }

    /**
     * The dialog receives the codes of the languages that still need downloading, recomputed at
     * each call, so a retry after an error uses the current list.
     */
    private fun handleShowDownloadLanguage() {
        DownloadLanguageOfflineDialog.show(
            childFragmentManager,
            ArrayList(
                settingViewModel.checkListDownloadLanguage()
                    .map { it.code }
            )
        )
    }

    /**
     * A failed download with no connection shows the no-internet sheet. Otherwise the error dialog
     * is shown, and its retry reopens the download dialog.
     */
    private fun handleShowDialogError() {
        if (!networkStatusChecker.isConnected()) {
            showDialogNoInternet()
        } else {
            SystemErrorDialog { handleShowDownloadLanguage() }.showDialog(
                childFragmentManager,
                SystemErrorDialog::class.java.name
            )
        }
    }

    /**
     * Logs the feature-name event with action_type start and from home. Several shortcuts call
     * this before navigating.
     */
    private fun trackFeatureStart(featureName: String) {
        val bundle = Bundle().apply {
            putString("action_type", "start")
            putString("from", "home")
        }
        IkSdkTracker.logEvent(featureName, bundle)
    }

    /**
     * The selection screen receives which side is being picked, the current language, the feature
     * value, and detection support set to true.
     */
    private fun moveToSelectLanguage(
        isSourceLanguage: Boolean,
        currLanguage: LanguageModel,
        feature: TranslateFeature
    ) {
        trackFeatureStart("ft_select_language")
        navigateTo(
            R.id.action_home2Fm_to_downloadLanguageFm,
            bundle = bundleOf(
                "KEY_IS_SOURCE_LANGUAGE" to isSourceLanguage,
                "KEY_IS_SUPPORT_DETECT_LANGUAGE" to true,
                "KEY_CURRENT_LANGUAGE" to currLanguage,
                "KEY_LANGUAGE_FEATURE" to feature.value
            ),
            navAnim = NavAnim.Up
        )
    }

    /**
     * The camera, quick-translate, conversation, phrase and file shortcuts share one pattern. When
     * the click-function ad was shown, they navigate at once. Otherwise a placement-specific
     * interstitial runs first and navigation happens in its callback.
     */
    private fun moveToCamera(isShowAdSuccess: Boolean) {
        trackFeatureStart("ft_translate_ocr")
        if (isShowAdSuccess) {
            nextToCamera()
        } else {
            interAd.showInterAd(this@NewHome1Fragment, "main_inter_camera") { nextToCamera() }
        }
    }

    private fun nextToCamera() {
        navigateTo(
            R.id.action_to_ocr_graph,
            bundleOf(),
            null,
            true,
            NavAnim.None
        )
    }

    private fun moveToQuickTranslate(isShowAdSuccess: Boolean) {
        trackFeatureStart("ft_quick_translate")
        if (isShowAdSuccess) {
            nextToQuickTranslate()
        } else {
            interAd.showInterAd(this@NewHome1Fragment, "main_inter_quicktranslate") { nextToQuickTranslate() }
        }
    }

    private fun nextToQuickTranslate() {
        navigateTo(
            R.id.action_home2Fm_to_quickTranslateFm,
            navAnim = NavAnim.Right
        )
    }

    private fun moveToConversation(isShowAdSuccess: Boolean) {
        trackFeatureStart("ft_conversation")
        if (isShowAdSuccess) {
            nextToConversation()
        } else {
            interAd.showInterAd(this@NewHome1Fragment, "main_inter_conversation") { nextToConversation() }
        }
    }

    private fun nextToConversation() {
        navigateTo(
            R.id.action_home2Fragment_to_conversationFragment,
            bundleOf(),
            null,
            true
        )
    }

    private fun moveToPhrase(isShowAdSuccess: Boolean) {
        trackFeatureStart("ft_phrase")
        if (isShowAdSuccess) {
            nextToPhrase()
        } else {
            interAd.showInterAd(this@NewHome1Fragment, "main_inter_phrase") { nextToPhrase() }
        }
    }

    private fun nextToPhrase() {
        navigateTo(
            R.id.action_home2Fragment_to_phraseFragment,
            bundleOf(),
            null,
            true
        )
    }

    /**
     * Only ACTION_VIEW passes through an interstitial. Voice, paste, model choice and the empty
     * action navigate directly, and the action string is forwarded to the translator either way.
     */
    private fun moveToTranslator(actionScreen: String) {
        if (actionScreen == "ACTION_VIEW") {
            interAd.showInterAd(
                this@NewHome1Fragment,
                "Main_translate_text_inter_translator"
            ) { moveToTranslatorNavigate(actionScreen) }
        } else {
            moveToTranslatorNavigate(actionScreen)
        }
    }

    private fun moveToTranslatorNavigate(actionScreen: String) {
        // Choosing a model from home switches a global default of TRANSLATE_EXPERT to GPT_4O
        // before opening the translator. Other defaults are kept.
        if (actionScreen == "ACTION_CHOOSE_MODEL_GPT") {
            val isTranslateExpert = ModelSelector.defaultOpenAiModel == OpenAiModel.TRANSLATE_EXPERT
            if (isTranslateExpert) {
                ModelSelector.defaultOpenAiModel = OpenAiModel.GPT_4O
            }
        }
        navigateTo(
            R.id.action_home2Fragment_to_translatorFragment,
            bundleOf("ACTION_SCREEN" to actionScreen),
            null,
            true
        )
    }

    private fun moveToSetting() {
        trackFeatureStart("ft_setting")
        navigateTo(
            R.id.action_home2Fragment_to_settingFragment,
            navAnim = NavAnim.Right
        )
    }

    /**
     * Opening premium always logs the premium track event with this screen's name first.
     */
    private fun moveToPremium() {
        val bundle = Bundle().apply {
            putString("action_name", "open")
            putString("premium_screen_name", "default")
            putString("screen_from", trackingClassName)
        }
        IkSdkTracker.logEvent("sdk_premium_track", bundle)
        navigateTo(R.id.action_home2Fragment_to_iapFragment)
    }

    /**
     * Unlike the other shortcuts, the file path logs no start event here.
     */
    private fun moveToSelectFile(isShowAdSuccess: Boolean) {
        if (isShowAdSuccess) {
            nextToSelectFile()
        } else {
            interAd.showInterAd(this@NewHome1Fragment, "main_file_inter_selectfile") { nextToSelectFile() }
        }
    }

    private fun nextToSelectFile() {
        navigateTo(
            R.id.action_home2Fragment_to_selectFileFragment
        )
    }

    /**
     * Most buttons use the debounce helper, which is given the lock check and the reward prompt as
     * its first two arguments along with the action. The language labels, swap, switch and toolbar
     * premium icons use the safe-click helper instead.
     */
    private fun setupViews() {
        val bindingImageContainer = binding.toolbar
        // Read once when the view is set up. Unlike the remove-ads icon, this one is not updated
        // from the flags flow.
        bindingImageContainer.imgPremium.isVisible = !appSessionStateManager.isPremium()
        // Both labels are marked selected, which is the TextView state needed for marquee
        // scrolling of long names.
        binding.tvLanguageFrom.isSelected = true
        binding.tvLanguageTo.isSelected = true
        bindingImageContainer.imgPremium.setOnSafeClick {
            moveToPremium()
        }
        bindingImageContainer.imgRemoveAds.setOnSafeClick {
            showDialogRemoveAd()
        }
        binding.btnPhrases.setOnClickListenerDebounce(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() }
        ) { showInterClickFunc { moveToPhrase(it) } }
        binding.btnDocument.setOnClickListenerDebounce(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() }
        ) { showInterClickFunc { moveToSelectFile(it) } }
        binding.btnQuickTranslate.setOnClickListenerDebounce(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() }
        ) { showInterClickFunc { moveToQuickTranslate(it) } }
        binding.btnCamera.setOnClickListenerDebounce(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() }
        ) { showInterClickFunc { moveToCamera(it) } }
        binding.btnConversation.setOnClickListenerDebounce(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() }
        ) { showInterClickFunc { moveToConversation(it) } }

        // Language selection does its own unlock check inside handleLanguageSelection.
        binding.tvLanguageFrom.setOnSafeClick { handleLanguageSelection(true, TranslateFeature.FROM) }
        binding.tvLanguageTo.setOnSafeClick { handleLanguageSelection(false, TranslateFeature.TO) }
        // A locked feature shows the reward prompt before any swap is attempted.
        binding.ivSwap.setOnSafeClick {
            if (viewModel.checkUnlockAllFeature()) {
                handleWatchReward()
            } else {
                // An auto-detected source language cannot be swapped
                if (LanguageModel.isAutoDetect(viewModel.uiState.value.languageFrom)) {
                    FragmentResultBridge.showToast(requireContext(), getString(R.string.txt_des_error_swap_language))
                    return@setOnSafeClick Unit
                }
                viewModel.swapLanguage()
            }
        }
        // The offline switch needs a connection before any check runs, since enabling it may start
        // a download.
        binding.switchOffline.setOnSafeClick {
            if (!networkStatusChecker.isConnected()) {
                showDialogNoInternet()
                return@setOnSafeClick Unit
            }
            handleEnableTranslateOffline()
        }
        bindingImageContainer.imgSetting.setOnClickListenerDebounce(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() }
        ) { moveToSetting() }
        // Voice and paste go straight to the translator with their action and no interstitial.
        binding.icMicro.setOnClickListenerDebounce(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() }
        ) {
            trackFeatureStart("ft_translate_voice")
            moveToTranslator("ACTION_VOICE")
        }
        binding.ivPaste.setOnClickListenerDebounce(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() }
        ) {
            AnalyticsTracker.logStart("ft_translate_text", "home")
            AnalyticsTracker.logEvent("ft_translate_text", "paste_click", bundleOf("from" to "main"))
            moveToTranslator("ACTION_PASTE")
        }
        binding.btnSelectModel.setOnClickListenerDebounce(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() }
        ) {
            trackFeatureStart("ft_translate_text")
            moveToTranslator("ACTION_CHOOSE_MODEL_GPT")
        }
        // The action repeats the unlock check, so the reward prompt still appears if the lock
        // state changed by the time the action runs. When the click-function ad was shown, the
        // empty action navigates directly. Otherwise ACTION_VIEW routes through the translator
        // interstitial.
        binding.btnTranslate.setOnClickListenerDebounce(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() }
        ) {
            if (viewModel.checkUnlockAllFeature()) {
                handleWatchReward()
            } else {
                trackFeatureStart("ft_translate_text")
                showInterClickFunc { isShowSuccess ->
                    moveToTranslator(if (isShowSuccess) "" else "ACTION_VIEW")
                }
            }
        }
    }

    /**
     * The callback always receives a Boolean. When the cover ad is disabled it gets false at once,
     * and callers take false as "show a fallback interstitial".
     */
    private fun showInterClickFunc(showAdsCallback: (isShowAdsSuccess: Boolean) -> Unit) {
        if (!viewModel.enableCoverAdInterstitial()) {
            showAdsCallback.invoke(false)
        } else {
            // The coroutine uses the fragment's lifecycleScope, not the view's, and passes on the
            // result of showClickFunctionAd once it returns.
            lifecycleScope.launch {
                showAdsCallback.invoke(interAd.showClickFunctionAd(requireActivity(), "splash_main_click_inter_fnc"))
            }
        }
    }

    /**
     * Only TutorialEvent has an effect, and other events are ignored.
     */
    fun handleEvent(event: HomeEvent) {
        when (event) {
            TutorialEvent -> showTutorialView()
            else -> {}
        }
    }

    /**
     * The labels are left blank when there is no context. The switch icon is read from the
     * settings state at render time rather than from uiState.
     */
    fun renderUiState(uiState: HomeUiState) {
        binding.tvLanguageFrom.text = context?.let { FragmentResultBridge.getLanguageDisplayName(it, uiState.languageFrom.code) }
        val targetLanguage = context?.let { FragmentResultBridge.getLanguageDisplayName(it, uiState.languageTo.code) }
        binding.tvLanguageTo.text = targetLanguage
        val iconSwitch =
            if (settingViewModel.uiState.value.enableTranslateOffline) R.drawable.ic_switch_enable else R.drawable.ic_switch_disable
        binding.switchOffline.setImageResource(iconSwitch)
    }

    private fun showTutorialView() {
        // Posting defers the work until btnSelectModel has been laid out, so getRectOnScreen
        // returns its real on-screen bounds for the highlight.
        binding.btnSelectModel.post {
            binding.tutorialView.setVisibility(View.VISIBLE)
            val rectF: RectF = binding.btnSelectModel.getRectOnScreen()
            binding.tutorialView.setHighlight(rectF, rectF.left, rectF.top)
        }
        binding.tutorialView.setNextClick {
            binding.tutorialView.setVisibility(View.GONE)
        }
    }

    /**
     * The icon is hidden when ads are already removed or the remote feature is off. Visibility is
     * only written when it changes.
     */
    fun checkIapIcon(iapState: IapState) {
        val isRemoveAds = iapState.removeAd
        val ivMainRemoveAdsIap: AppCompatImageView = binding.toolbar.imgRemoveAds
        if (isRemoveAds || !viewModel.isRemoveAdEnabled()) {
            if (ivMainRemoveAdsIap.visibility != View.GONE) {
                ivMainRemoveAdsIap.visibility = View.GONE
            }
        } else {
            if (ivMainRemoveAdsIap.visibility != View.VISIBLE) {
                ivMainRemoveAdsIap.visibility = View.VISIBLE
            }
        }
    }

    fun setUILock(isLock: Boolean) {
        // The label follows the global default model. GPT_4O and every model not listed, including
        // TRANSLATE_EXPERT, show the GPT-4o label.
        when (ModelSelector.defaultOpenAiModel) {
            OpenAiModel.GPT_4O_MINI -> binding.btnSelectModel.text = getString(R.string.gpt_4o_mini)
            OpenAiModel.O1 -> {
                binding.btnSelectModel.text =
                    requireContext().getString(R.string.gpt_o1)
            }
            OpenAiModel.O3_MINI -> {
                binding.btnSelectModel.text =
                    requireContext().getString(R.string.gpt_o3_mini)
            }
            else -> {
                binding.btnSelectModel.text = getString(R.string.gpt_4o)
            }
        }
        // The isStatusLock flow only picks the trailing icon: a lock when locked, an arrow when
        // unlocked.
        val iconRight =
            if (!isLock) R.drawable.ic_arrow_down_gpt_model else R.drawable.ic_lock_model
        binding.btnSelectModel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, iconRight, 0)
    }

    private fun showDialogNoInternet() {
        NoInternetBottomSheet().showDialog(childFragmentManager, NoInternetBottomSheet::class.java.name)
    }

    /**
     * initAds runs again, so after a remove-ads purchase the banner area hides and the offline
     * toggle appears. The remove-ads dialog is then dismissed before the base handling.
     */
    override fun onProductPurchase() {
        initAds()
        childFragmentManager.findFragmentByTag("IapRemoveAdsDialog")
            ?.let { fragment ->
                (fragment as? IapRemoveAdsDialog)?.dismissAllowingStateLoss()
            }
        super.onProductPurchase()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Routes update request codes to the cancel handling. The second argument passes 1 or
            // 0 for the two codes.
            REQUEST_CODE_UPDATE_IMMEDIATE -> handleUpdateResult(resultCode, 1)
            REQUEST_CODE_UPDATE_FLEXIBLE -> handleUpdateResult(resultCode, 0)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back on home always goes through the exit ad rather than default back handling.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    /**
     * The interstitial manager is kept until the fragment itself is destroyed, so it survives view
     * recreation, unlike the reward ad.
     */
    override fun onDestroy() {
        super.onDestroy()
        interAd.destroy()
    }

    /**
     * The banner is detached from its parent here because the same instance may still sit in
     * cachedAdViews, and the next initAds adds it to a new flBottomAds; a view that still has a
     * parent cannot be added to another one. Only the field is cleared, not the cache entry.
     */
    override fun onDestroyView() {
        // The reward listener and ad are released with the view they were bound to. initAds binds
        // and loads them again for the next view.
        listenerReward = null
        rewardAds.destroy()
        adsViewBanner?.let {
            val parentBanner = it.parent
            if (parentBanner is FrameLayout) {
                parentBanner.removeView(it)
            }
        }
        adsViewBanner = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Request codes that onActivityResult matches to route update results into
         * handleUpdateResult.
         */
        const val REQUEST_CODE_UPDATE_IMMEDIATE = 1001
        const val REQUEST_CODE_UPDATE_FLEXIBLE = 1002
    }
}
