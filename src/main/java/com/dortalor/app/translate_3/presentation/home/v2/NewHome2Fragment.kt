/*
 * Runs the app's home screen: the language bar, the feature buttons, the offline-translation
 * switch, the bottom banner, the reward unlock and the scheduling of notification work.
 * onViewCreated wires everything in a fixed order: the download-result listener, the in-app update
 * check, ads, click handlers, four state collectors, and finally the notification permission. Most
 * feature buttons go through showInterClickFunc, which reports whether a cover interstitial was
 * just shown. Each moveToX method then either navigates at once or first shows its own placement
 * interstitial and navigates from that ad's callback. The banner view is shared with
 * appSessionStateManager.cachedAdViews under one of two keys picked by PARAM_ADS_DAY_AFTER, and
 * onAttach clears both keys.
 */
package com.dortalor.app.translate_3.presentation.home.v2

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.dortalor.android.datasourceadapter.adhelper.showInterAdOnFirstLaunch as showInterQuickTranslate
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
import com.dortalor.app.translate_3.databinding.FragmentNewHome2Binding
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.extension.getRectOnScreen
import com.dortalor.app.translate_3.extension.launchAndRepeatStarted as launchCollectors
import com.dortalor.app.translate_3.extension.setClickAction as clickSafe
import com.dortalor.app.translate_3.extension.setOnClickListenerDebounce
import com.dortalor.app.translate_3.extension.showDialog
import com.dortalor.app.translate_3.model.DownloadLanguageState
import com.dortalor.app.translate_3.model.OpenAiModel
import com.dortalor.app.translate_3.presentation.base.BaseFragment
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
import com.dortalor.app.translate_3.service.DictionaryDailyService
import com.dortalor.app.translate_3.service.LockScreenWorkManagerNotification
import com.dortalor.app.translate_3.service.WorkManagerNotification
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewHome2Fragment: Hilt_NewHome2Fragment<FragmentNewHome2Binding>(
    FragmentNewHome2Binding::inflate
) {
    /**
     * Set to true only inside the listener built by showReward, after handleUnlockFeature has
     * stored the unlock and scheduled its cancel work; nothing here resets it to false.
     */
    var isAdsRewarded = false
    /**
     * Holds the rewarded callback handed to rewardAds.showAd; showReward replaces it on every call
     * and onDestroyView nulls it before the reward manager is destroyed.
     */
    private var listenerReward : RewardListener? = null

    /**
     * Fragment-scoped; supplies the language state, the one-off events, the feature-lock checks
     * and the config lookups used by the click handlers.
     */
    private val viewModel: HomeViewModel by viewModels()
    /** The translate-offline switch's state and checks, as the settings screen holds them. */
    private val settingViewModel: SettingViewModel by viewModels()
    /**
     * Shared with the activity; here it only supplies the dictionary notification config.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * LazyThreadSafetyMode.NONE takes no lock, which holds up because every access is from
     * main-thread fragment callbacks. The instance belongs to the fragment, not the view, so a
     * recreated view reuses it and initAds binds it again to the new view lifecycle.
     */
    private val rewardAds: RewardAdsManager by lazy(LazyThreadSafetyMode.NONE) { RewardAdsManager() }

    /**
     * Interstitial manager keyed by placement strings; it is destroyed in onDestroy rather than
     * onDestroyView, so it outlives view recreation.
     */
    @Inject
    lateinit var interAd: InterAdManager

    /**
     * Preferences read here: KEY_SESSION_APP, PARAM_ADS_DAY_AFTER and
     * PREF_KEY_SHOW_NOTIFY_FIRST_OPEN_APP; the fragment writes PREF_UNLOCK_ALL_FEATURE and the
     * first-open flag.
     */
    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    /**
     * Every use casts this to InAppUpdateManagerImpl, so the bound instance has to be that type
     * for the update, completion and cancel paths to run.
     */
    @Inject
    lateinit var mInAppUpdateManager: InAppUpdateManager

    /**
     * Registered as a field initializer so it exists before the fragment is created, which
     * registerForActivityResult requires; the lambda receives true when POST_NOTIFICATIONS was
     * granted.
     */
    private val launcherRequestPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                // A missing session count reads as 0, which counts as a first session in the check
                // below.
                val session = sharePreferenceProvider.sharedPreferences.getInt("KEY_SESSION_APP", 0)
                val isNotifyFirst = sharePreferenceProvider.sharedPreferences.getBoolean(
                    "PREF_KEY_SHOW_NOTIFY_FIRST_OPEN_APP",
                    false
                )

                // The first-open notice fires only for session 0 or 1 while the flag is still
                // unset. For example, session 1 with no flag shows it, and session 2 does not.
                // When remote config disables the notice, showFirstOpenAppNotification returns
                // before setting the flag, so a later grant checks again.
                if (session <= 1 && isNotifyFirst != true) {
                    showFirstOpenAppNotification()
                }

                // Scheduled on every grant; the unique work name with CANCEL_AND_REENQUEUE
                // replaces any earlier dictionary schedule rather than adding a second one.
                showDictionaryNotification()
            } else {
                // A denial only shows a toast; nothing here asks again.
                Toast.makeText(requireContext(), R.string.permission_are_denied, Toast.LENGTH_SHORT).show()
            }
        }

    /**
     * Typewriter effect that reveals fullText one UTF-16 character at a time, with a pause after
     * each character. With "Hi" and 50 ms it shows "H", waits 50 ms, shows "Hi", then waits 50 ms
     * more.
     */
    private fun animateText(textView: AppCompatTextView, fullText: String, delayMillis: Long = 100L) {
        // Uses the view lifecycle scope so the loop is cancelled with the view and never writes to
        // a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Cleared first so the full text never flashes before the animation starts.
            textView.text = ""
            fullText.indices.forEach { index ->
                textView.text = fullText.substring(0, index + 1)
                delay(delayMillis)
            }
        }
    }

    /**
     * Stores the current banner under the same key rule as initAds, so a later initAds in this
     * attachment reuses the loaded view instead of loading a new one. It is called only from the
     * banner's load-success callback.
     */
    private fun cacheAds() {
        val paramAds = sharePreferenceProvider.sharedPreferences.getBoolean("PARAM_ADS_DAY_AFTER", false)
        val keyCache = if (paramAds == false) "bottom_banner_main" else "bottom_banner_main_after"
        appSessionStateManager.cachedAdViews[keyCache] = adsViewBanner
    }

    /**
     * The banner currently placed in flBottomAds; initAds replaces it, onResume re-shows it, and
     * onDestroyView detaches and nulls it.
     */
    private var adsViewBanner: IkmWidgetAdView? = null

    /**
     * Follows one of three paths. With ads removed, it hides the ad container and shows the
     * offline switch, and returns before the reward ad is set up. With a cached banner, it reuses
     * that view. Otherwise it creates a new banner and loads it. The offline switch is shown
     * exactly when no banner is displayed.
     */
    private fun initAds() {
        // onProductPurchase calls this again, so a purchase made while the screen is open lands
        // here and hides the banner.
        if (appSessionStateManager.isAdsRemoved()) {
            val adsContainer = binding.flBottomAds
            if (adsContainer.visibility != View.GONE) {
                adsContainer.visibility = View.GONE
            }
            handleShowTranslateOffline(true)
            return
        }

        //check param ads
        val paramAds = sharePreferenceProvider.sharedPreferences.getBoolean("PARAM_ADS_DAY_AFTER", false)

        // The "inapp" interstitial is preloaded on both ad paths before a banner is chosen.
        interAd.loadAd("inapp")
        // Key rule: with PARAM_ADS_DAY_AFTER false or unset the key is "bottom_banner_main",
        // otherwise "bottom_banner_main_after".
        val adView = if (paramAds == false) {
            appSessionStateManager.cachedAdViews["bottom_banner_main"] as IkmWidgetAdView?
        } else {
            appSessionStateManager.cachedAdViews["bottom_banner_main_after"] as IkmWidgetAdView?
        }

        // onAttach nulls both keys and only cacheAds fills them, so this path runs only when
        // initAds repeats within one attachment, for example after the view is recreated from the
        // back stack.
        if (adView != null) {

            (binding.flBottomAds.parent as? FrameLayout)?.removeView(binding.flBottomAds)
            // A View can have only one parent, so the previous banner is detached before addView;
            // otherwise addView would throw IllegalStateException.
            adsViewBanner?.let { (it.parent as? FrameLayout)?.removeView(it) }

            adsViewBanner = adView

            binding.flBottomAds.addView(
                adsViewBanner
            )

            // A cached banner counts as already loaded, so the offline switch is hidden
            // immediately.
            handleShowTranslateOffline(false)
            // The reward manager is bound to this view's lifecycle, which is new each time the
            // view is recreated.
            rewardAds.bindLifecycle(viewLifecycleOwner.lifecycle)
            rewardAds.loadAd("inapp", null)
            return
        }

        // Same key rule as the cache lookup above, so the new banner is cached under the key that
        // the next lookup reads.
        val keyBanner = if (paramAds == false) "bottom_banner_main" else "bottom_banner_main_after"
        val context = requireContext()
        val newBanner = IkmWidgetAdView(context, null)
        (binding.flBottomAds.parent as? FrameLayout)?.removeView(binding.flBottomAds)

        adsViewBanner?.let { (it.parent as? FrameLayout)?.removeView(it) }
        adsViewBanner = newBanner

        binding.flBottomAds.addView(
            adsViewBanner
        )

        // The load is tied to the fragment lifecycle rather than the view lifecycle. The first
        // callback runs on success and the second on failure, and the success callback is what
        // puts the banner into the cache.
        adsViewBanner?.let { CompatUtils.loadNativeAd(
            it,
            lifecycle,
            keyBanner,
            R.layout.shimmer_ads_medium,
            R.layout.ads_native_medium,
            {
                // The banner is cached only after a successful load, so a failed banner is never
                // reused.
                cacheAds()
                handleShowTranslateOffline(false)
            },
            {
                // Copied into a local because adsViewBanner is a mutable property that
                // onDestroyView may null before this callback runs; the local also allows the
                // smart cast.
                val banner = adsViewBanner
                if (banner != null && banner.visibility != View.GONE) {
                    banner.visibility = View.GONE
                }
                handleShowTranslateOffline(true)
            }
        ) }

        // The cached-banner path registers and loads the reward ad as well. When ads are disabled,
        // the return above leaves the reward ad unregistered and unloaded for this view.
        rewardAds.bindLifecycle(viewLifecycleOwner.lifecycle)
        rewardAds.loadAd("inapp", null)
    }

    /**
     * Runs only while attached to an activity; the listener's onUpdateReady callback drives the
     * snackbar.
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
     * A field object, so it exists before inAppUpdate runs from onViewCreated.
     */
    private val mInAppUpdateListener = object : UpdateCallback() {
        // When the update is fully downloaded or already downloaded.
        override fun onUpdateReady() = popupSnackbarForCompleteUpdate()
    }

    /**
     * Uses binding, so it must run while the view exists. LENGTH_INDEFINITE keeps the snackbar up
     * until the user taps its action or it is dismissed.
     */
    fun popupSnackbarForCompleteUpdate() {
        val snackbar = Snackbar.make(
            binding.root,
            getString(R.string.txt_update_app),
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction(getString(R.string.txt_update_app)) {
            (mInAppUpdateManager as InAppUpdateManagerImpl).completeUpdate2()
        }
        val actionColor = ContextCompat.getColor(
            requireContext(),
            R.color.blue_1000
        )
        ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(actionColor)
        snackbar.show()
    }

    /**
     * Only TutorialEvent has an effect; every other HomeEvent is ignored.
     */
    fun handleEvent(event: HomeEvent) {
        when (event) {
            TutorialEvent -> {
                showTutorialView()
            }
            else -> {

            }
        }
    }

    /**
     * Called by two collectors: home state changes pass the new state, and settings changes pass
     * the current home state. As a result, the language names always come from HomeViewModel and
     * the switch icon from SettingViewModel. When context is null, the language text is set to
     * null.
     */
    fun renderUiState(uiState: HomeUiState) {
        with(binding) {

            // cập nhật ngôn ngữ
            tvLanguageFrom.text = context?.let { FragmentResultBridge.getLanguageDisplayName(it, uiState.languageFrom.code) }
            tvLanguageTo.text = context?.let { FragmentResultBridge.getLanguageDisplayName(it, uiState.languageTo.code) }


            // cập nhật trạng thái  offline
            val imageResource = if (settingViewModel.uiState.value.enableTranslateOffline) {
                R.drawable.ic_switch_enable
            } else {
                R.drawable.ic_switch_disable
            }
            switchOffline.setImageResource(imageResource)

        }
    }

    /**
     * Runs on every flagsFlow emission, so the icon follows purchases while the screen is open.
     */
    fun checkIapIcon(iapState: IapState){
        val iapIcon = binding.toolbar.imgRemoveAds
        // shown only for users without a purchase when remote config allows it
        if (!iapState.removeAd && viewModel.isRemoveAdEnabled()) {
            if (iapIcon.visibility != View.VISIBLE) {
                iapIcon.visibility = View.VISIBLE
            }
        } else if (iapIcon.visibility != View.GONE) {
            iapIcon.visibility = View.GONE
        }
    }

    private fun setupViews() {
        with(binding) {
            val imgBack = toolbar.imgBack
            if (imgBack.visibility != View.GONE) {
                imgBack.visibility = View.GONE
            }

            tvLanguageFrom.isSelected = true

            tvLanguageTo.isSelected = true

            val imgPremium = toolbar.imgPremium
            // Premium state is read once per view setup and is not observed, unlike the remove-ads
            // icon.
            if (!appSessionStateManager.isPremium()) {
                if (imgPremium.visibility != View.VISIBLE) {
                    imgPremium.visibility = View.VISIBLE
                }
            } else if (imgPremium.visibility != View.GONE) {
                imgPremium.visibility = View.GONE
            }
            imgPremium.clickSafe {
                moveToPremium()
            }

            toolbar.imgRemoveAds.clickSafe {
                showDialogRemoveAd()
            }

            // su kien cho cac function chinh
            btnPhrases.setOnClickListenerDebounce(
                { viewModel.checkUnlockAllFeature() },
                { handleWatchReward() },
                { showInterClickFunc { moveToPhrase(it) } })

            // Like the other main feature buttons, this passes the lock check and the reward
            // handler as the first two arguments and the navigation as the third. The navigation
            // goes through showInterClickFunc, whose boolean tells moveToX whether a cover ad was
            // already shown.
            btnDocument.setOnClickListenerDebounce(
                { viewModel.checkUnlockAllFeature() },
                { handleWatchReward() },
                { showInterClickFunc { moveToSelectFile(it) } })

            // Switching offline mode requires a connection; without one only the no-internet sheet
            // appears.
            switchOffline.clickSafe {
                if (!networkStatusChecker.isConnected()) {
                    showDialogNoInternet()
                } else {
                    handleEnableTranslateOffline()
                }
            }

            btnQuickTranslate.setOnClickListenerDebounce(
                { viewModel.checkUnlockAllFeature() },
                { handleWatchReward() },
                { showInterClickFunc { moveToQuickTranslate(it) } })

            btnCamera.setOnClickListenerDebounce(
                { viewModel.checkUnlockAllFeature() },
                { handleWatchReward() },
                { showInterClickFunc { moveToCamera(it) } })

            btnConversation.setOnClickListenerDebounce(
                { viewModel.checkUnlockAllFeature() },
                { handleWatchReward() },
                { showInterClickFunc { moveToConversation(it) } })

            tvLanguageFrom.clickSafe {
                handleLanguageSelection(
                    true,
                    TranslateFeature.FROM
                )
            }


            tvLanguageTo.clickSafe{
                handleLanguageSelection(
                    false,
                    TranslateFeature.TO
                )
            }

            ivSwap.clickSafe {
                swapLanguageOrWatch()
            }

            btnSetting.clickSafe{
                moveToSetting()
            }

            // The microphone skips showInterClickFunc, and moveToTranslator shows an interstitial
            // only for "ACTION_VIEW", so voice opens with no ad after the event is logged.
            icMicro.setOnClickListenerDebounce(
                { viewModel.checkUnlockAllFeature() },
                { handleWatchReward() },
                {
                    val bundle = Bundle()
                    bundle.putString("action_type", "start")
                    bundle.putString("from", "home")
                    AdEventLogger.logEvent("ft_translate_voice", bundle)
                    moveToTranslator("ACTION_VOICE")
                })

            btnDictionary.setOnClickListenerDebounce(
                { viewModel.checkUnlockAllFeature() },
                { handleWatchReward() },
                { showInterClickFunc { moveToDictionary(it) } })

            btnTranslate.setOnClickListenerDebounce(
                { viewModel.checkUnlockAllFeature() },
                { handleWatchReward() },
                {
                    // The lock is checked again inside the handler, so a locked state at this
                    // point still leads to the reward dialog instead of the translator.
                    if (viewModel.checkUnlockAllFeature()) {
                        handleWatchReward()
                    } else {
                        val bundle = Bundle()
                        bundle.putString("action_type", "start")
                        bundle.putString("from", "home")
                        AdEventLogger.logEvent("ft_translate_text", bundle)
                        // If the cover ad was shown (true), the translator gets "" and opens
                        // directly. If not (false), it gets "ACTION_VIEW", which makes
                        // moveToTranslator show its own interstitial first.
                        showInterClickFunc { moveToTranslator(if(it) "" else "ACTION_VIEW") }
                    }
                })

            // No lock check and no interstitial; the action string may also change the default
            // model in moveToTranslator.
            icAITranslation.clickSafe{
                moveToTranslator("ACTION_CHOOSE_MODEL_GPT")
            }

        }
    }

    /**
     * The current language is captured before any ad runs, so the selector receives the value from
     * the moment of the click.
     */
    private fun handleLanguageSelection(
        isFrom: Boolean,
        feature: TranslateFeature
    ) {
        if (viewModel.checkUnlockAllFeature()) {
            handleWatchReward()
        } else {
            val currLanguage = if (isFrom) {
                viewModel.uiState.value.languageFrom
            } else {
                viewModel.uiState.value.languageTo
            }
            showInterClickFunc {
                // When the cover ad was shown, the select-language interstitial is skipped to
                // avoid two ads in a row.
                if (it) {
                    moveToSelectLanguage(isFrom,currLanguage, feature)
                    return@showInterClickFunc
                }

                //show inter
                interAd.showInterAd(this, "main_inter_select_language") {
                    moveToSelectLanguage(isFrom,currLanguage, feature)
                }
            }
        }
    }

    /**
     * Logs the start event, then navigates with a right-slide animation and no bundle.
     */
    private fun moveToSetting() {
        AnalyticsTracker.logStart("ft_setting", "home")

        navigateTo(
            R.id.action_home2Fragment_to_settingFragment,
            navAnim = BaseFragment.NavAnim.Right
        )
    }

    /**
     * screen_from is trackingClassName, which is "screen_home" for this fragment.
     */
    private fun moveToPremium() {
        val bundle = Bundle()
        bundle.putString("action_name", "open")
        bundle.putString("premium_screen_name", "default")
        bundle.putString("screen_from", trackingClassName)
        AdEventLogger.logEvent("sdk_premium_track", bundle)

        navigateTo(R.id.action_home2Fragment_to_iapFragment)
    }

    /**
     * When the cover interstitial is disabled, the callback runs synchronously with false.
     * Otherwise it runs later, on the fragment's lifecycleScope, with the result of
     * showClickFunctionAd. Callers treat true as "an ad was just shown" and skip their own
     * interstitial.
     */
    private fun showInterClickFunc(showAdsCallback: (Boolean) -> Unit) {
        if (!viewModel.enableCoverAdInterstitial()) {
            showAdsCallback(false)
        } else {
            lifecycleScope.launch {
                showAdsCallback(interAd.showClickFunctionAd(requireActivity(), "splash_main_click_inter_fnc"))
            }
        }
    }

    /**
     * The pattern shared by the feature moves: log the start, navigate at once if a cover ad just
     * played, otherwise show this feature's placement interstitial and navigate from its callback.
     */
    private fun moveToPhrase(isShowAdSuccess: Boolean) {
        AnalyticsTracker.logStart("ft_phrase", "home")

        if (isShowAdSuccess) {
            moveToPhraseNext()
            return
        }
        // show inter phrase
        interAd.showInterAd(this, "main_inter_phrase") {
            moveToPhraseNext()
        }
    }

    private fun moveToPhraseNext() {
        navigateTo(
            R.id.action_home2Fragment_to_phraseFragment,
            bundle = bundleOf(),
            inclusive = true
        )
    }

    /**
     * Same pattern as moveToPhrase, with the "main_inter_conversation" placement.
     */
    private fun moveToConversation(isShowOpenAdSuccess: Boolean) {
        //track
        AnalyticsTracker.logStart("ft_conversation", "home")

        if (isShowOpenAdSuccess) {
            moveToConversationNext()
            return
        }
        // show inter conversation
        interAd.showInterAd(
            this,
            "main_inter_conversation"
        ) {
            moveToConversationNext()
        }
    }

    private fun moveToConversationNext() {
        navigateTo(
            R.id.action_home2Fragment_to_conversationFragment,
            bundle = bundleOf(),
            inclusive = true
        )
    }

    /**
     * Same pattern, but the destination is the OCR graph action.
     */
    private fun moveToCamera(isShowOpenAdSuccess: Boolean) {
        //track
        AnalyticsTracker.logStart("ft_translate_ocr", "home")
        if (isShowOpenAdSuccess) {
            moveToCameraNext()
            return
        }
        // show inter scan
        interAd.showInterAd(this, "main_inter_camera") {
            moveToCameraNext()
        }
    }

    private fun moveToCameraNext() {
        navigateTo(
            R.id.action_to_ocr_graph,
            bundleOf(),
            null,
            true,
            BaseFragment.NavAnim.None
        )
    }

    /**
     * Instead of a placement-keyed showInterAd, the fallback ad goes through the helper imported
     * as showInterQuickTranslate.
     */
    private fun moveToQuickTranslate(isShowOpenAdSuccess: Boolean) {
        //track
        AnalyticsTracker.logStart("ft_quick_translate", "home")
        if (isShowOpenAdSuccess) {
            moveToQuickTranslateNext()
            return
        }
        showInterQuickTranslate(interAd) {
            moveToQuickTranslateNext()
        }
    }

    private fun moveToQuickTranslateNext() {
        navigateTo(
            R.id.action_home2Fm_to_quickTranslateFm,
            navAnim = BaseFragment.NavAnim.Right
        )
    }

    /**
     * Same pattern as the other feature moves, without an analytics start event.
     */
    private fun moveToDictionary(isShowOpenAdSuccess: Boolean) {
        if (isShowOpenAdSuccess) {
            moveToDictionaryNext()
            return
        }

        interAd.showInterAd(this, "main_inter_dictionary") {
            moveToDictionaryNext()
        }
    }

    private fun moveToDictionaryNext() {
        navigateTo(
            R.id.action_home2Fm_to_dictionaryFm,
            navAnim = BaseFragment.NavAnim.Right
        )
    }

    /**
     * The action string travels to the translator as ACTION_SCREEN. Only "ACTION_VIEW" plays the
     * translator interstitial first; every other value navigates at once.
     */
    private fun moveToTranslator(actionScreen: String) {
        fun moveNext(){
            // A shared, mutable default model: when the AI entry is opened while the default is
            // TRANSLATE_EXPERT, it is switched to GPT_4O before navigating. Any other default is
            // left unchanged.
            if (actionScreen == "ACTION_CHOOSE_MODEL_GPT" && ModelSelector.defaultOpenAiModel == OpenAiModel.TRANSLATE_EXPERT) {
                ModelSelector.defaultOpenAiModel = OpenAiModel.GPT_4O
            }

            navigateTo(
                R.id.action_home2Fragment_to_translatorFragment,
                bundle = bundleOf("ACTION_SCREEN" to actionScreen),
                inclusive = true
            )
        }
        if(actionScreen == "ACTION_VIEW"){
            interAd.showInterAd(this, "Main_translate_text_inter_translator") {
                moveNext()
            }
        } else {
            moveNext()
        }
    }

    /**
     * Applies three checks in order before toggling: the premium gate, unsupported languages, then
     * languages still to download. For example, if offline mode is off, remote config locks it and
     * the user is not premium, the click is tracked as "fail" and the premium screen opens. When
     * offline mode is already on, the premium gate does not apply, so turning it off is never
     * blocked by it.
     */
    private fun handleEnableTranslateOffline() {

        // nếu chưa unlock feature và người dùng k mua premium => mở màn premium
        val stateUnLockFeatureTranslateOffline =
            settingViewModel.uiState.value.enableTranslateOffline
        val enableFeatureRemoteConfig = settingViewModel.getLockFeatureTranslate()
        // True when the user is not premium, despite the name.
        val iapState = !appSessionStateManager.isPremium()
        if (!stateUnLockFeatureTranslateOffline && enableFeatureRemoteConfig && iapState) {
            AnalyticsTracker.trackAction(
                10,
                "translate_offline_setting_click",
                "fail",
                null
            )


            moveToPremium()
            return
        }

        // hiển thị thông báo ngôn ngữ k hỗ trợ
        val languageNotSupport = settingViewModel.checkAndGetLanguageNotAvailable()
        if (languageNotSupport.isNotEmpty()) {
            // Each unsupported code is mapped to its display name, and the names are joined with "
            // & ", so two codes become "<name1> & <name2>" in the toast.
            val listLanguageNotSupport = languageNotSupport.map { code ->
                context?.let {
                    FragmentResultBridge.getLanguageDisplayName(
                        it,
                        code
                    )
                }
            }.joinToString(separator = " & ")


            context?.let {
                FragmentResultBridge.showToast(
                    it,
                    getString(
                        R.string.txt_language_not_available,
                        listLanguageNotSupport
                    )
                )
            }
            return
        }

        // hiển bottom sheet download ngôn ngữ offline
        val listLanguageDownload = settingViewModel.checkListDownloadLanguage()
        // Missing languages are downloaded first; the switch is toggled later by the SUCCESS
        // branch in initCallbackListener, not here.
        if (listLanguageDownload.isNotEmpty()) {
            handleShowDownloadLanguage()
            return
        }

        // Reached only when every check passes.
        settingViewModel.switchOfflineMode()
    }

    /**
     * The list is computed again at show time, and only the codes are passed. The dialog is shown
     * on childFragmentManager, the same manager initCallbackListener listens on.
     */
    private fun handleShowDownloadLanguage() {

        DownloadLanguageOfflineDialog.show(
            childFragmentManager,
            settingViewModel.checkListDownloadLanguage().map { it.code }
        )
    }

    /**
     * Both offline views follow isShow together; callers pass true when no banner is shown.
     */
    private fun handleShowTranslateOffline(isShow: Boolean) {
        with(binding) {
            if (isShow) {
                if (btnTranslateOffline.visibility != View.VISIBLE) {
                    btnTranslateOffline.visibility = View.VISIBLE
                }
            } else if (btnTranslateOffline.visibility != View.GONE) {
                btnTranslateOffline.visibility = View.GONE
            }
            if (isShow) {
                if (switchOffline.visibility != View.VISIBLE) {
                    switchOffline.visibility = View.VISIBLE
                }
            } else if (switchOffline.visibility != View.GONE) {
                switchOffline.visibility = View.GONE
            }
        }
    }

    /**
     * When the lock applies, the reward dialog appears instead of a swap.
     */
    private fun swapLanguageOrWatch() {
        if (viewModel.checkUnlockAllFeature()) {
            handleWatchReward()
        } else {

            // the detected source language cannot be swapped
            val languageCode = viewModel.uiState.value.languageFrom
            if (LanguageModel.isDetectLanguage(languageCode)) {
                FragmentResultBridge.showToast(
                    requireContext(),
                    getString(R.string.txt_des_error_swap_language)
                )
                return
            }

            viewModel.swapLanguage()
        }
    }

    /**
     * Same pattern as the other feature moves, with the "main_file_inter_selectfile" placement.
     */
    private fun moveToSelectFile(isShowOpenAdSuccess: Boolean) {
        if (isShowOpenAdSuccess) {
            moveToSelectFileNext()
            return
        }

        interAd.showInterAd(this, "main_file_inter_selectfile") {
            moveToSelectFileNext()
        }
    }

    private fun moveToSelectFileNext() {
        navigateTo(
            R.id.action_home2Fragment_to_selectFileFragment
        )
    }

    /**
     * Stores the unlock right away, then schedules a one-time worker to run after
     * getHourUnlockAllFeature() hours with CANCEL_UNLOCK_FEATURE set. For example, 24 means the
     * worker runs no earlier than 24 hours later. The request is not unique, so each reward
     * enqueues its own cancel work.
     */
    fun handleUnlockFeature() {
        // The core-ktx edit helper applies asynchronously by default, so the value is not yet on
        // disk when this returns.
        sharePreferenceProvider.sharedPreferences.edit {
            this.putBoolean("PREF_UNLOCK_ALL_FEATURE", true)
        }

        // hết thời gian thì hủy mở khóa
        val data = Data.Builder()
            .putBoolean("CANCEL_UNLOCK_FEATURE", true)
            .build()

        val cancelUnLockFeatureRequest =
            OneTimeWorkRequest.Builder(CancelUnlockFeatureWorker::class.java)
                .setInitialDelay(
                    viewModel.getHourUnlockAllFeature(),
                    TimeUnit.HOURS
                )
                .setInputData(data)
                .build()

        WorkManager.getInstance(requireActivity())
            .enqueue(cancelUnLockFeatureRequest)
    }

    /**
     * initAds runs again so that, once ads are removed, the banner is hidden and the offline
     * switch shows. The remove-ads dialog is then dismissed by its tag.
     */
    override fun onProductPurchase() {
        initAds()
        val dialog = childFragmentManager.findFragmentByTag("IapRemoveAdsDialog")
        (dialog as? IapRemoveAdsDialog)?.dismissAllowingStateLoss()
        super.onProductPurchase()
    }

    /**
     * Runs only while attached. The listener is created fresh each time, so the latest reward
     * always calls handleUnlockFeature.
     */
    private fun showReward() {
        // The app's rewarded callback runs once the reward is earned; isAdsRewarded records it.
        listenerReward = RewardListener {
            handleUnlockFeature()
            isAdsRewarded = true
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
     * The reward ad starts only when the user taps watch in the strategy dialog.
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
     * Any existing dialog with this tag is dismissed first, so at most one remove-ads dialog is
     * open. State loss is allowed, so the dismissal also works after state is saved.
     */
    private fun showDialogRemoveAd() {
        val dialog = childFragmentManager.findFragmentByTag("IapRemoveAdsDialog")
        (dialog as? IapRemoveAdsDialog)?.dismissAllowingStateLoss()

        showDialog(IapRemoveAdsDialog(), childFragmentManager, "IapRemoveAdsDialog")
    }

    /**
     * Reads the period in hours from remote config, falling back to 24 on a missing key or any
     * thrown error. Both branches use the same unique work name with CANCEL_AND_REENQUEUE, so only
     * the last choice stays scheduled. For example, a value of 12 gives a 12-hour period, and the
     * first run comes after 12 hours. WorkManager raises any period below its 15-minute minimum.
     */
    private fun showDictionaryNotification() {
        // thời gian
        var hourNotification = 24L
        try {
            hourNotification = TranslateApplication.getRemoteData()["config_wordofday_time"]?.getLong() ?: 24L
        } catch (_: Throwable){}
        // The config decides between the AI dictionary service and the lock-screen worker.
        val config = mainViewModel.getConfigNotifyDictionary()
        val useAiDictionary = config.enableAiDictionary
        if (useAiDictionary) {
            showAiDictionaryNotification(hourNotification)
        } else {
            val dictionaryDailyRequest =
                PeriodicWorkRequest.Builder(
                    LockScreenWorkManagerNotification::class.java,
                    hourNotification,
                    TimeUnit.HOURS
                ).setInitialDelay(hourNotification, TimeUnit.HOURS).build()

            WorkManager.getInstance(requireActivity())
                .enqueueUniquePeriodicWork(
                    "TASK_WORK_MANAGER_DICTIONARY_ID",
                    ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                    dictionaryDailyRequest
                )
        }
    }

    /**
     * Same schedule as the non-AI branch, but the AI service also receives the source-language
     * setting as input data.
     */
    private fun showAiDictionaryNotification(timeShowNotify: Long){
        val data = Data.Builder()
            .putAll(
                mapOf(
                    "key_dictionary_language_from" to
                        mainViewModel.getConfigNotifyDictionary().enableLanguageSource
                )
            )
            .build()

        val dictionaryDailyRequest =
            PeriodicWorkRequest.Builder(
                DictionaryDailyService::class.java,
                timeShowNotify,
                TimeUnit.HOURS
            ).setInputData(data)
                .setInitialDelay(timeShowNotify, TimeUnit.HOURS)
                .build()

        WorkManager.getInstance(requireContext())
            .enqueueUniquePeriodicWork(
                "TASK_WORK_MANAGER_DICTIONARY_ID",
                ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                dictionaryDailyRequest
            )
    }


    /**
     * A missing or failing remote value leaves isEnable null, which counts as enabled; only an
     * explicit false skips the notice. The flag is written before enqueueing, so later grants in a
     * first session do not enqueue it again.
     */
    private fun showFirstOpenAppNotification() {
        // check remote config
        var isEnable: Boolean? = null
        try {
            isEnable = TranslateApplication.getRemoteData()["config_enable_noti_firstopen"]?.getBoolean()
        } catch (_:Throwable){}

        if (isEnable == false) return

        // lưu lại lần ban đầu mở ứng dụng
        sharePreferenceProvider.sharedPreferences.edit {
            this.putBoolean("PREF_KEY_SHOW_NOTIFY_FIRST_OPEN_APP", true)
        }

        val data = Data.Builder()
            .putBoolean("key_is_daily", false)
            .putString(
                "key_notify_title",
                getString(R.string.txt_msg_title_noti_1)
            ).putString(
                "key_notify_msg",
                getString(R.string.txt_msg_des_noti_1)
            )
            .build()

        // One-time work with no delay, carrying a non-daily title and message.
        val dailyNotificationRequest =
            OneTimeWorkRequest.Builder(WorkManagerNotification::class.java)
                .setInputData(data).build()

        WorkManager.getInstance(requireActivity())
            .enqueue(dailyNotificationRequest)
    }

    /**
     * If the permission is granted and notifications are enabled, they are scheduled directly.
     * Otherwise, on API 33+ with notifications not enabled, the permission is requested and the
     * result callback schedules the same work. Below API 33 without a grant, nothing is scheduled
     * here.
     */
    private fun handlePermissionNotify() {
        val isEnableNotify = IKUtils.isNotificationPermissionGranted(
            requireContext()
        )

        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED &&
            isEnableNotify
        ) {

            val session = sharePreferenceProvider.sharedPreferences.getInt("KEY_SESSION_APP", 0)

            val isNotifyFirst = sharePreferenceProvider.sharedPreferences.getBoolean(
                "PREF_KEY_SHOW_NOTIFY_FIRST_OPEN_APP",
                false
            )

            if (session <= 1 && isNotifyFirst != true) {
                showFirstOpenAppNotification()
            }

            showDictionaryNotification()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !isEnableNotify
        ) {
            launcherRequestPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Starts four collectors. The settings collector ignores its value and re-renders with the
     * current home state, so the offline switch icon updates whenever settings change.
     */
    private fun observerUiState() {
        launchCollectors(
            {
                viewModel.uiState.collect { uiState ->
                    renderUiState(uiState)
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
                settingViewModel.uiState.collect {
                    renderUiState(viewModel.uiState.value)
                }
            }
        )
    }

    /**
     * The download-result listener is registered before any dialog can report back. The
     * downloaded-language list is fetched before the user can tap the switch. The notification
     * permission check runs after the UI is wired. Without the tutorial, the description types in
     * at 50 ms per character, so 40 characters take about 2 seconds. With the tutorial, the text
     * appears at once.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.initShortCut()

        viewModel.checkStatusLock()

        initCallbackListener()
        settingViewModel.fetchListDownloadedLanguage()
        inAppUpdate()
        initAds()
        setupViews()
        observerUiState()
        handlePermissionNotify()

        if (!viewModel.checkToShowTutorial()){
            animateText(binding.tvDescription, getString(viewModel.getIdStringDescription()), 50)
        } else {
            binding.tvDescription.text = getString(viewModel.getIdStringDescription())
        }
    }

    /**
     * Runs only on an explicit true; a missing key, false or a thrown error skips the check. By
     * contrast, showFirstOpenAppNotification treats a missing value as enabled.
     */
    private fun inAppUpdate() {
        var isInAppUpdate: Boolean? = null

        try {
            isInAppUpdate =
                TranslateApplication.getRemoteData()["config_in_app_update"]?.getBoolean()
        } catch (_: Throwable){}

        if (isInAppUpdate == null || !isInAppUpdate) return

        checkForInAppUpdate()
    }

    /**
     * Without a connection only the no-internet sheet shows. Otherwise the error dialog's callback
     * reopens the download dialog.
     */
    private fun handleShowDialogError() {
        // Kiểm tra mạng
        if (!networkStatusChecker.isConnected()) {
            showDialogNoInternet()
            return
        }

        val dialogError = SystemErrorDialog {
            handleShowDownloadLanguage()
        }

        dialogError.showDialog(
            childFragmentManager,
            SystemErrorDialog::class.java.name
        )
    }

    /**
     * Tied to this fragment's lifecycle under "download_language_callback". From API 33 the typed
     * getParcelable is used, and older versions use the deprecated form with a cast. A missing or
     * mistyped result becomes null and is ignored.
     */
    private fun initCallbackListener() {

        // Đăng ký listener với Key
        childFragmentManager.setFragmentResultListener(
            "download_language_callback",
            this
        ) { requestKey, bundle ->
            val state: DownloadLanguageState? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(
                        "download_result",
                        DownloadLanguageState::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    (bundle.getParcelable<Parcelable>("download_result") as? DownloadLanguageState)
                }

            when (state) {
                DownloadLanguageState.ERROR -> {
                    handleShowDialogError()
                }

                // The downloaded list is refreshed before switching, so later checks in
                // handleEnableTranslateOffline see the new languages.
                DownloadLanguageState.SUCCESS -> {
                    settingViewModel.fetchListDownloadedLanguage()
                    // switch to offline mode
                    settingViewModel.switchOfflineMode()
                }

                else -> {}
            }

        }
    }

    /**
     * bundleOf accepts the current LanguageModel only if it is Parcelable or Serializable;
     * otherwise it throws IllegalArgumentException. Detection support is always passed as true.
     */
    private fun moveToSelectLanguage(isSourceLanguage:Boolean, currLanguage: LanguageModel, feature: TranslateFeature) {
        AnalyticsTracker.logStart("ft_select_language", "home")

        navigateTo(
            R.id.action_home2Fm_to_downloadLanguageFm,
            bundle = bundleOf(
                "KEY_IS_SOURCE_LANGUAGE" to isSourceLanguage,
                "KEY_IS_SUPPORT_DETECT_LANGUAGE" to true,
                "KEY_CURRENT_LANGUAGE" to currLanguage,
                "KEY_LANGUAGE_FEATURE" to feature.value
            ),
            navAnim = BaseFragment.NavAnim.Up
        )
    }

    /**
     * The activity finishes only from the exit ad's callback.
     */
    private fun showExitDialog(){
        interAd.showExitAd(activity){
            activity?.finish()
        }
    }

    private fun showDialogNoInternet() {
        NoInternetBottomSheet().showDialog(
            childFragmentManager,
            NoInternetBottomSheet::class.java.name
        )
    }

    /**
     * The highlight is set in a posted runnable so icAITranslation has been laid out and its
     * on-screen rect is valid. The next click hides the overlay.
     */
    private fun showTutorialView() {
        binding.icAITranslation.post {
            val tutorialView = binding.tutorialView
            if (tutorialView.visibility != View.VISIBLE) {
                tutorialView.visibility = View.VISIBLE
            }
            // highlight the AI translation icon
            val rect = binding.icAITranslation.getRectOnScreen()
            binding.tutorialView.setHighlight(rect, rect.left, rect.top)
        }
        binding.tutorialView.setNextClick {
            val tutorialView = binding.tutorialView
            if (tutorialView.visibility != View.GONE) {
                tutorialView.visibility = View.GONE
            }
        }
    }

    /**
     * Only the update request codes 1001 and 1002 are handled; everything then passes to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1001 -> {
                handleUpdateResult(resultCode, 1)
            }

            1002 -> {
                handleUpdateResult(
                    resultCode,
                    0
                )
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Only RESULT_CANCELED acts, whatever the update type; other result codes do nothing here.
     */
    private fun handleUpdateResult(resultCode: Int, updateType: Int) {
        when (resultCode) {
            Activity.RESULT_CANCELED -> {
                // stop listening for install state updates
                val manager = mInAppUpdateManager as InAppUpdateManagerImpl
                manager.appUpdateManager.unregisterListener(manager.callback)
            }
        }
    }

    /**
     * Both cache keys are cleared on every attach, so a fresh attachment always loads a new
     * banner, and only view recreation within one attachment reuses it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        appSessionStateManager.cachedAdViews["bottom_banner_main"] = null
        appSessionStateManager.cachedAdViews["bottom_banner_main_after"] = null
    }



    /**
     * Runs each time the screen returns, for example after the language selector, so the languages
     * are refreshed then. A banner that has already loaded is shown again.
     */
    override fun onResume() {
        super.onResume()
        FragmentResultBridge.setStatusBarColor(this, R.color.background_2)

        CmpLogger.debounceEnabled = true

        // update lang
        viewModel.updateLanguageSelected()

        //resume ads
        val banner = adsViewBanner
        if (banner != null && banner.isAdLoaded) {
            adsViewBanner?.showLoadedAd(null)
        }
    }

    /**
     * Launched on the view lifecycle scope, so it is cancelled if the view is destroyed first.
     */
    override fun onStop() {
        super.onStop()
        viewLifecycleOwner.lifecycleScope.launch {
            closeCollapseIfOtherAdShowing()
        }
    }

    /**
     * The interstitial manager is released with the fragment, not the view, matching its use
     * across view recreations.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Inter ads
        interAd.destroy()
    }

    /**
     * The reward ad and listener are released, and the banner is detached before super clears the
     * view. The cached banner stays in cachedAdViews for reuse by the next initAds.
     */
    override fun onDestroyView() {
        listenerReward = null
        rewardAds.destroy()
        // Banner ads
        adsViewBanner?.let { (it.parent as? FrameLayout)?.removeView(it) }
        adsViewBanner = null
        super.onDestroyView()
    }

    /**
     * Empty body: this fragment puts nothing into outState.
     */
    override fun onSaveInstanceState(outState: Bundle) {

    }

    /**
     * Also sent as screen_from in the premium analytics event.
     */
    override val trackingClassName: String = "screen_home"

    /**
     * Back always goes through the exit ad and then finishes the activity; it never pops the back
     * stack here.
     */
    override fun onBackPressed() {
        showExitDialog()
    }
}
