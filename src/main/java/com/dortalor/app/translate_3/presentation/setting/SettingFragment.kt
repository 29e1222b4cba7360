/*
 * Drives the settings screen. It binds click handlers on each row, renders every SettingUiState
 * from SettingViewModel, and sends taps to navigation, dialogs, analytics events or view-model
 * updates. Turning on the floating translator is a chain of steps: a lock check, then the overlay
 * permission screen through resultLauncherOverlay, then screen-capture consent through
 * resultLauncher. A successful consent stores the projection intent and shows the floating views.
 * The showDialogCaptureScreen flag is shared by these steps and onResume. Child dialogs report
 * back through fragment result listeners registered in onViewCreated, and receivers registered
 * here are released in onDestroy.
 */
package com.dortalor.app.translate_3.presentation.setting

import android.app.Activity
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.ads.ResumeAdManager
import com.dortalor.android.datasourceadapter.floating2.HideInstantTranslate
import com.dortalor.android.datasourceadapter.floating2.SignalEventReceiver
import com.dortalor.android.datasourceadapter.floating2.SignalReceiverRegistrar
import com.dortalor.android.datasourceadapter.floating2.TranslateEvent2
import com.dortalor.android.datasourceadapter.permission.PermissionUtils as SqlExecutor
import com.dortalor.android.datasourceadapter.interstitial.showInterAd
import com.dortalor.android.datasourceadapter.common3.LanguageData
import com.dortalor.android.datasourceadapter.common3.ScreenAndHdmiReceiver
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2.AppLog
import com.dortalor.android.datasourceadapter.setting.SettingUiState
import com.dortalor.android.datasourceadapter.ui.FragmentResultBridge
import com.dortalor.app.translate_3.databinding.FragmentSettingBinding
import com.dortalor.app.translate_3.extension.launchAndRepeatStarted
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.extension.showDialog
import com.dortalor.app.translate_3.floating.capture.CaptureScreenManager
import com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService
import com.dortalor.app.translate_3.model.DownloadLanguageState
import com.dortalor.app.translate_3.presentation.HomeWidgetProvider
import com.dortalor.app.translate_3.presentation.dialog.NoInternetBottomSheet
import com.dortalor.app.translate_3.presentation.dialog.SystemErrorDialog
import com.dortalor.app.translate_3.presentation.quick_translate.widget.DrawOverAppDialog
import com.dortalor.app.translate_3.presentation.quick_translate.widget.GuideLineSetAppDefaultActivity
import com.dortalor.app.translate_3.presentation.setting.widget.ToneAiDialog
import com.dortalor.app.translate_3.presentation.translator.download.DownloadLanguageOfflineDialog
import com.dortalor.app.translate_3.presentation.widget.AddWidgetBottomSheet
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment<FragmentSettingBinding>(FragmentSettingBinding::inflate), SignalEventReceiver {

    override val trackingClassName: String = "screen_setting"
    private val viewModel: SettingViewModel by viewModels()

    @Inject
    lateinit var doCaptureScreenManager: CaptureScreenManager

    @Inject
    lateinit var interAd: AdSessionManager

    /**
     * True while a permission screen launched from here is expected back, so onResume keeps resume
     * ads off. It is set after the overlay or capture flow is launched. Either result callback
     * clears it on failure, and the capture callback also clears it on success.
     */
    private var showDialogCaptureScreen = false

    /** Receiver waiting for the pin widget callback, if one is registered. */
    private var pinWidgetReceiver: ScreenAndHdmiReceiver? = null

    /**
     * Handles the system screen-capture consent. It counts as granted only when the result is
     * RESULT_OK and data is non-null. Any other outcome takes the else branch, including RESULT_OK
     * with no data. That branch logs a failure, shows the capture guide and forces the floating
     * switch off.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                AnalyticsTracker.instance.logRecordStart("success")
                showDialogCaptureScreen = false
                // The non-null assertion cannot throw, because the branch condition already
                // checked that result.data is not null. The stored intent is what lets
                // handlePermissionFloating skip the consent step later.
                doCaptureScreenManager.setProjectionIntent(result.data!!)
                AnalyticsTracker.logPermissionResult("start_now_access", true)
                TranslateFloatingHolderService.sendFloatingAction(
                    requireActivity(),
                    "ACTION_SHOW_VIEWS"
                )
                // Saves the quick-translate setting, then updates the UI state so the floating
                // switch renders as enabled.
                viewModel.saveEnableQuickTranslate()
                viewModel.updateEnableFloating(true)
            } else {
                AnalyticsTracker.instance.logRecordStart("fail")
                showDialogCaptureScreen = false
                AnalyticsTracker.logPermissionResult("start_now_access", false)
                showGuideScreenCapture()
                viewModel.updateEnableFloating(false)
            }
        }

    /**
     * Built on first access in onViewCreated, because requireContext needs an attached fragment.
     * NONE mode fits because both shown accesses, in onViewCreated and onDestroy, run on the main
     * thread.
     */
    private val signalManager by lazy(LazyThreadSafetyMode.NONE) {
        SignalReceiverRegistrar(
            requireContext(),
            this
        )
    }

    /**
     * Runs when the user returns from the overlay settings screen. The result code is ignored and
     * the overlay permission is checked again directly. If the permission is granted and no
     * projection intent is stored yet, capture consent is launched next. The flag is then set
     * true, so ads stay off until that result arrives.
     */
    private val resultLauncherOverlay =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (SqlExecutor.isOverlayGranted()) {
                AnalyticsTracker.instance.logPermissionFloat("success")
                if (!doCaptureScreenManager.hasIntent()) {
                    launchStartCaptureScreen()
                    showDialogCaptureScreen = true
                }
            } else {
                AnalyticsTracker.instance.logPermissionFloat("fail")
                FragmentResultBridge.showToast(
                    requireContext(),
                    getString(R.string.please_grant_permission_to_use_this_feature)
                )
                showDialogCaptureScreen = false
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Receivers and result listeners are registered before the views are wired and state
        // collection starts. Dialog results and HideInstantTranslate signals are therefore handled
        // from the first frame onward.
        viewModel.getFlagLanguage()
        signalManager.registerSignalReceivers()
        initListenerCallback()
        initView()
        observerData()
    }

    override fun onResume() {
        super.onResume()
        // Ads stay paused while the capture permission flow is running
        if (showDialogCaptureScreen) {
            ResumeAdManager.loadEnabled = false
        } else {
            ResumeAdManager.loadEnabled = true
        }
    }

    override fun onBackPressed() {
        popBackStack()
    }

    /**
     * Child dialogs report back by result key. Listeners bound to this lifecycle owner receive
     * results only while the fragment is at least started.
     */
    private fun initListenerCallback() {
        childFragmentManager.setFragmentResultListener(
            "send_feedback_call_back",
            this
        ) { requestKey, bundle ->
            moveToFeedback()
        }
        childFragmentManager.setFragmentResultListener(
            "download_language_callback",
            this
        ) { key, bundle ->
            val downloadResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("download_result", DownloadLanguageState::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("download_result") as? DownloadLanguageState
            }
            when (downloadResult) {
                DownloadLanguageState.ERROR -> {
                    handleShowDialogError()
                }

                DownloadLanguageState.SUCCESS -> {
                    // The downloaded-language list is refreshed before offline mode is toggled, so
                    // the toggle sees the new downloads.
                    viewModel.fetchListDownloadedLanguage()
                    viewModel.switchOfflineMode()
                }

                else -> {}
            }
        }
    }

    /**
     * Wires every row's click. The IAP banner shows only for users who are not VIP. Visibility is
     * written only when it actually differs from the current value.
     */
    private fun initView() = binding.apply {
        setClickAction(llDictionary) {
            navigateTo(R.id.action_settingFragment_to_dictionaryFragment)
        }
        header.setOnBackClickListener { onBackPressed() }
        // iap banner setup
        with(bannerIap.root) {
            if (!viewModel.isVip()) {
                if (visibility != View.VISIBLE) {
                    visibility = View.VISIBLE
                }
            } else if (visibility != View.GONE) {
                visibility = View.GONE
            }
            setClickAction(this) {
                moveToIap()
            }
        }

        setClickAction(llAITone) {
            showDialogToneAi()
        }

        setClickAction(llLanguage) {
            moveToLanguage()
        }

        setClickAction(tvFavorite) {
            moveToFavorite()
        }

        // Turning offline translation on can lead to the language download dialog, so a missing
        // connection shows the no-internet sheet instead.
        setClickAction(imvTranslateOffline) {
            val isConnected = networkStatusChecker.isConnected()
            if (isConnected.not()) {
                showDialogNoInternet()
            } else {
                handleEnableTranslateOffline()
            }
        }

        setClickAction(imvFloating) {
            handleEnableFloating()
        }

        setClickAction(imvAutoSpeak) {
            viewModel.updateStateAutoSpeak()
        }

        tvVersionApp.text = "2.1.8"

        setClickAction(tvShareApp) {
            shareApp()
        }

        setClickAction(tvPrivatePolicy) {
            openPrivacyPolicyUrl()
        }

        setClickAction(tvFeedBack) {
            moveToFeedback()
        }

        setClickAction(tvHistory) {
            moveToHistory()
        }

        setClickAction(tvRateApp) {
            handleShowDialogRate()
        }

        setClickAction(tvWidget){
            showDialogRequestPinWidget()
        }
    }

    private fun observerData() = launchAndRepeatStarted(
        {
            // Each emitted state is rendered in full by setupUiSetting. The switches therefore
            // follow the view model, not the taps that triggered the changes.
            viewModel.uiState.collect { uiState ->
                setupUiSetting(uiState)
            }
        }
    )

    /**
     * Writes every field on each emission, so each switch icon always matches the latest state
     * whichever action changed it. LanguageData.SYSTEM_DEFAULT is shown as the literal "Default"
     * instead of a language name.
     */
    fun setupUiSetting(uiState: SettingUiState) {
        binding.apply {
            tvLanguage.text =
                if (uiState.selectLanguage == LanguageData.SYSTEM_DEFAULT) "Default" else uiState.selectLanguage.languageName
            tvToneAi.text = getString(uiState.toneMode.toneText)
            imvAutoSpeak.setImageResource(
                if (uiState.autoSpeak) R.drawable.ic_switch_enable else R.drawable.ic_switch_disable
            )
            imvTranslateOffline.setImageResource(
                if (uiState.enableTranslateOffline) R.drawable.ic_switch_enable else R.drawable.ic_switch_disable
            )
            imvFloating.setImageResource(
                if (uiState.enableFloating) R.drawable.ic_switch_enable else R.drawable.ic_switch_disable
            )
        }
    }

    private fun shareApp() {
        AnalyticsTracker.trackAction(12, "shareapp_setting_click", null, null)
        // The store link is passed as a format argument into the share_app_message string
        // resource.
        val message = getString(
            R.string.share_app_message,
            "https://play.google.com/store/apps/details?id=com.translater.language.translator.voice.photo"
        )
        // context?.let skips sharing when the fragment is detached, instead of throwing.
        context?.let { FragmentResultBridge.shareText(it, message) }
    }

    private fun openPrivacyPolicyUrl() {
        context?.let { FragmentResultBridge.openUrl(it, "https://policy.example/privacy-policy.html") }
    }

    private fun openVersionCheck() {
        context?.let {
            FragmentResultBridge.openUrl(
                it,
                "https://play.google.com/store/apps/details?id=com.translater.language.translator.voice.photo"
            )
        }
    }

    private fun moveToFeedback() {
        navigateTo(R.id.action_settingFragment_to_feedbackFragment)
    }

    private fun moveToHistory() {
        AnalyticsTracker.trackAction(12, "history_setting_click", null, null)
        AnalyticsTracker.logStart("ft_history", "setting")
        // Navigation happens inside the interstitial's completion callback, so the history screen
        // opens only after the ad flow ends.
        interAd.showInterAd(this, "main_inter_history") {
            navigateTo(R.id.action_settingFragment_to_saveTranslateFragment)
        }
    }

    private fun moveToIap() {
        navigateTo(R.id.action_settingFragment_to_iapFragment)
    }

    private fun moveToFavorite() {
        AnalyticsTracker.trackAction(12, "favorites_setting_click", null, null)
        AnalyticsTracker.logStart("ft_favorite", "setting")
        navigateTo(R.id.action_settingFragment_to_favoriteFragment)
    }

    private fun moveToLanguage() {
        AnalyticsTracker.trackAction(12, "language_setting_click", null, null)
        navigateTo(R.id.action_settingFragment_to_appLanguageFragment)
    }

    /**
     * Toggles from the current state. When floating is off, the view model decides whether the
     * feature is unlocked. Unlocked starts the permission chain; locked opens IAP and logs a
     * locked-tracking event. When floating is on, the state is switched off and the floating
     * service is stopped.
     */
    private fun handleEnableFloating() {
        if (viewModel.uiState.value.enableFloating.not()) {
            viewModel.checkLockQuickTranslate(
                unlockFeature = {
                    handlePermissionFloating()
                },
                nextToIap = {
                    // lunch Iap
                    moveToIap()
                    // tracking lock
                    viewModel.handleLogTrackingFloating(false)
                },
            )

        } else {
            // handle disable
            viewModel.updateEnableFloating(false)
            TranslateFloatingHolderService.stopFloatingService(requireActivity())
        }
    }

    /**
     * Three checks run in order. First, a locked feature for a non-VIP user sends a switch-on
     * attempt to IAP. Because the condition requires the switch to be off, turning offline mode
     * off never reaches IAP. Second, languages that cannot be used offline raise an in-screen
     * toast and stop. Third, offline mode toggles directly when nothing needs downloading;
     * otherwise the download dialog opens.
     */
    private fun handleEnableTranslateOffline() {
        if (!viewModel.uiState.value.enableTranslateOffline && viewModel.getLockFeatureTranslate() && !viewModel.isVip()) {
            AnalyticsTracker.trackAction(
                8, "translate_offline_setting_click",
                "fail", null
            )
            moveToIap()
            return
        }
        val languageNotAvailable = viewModel.checkAndGetLanguageNotAvailable()
        if (languageNotAvailable.isNotEmpty()) {
            // Each unavailable code becomes a display name. The names are joined with " & ", so
            // two codes give a message listing "first & second".
            val listNameLanguage = languageNotAvailable.map { code ->
                context?.let { FragmentResultBridge.getLanguageDisplayName(it, code) }
            }
            val toastMessage = getString(
                R.string.txt_language_not_available,
                listNameLanguage.joinToString(" & ")
            )
            binding.toastView.apply {
                message = toastMessage
                // Restart the show animation depending on the toast's current state
                when (state.ordinal) {
                    0 -> {
                        visibility = View.VISIBLE
                        startAnimation(showAnimation)
                    }

                    1 -> {
                        clearAnimation()
                        startAnimation(showAnimation)
                    }

                    2 -> {
                        mainHandler.removeCallbacks(runnable)
                        startAnimation(showAnimation)
                    }

                    3 -> clearAnimation()

                    else -> throw NoWhenBranchMatchedException()
                }
                // The background is reapplied on every show, whichever branch ran above.
                setBackgroundResource(R.drawable.bg_solid_round16)
            }
            return
        }
        val listDownLoadLanguage = viewModel.checkListDownloadLanguage()
        if (listDownLoadLanguage.isEmpty()) {
            viewModel.switchOfflineMode()
        } else {
            handleShowDownloadLanguage()
        }
    }

    private fun showDialogToneAi() {
        // Any dialog already showing under the same tag is dismissed first, so repeated taps do
        // not stack tone dialogs. The selection callback is assigned right after showDialog, on
        // the same main-thread pass, before the user can pick a tone.
        val fragmentManager = childFragmentManager
        fragmentManager.findFragmentByTag("ToneAiDialog")
            ?.let { (it as? ToneAiDialog)?.dismissAllowingStateLoss() }
        val toneAiDialog = ToneAiDialog()
        showDialog(
            dialog = toneAiDialog,
            manager = fragmentManager,
            tag = "ToneAiDialog"
        )
        toneAiDialog.onSelectToneMode = {
            AnalyticsTracker.trackAction(
                4, "AITone_setting_click",
                null, getString(it.toneText)
            )
            viewModel.setToneMode(it)
        }
    }

    /**
     * When overlay is granted and a projection intent is already stored, the floating views start
     * immediately. Without a stored intent, consent is requested and resultLauncher finishes
     * enabling. When overlay is missing, ads are paused, the flag is set, the overlay settings
     * screen is launched and a guide activity is started over it with no animation.
     */
    private fun handlePermissionFloating() {
        if (SqlExecutor.isOverlayGranted()) {
            if (doCaptureScreenManager.hasIntent().not()) {
                launchStartCaptureScreen()
                return
            }
            viewModel.updateEnableFloating(true)
            TranslateFloatingHolderService.sendFloatingAction(
                requireActivity(),
                "ACTION_SHOW_VIEWS"
            )
        } else {
            if (SqlExecutor.isOverlayGranted()) {
                showDialogCaptureScreen = false
                launchStartCaptureScreen()
            } else {
                ResumeAdManager.loadEnabled = false
                showDialogCaptureScreen = true
                resultLauncherOverlay.launch(
                    Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                )
                startActivity(
                    Intent(context, GuideLineSetAppDefaultActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                )
            }
        }
    }

    /**
     * Requests screen-capture consent through MediaProjectionManager; the outcome arrives in
     * resultLauncher. Resume ads are turned off because the consent dialog takes the foreground.
     */
    private fun launchStartCaptureScreen() {
        val mgr =
            requireContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        resultLauncher.launch(mgr.createScreenCaptureIntent())
        ResumeAdManager.loadEnabled = false
    }

    /**
     * Shown after capture consent is refused. If the dialog reports back as true and overlay is
     * still granted, consent is requested again.
     */
    private fun showGuideScreenCapture() {
        showDialog(
            dialog = DrawOverAppDialog { back ->
                if (back && SqlExecutor.isOverlayGranted()) {
                    launchStartCaptureScreen()
                }
            },
            manager = childFragmentManager,
            tag = DrawOverAppDialog::class.java.name
        )
    }

    /**
     * Called through signalManager. Only HideInstantTranslate is acted on: it turns the floating
     * switch off, and the isAdded check skips the update once the fragment is detached.
     */
    override fun receiveSignalEvent(signal: Any?) {
        if (signal == HideInstantTranslate) {
            if (isAdded) viewModel.updateEnableFloating(false)
        }
    }

    /**
     * On a download error, a missing connection shows the no-internet sheet. Otherwise the error
     * dialog reopens the download dialog when dismissed, which works as a retry.
     */
    private fun handleShowDialogError() {
        val isConnected = networkStatusChecker.isConnected()
        if (isConnected.not()) {
            showDialogNoInternet()
        } else {
            showDialog(
                dialog = SystemErrorDialog(
                    dismissAction = { handleShowDownloadLanguage() }
                ),
                manager = childFragmentManager,
                tag = SystemErrorDialog::class.java.name
            )
        }
    }

    private fun handleShowDialogRate() {
        AnalyticsTracker.trackAction(
            12, "rate_setting_click", null, null
        )
        RatingAppDialog.createDialog(childFragmentManager)
    }

    private fun handleShowDownloadLanguage() {
        val listDownLoadLanguage = viewModel.checkListDownloadLanguage()
        // Only the language codes of the pending download list are passed to the dialog.
        DownloadLanguageOfflineDialog.show(childFragmentManager, listDownLoadLanguage.map { it.code })
    }

    private fun showDialogNoInternet() {
        showDialog(
            dialog = NoInternetBottomSheet(),
            manager = childFragmentManager,
            tag = NoInternetBottomSheet::class.java.name
        )
    }

    override fun onDestroy() {
        // Releases the signal receivers registered in onViewCreated. The pin-widget receiver is
        // unregistered inside runCatching, because unregistering a receiver that is no longer
        // registered throws IllegalArgumentException.
        signalManager.unregisterSignalReceivers()
        pinWidgetReceiver?.let { r -> context?.let { c -> runCatching { c.unregisterReceiver(r) } } }
        pinWidgetReceiver = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The interstitial session used by moveToHistory is released together with the view,
        // before the base class tears the view down.
        interAd.release()
        super.onDestroyView()
    }

    /**
     * Shows the widget sheet under the tag "reward_ads_dialog" and logs that it opened. The
     * negative and positive callbacks are assigned after showing and lead to the cancel logger and
     * the pin request.
     */
    private fun showDialogRequestPinWidget() {
        val dialog = AddWidgetBottomSheet()
        showDialog(
            dialog = dialog,
            manager = childFragmentManager,
            tag = "reward_ads_dialog"
        )
        AdEventLogger.logEvent(
            eventName = "ft_dialog_widget",
            params = mutableMapOf<String,Any>(
                "action_type" to "action",
                "action_name" to "dialog_widget",
                "feature_target" to "no",
                "status" to ""
            )
        )
        dialog.setOnNegativeAction = { onPinWidgetCancel() }
        dialog.setOnPositiveAction = { requestPinWidget(this) }
    }

    companion object {
        /** Tells the analytics that pinning the widget was cancelled. */
        @JvmStatic
        fun onPinWidgetCancel(): Any = AnalyticsTracker.logDialogWidget("widget_cancel")

        /** Asks the launcher to pin the home widget. */
        @JvmStatic
        fun requestPinWidget(fragment: SettingFragment) {
            // onResult is a no-op, so the false results below only mark outcomes and change
            // nothing.
            val context = fragment.requireContext()
            val onResult: (Boolean) -> Unit = {}

            // The whole request runs inside runCatching, so any platform failure is logged. The
            // widget_add_home event is still logged afterwards in every case.
            runCatching {
                val manager = AppWidgetManager.getInstance(context)
                val myProvider = ComponentName(context, HomeWidgetProvider::class.java)

                // Pinning needs launcher support. Without it, no receiver is registered and no
                // request is made.
                if (manager.isRequestPinAppWidgetSupported) {
                    val successCallback = Intent("ACTION_PIN_WIDGET").apply {
                        putExtra("KEY_WIDGET_NAME", "HOME_WIDGET")
                    }
                    val filter = IntentFilter("ACTION_PIN_WIDGET")
                    val receiver = ScreenAndHdmiReceiver(0)
                    // Any receiver from an earlier tap is unregistered first, so repeated taps
                    // keep at most one registered.
                    fragment.pinWidgetReceiver?.let { runCatching { context.unregisterReceiver(it) } }
                    // When the widget is pinned, the launcher sends callbackPI, which broadcasts
                    // ACTION_PIN_WIDGET to this receiver.
                    context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
                    fragment.pinWidgetReceiver = receiver

                    // With request code 0 and FLAG_UPDATE_CURRENT, later taps reuse one
                    // PendingIntent and refresh its extras. FLAG_IMMUTABLE keeps the callback
                    // intent from being altered by the sender.
                    val callbackPI = PendingIntent.getBroadcast(
                        context,
                        0,
                        successCallback,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    val result = kotlin.runCatching {
                        manager.requestPinAppWidget(myProvider, null, callbackPI)
                    }
                    // A false return, a null return or a thrown exception all mean no pin prompt
                    // was shown, so the receiver is unregistered at once.
                    if (result.getOrNull() != true) {
                        onResult(false)
                        context.unregisterReceiver(receiver)
                    }
                } else {
                    onResult(false)
                }
            }.onFailure {
                    AppLog.logError(it)
            }
            AnalyticsTracker.logDialogWidget("widget_add_home")
        }

        @JvmStatic
        fun onFloatingPermissionRequest(fragment: SettingFragment) = fragment.handlePermissionFloating()

        @JvmStatic
        fun onFloatingIapCancel(fragment: SettingFragment) {
            fragment.moveToIap()
            fragment.viewModel.handleLogTrackingFloating(false)
        }

        @JvmStatic
        fun createSignalManager(fragment: SettingFragment) = SignalReceiverRegistrar(fragment.requireContext(), fragment)

        @JvmStatic
        fun onHistoryInterAdClosed(fragment: SettingFragment) = fragment.navigateTo(R.id.action_settingFragment_to_saveTranslateFragment)

        @JvmStatic
        fun onErrorDialogRetry(fragment: SettingFragment) = fragment.handleShowDownloadLanguage()
    }
}
