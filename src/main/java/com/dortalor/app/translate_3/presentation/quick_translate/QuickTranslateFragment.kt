/*
 * Runs the quick-translate screen. It shows the language pair, a two-column grid of mode cards, a
 * GPT model switch and a power button that starts or stops the floating translate service. Turning
 * the feature on goes through overlay permission and then screen-capture consent. The capture
 * grant is handed to the capture manager, and the holder service is told to show its views. Four
 * view-model flows drive the UI, and floating-side signals arrive through receiveSignalEvent.
 * showDialogCaptureScreen is shared by the permission paths and onResume to decide whether resume
 * ads stay off.
 */
package com.dortalor.app.translate_3.presentation.quick_translate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.dortalor.android.datasourceadapter.ads.loadNativeAd
import com.dortalor.android.datasourceadapter.interstitial.showInter
import com.dortalor.sdk.ik_sdk.ads5.AdsManager
import com.dortalor.android.datasourceadapter.image.setImageFromRes
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.permission.PermissionUtils
import com.dortalor.android.datasourceadapter.quicktranslate.OpenPremium
import com.dortalor.android.datasourceadapter.quicktranslate.QuickTranslateAdapter
import com.dortalor.android.datasourceadapter.quicktranslate.QuickTranslateEvent
import com.dortalor.android.datasourceadapter.quicktranslate.QuickTranslateUiState
import com.dortalor.android.datasourceadapter.quicktranslate.RequestFloatingPermission
import com.dortalor.android.datasourceadapter.quicktranslate.ShowIapDialog
import com.dortalor.android.datasourceadapter.quicktranslate.ShowRewardDialog
import com.dortalor.android.datasourceadapter.rewardad.RewardAdManager
import com.dortalor.android.datasourceadapter.rewardad.showAd
import com.dortalor.android.datasourceadapter.floating2.FloatingDisabled
import com.dortalor.android.datasourceadapter.floating2.SubjectChangeLanguageQuickTranslate
import com.dortalor.android.datasourceadapter.floating2.SignalEventReceiver
import com.dortalor.android.datasourceadapter.floating2.SignalReceiverRegistrar
import com.dortalor.android.datasourceadapter.floating2.SubjectReloadTimesUsage
import com.dortalor.android.datasourceadapter.floating2.TranslateEvent2
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.translatemodel.LanguageModels
import com.dortalor.android.sdk.widgets.initAdView
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.app.translate_3.databinding.FragmentNewQuickTranslateBinding
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.extension.launchAndRepeatStarted
import com.dortalor.app.translate_3.extension.showDialog
import com.dortalor.app.translate_3.floating.capture.CaptureScreenManager
import com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService
import com.dortalor.app.translate_3.model.FeatureQuickTranslate
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.dortalor.app.translate_3.presentation.quick_translate.widget.DrawOverAppDialog
import com.dortalor.app.translate_3.presentation.quick_translate.widget.GuideLineSetAppDefaultActivity
import com.dortalor.app.translate_3.presentation.quick_translate.widget.IapQuickTranslateDialog
import com.dortalor.app.translate_3.presentation.quick_translate.widget.IntroFeatureQuickTranslateDialog
import com.dortalor.app.translate_3.presentation.quick_translate.widget.RewardQuickTranslateDialog
import com.dortalor.app.translate_3.presentation.translator_offline.TranslateFeature
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Besides rendering, the fragment receives signals from the floating side through
 * SignalEventReceiver.
 */
@AndroidEntryPoint
class QuickTranslateFragment : Hilt_QuickTranslateFragment<FragmentNewQuickTranslateBinding>(FragmentNewQuickTranslateBinding::inflate),
    SignalEventReceiver {
    /**
     * Also sent as screen_from when the premium screen is opened from checkEvent.
     */
    override val trackingClassName: String? = "screen_quick_translate"

    @Inject
    lateinit var doCaptureScreenManager: CaptureScreenManager

    @Inject
    lateinit var interAd: AdSessionManager

    /**
     * Stays false until the power button is first tapped, so earlier icon renders jump with no
     * fade. Nothing resets it, so every later state change fades over DURATION_ANIM.
     */
    private var isApplyAnim: Boolean = false

    /**
     * Stays null for premium users, because initAds returns before creating it.
     */
    private var adsViewNative: IkmWidgetAdView? = null

    /**
     * Signal receivers are registered here but unregistered in onDestroy, so they outlive the
     * view. The view model is asked for usage display and languages before the collectors in
     * observerData start reading its flows.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        signalManager.registerSignalReceivers()
        viewModel.getShowNumberTranslate()
        viewModel.initLanguage()
        initListenerCallback()
        initView()
        observerData()
        initReward()
        initAds()
    }

    /**
     * Returns from the system overlay-settings screen. The result code is ignored and the
     * permission is re-checked directly. Like every launcher here, it is registered as a property
     * so registration happens while the fragment is created, as the Activity Result API requires.
     */
    private val resultLauncherOverlay =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (PermissionUtils.canDrawOverlays()) {
                AnalyticsTracker.instance.logPermissionFloat("success")
                // If a capture session is already active, nothing is launched and the flag keeps
                // whatever value it had.
                if (!doCaptureScreenManager.isActive()) {
                    launchStartCaptureScreen()
                    showDialogCaptureScreen = true
                }
            } else {
                AnalyticsTracker.instance.logPermissionFloat("fail")
                viewModel.switchEnableFloating(false)
                showToast("Please grant permission to use this feature")
                showDialogCaptureScreen = false
            }
        }


    /**
     * True while a system permission or capture screen is expected in front of the app. onResume
     * reads it to keep resume ads disabled on the way back.
     */
    private var showDialogCaptureScreen = false
    /**
     * Handles the screen-capture consent result. It counts as granted only with RESULT_OK and a
     * non-null intent. The intent must be stored in the capture manager before the service is told
     * to show its views.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                AnalyticsTracker.instance.logCropClick("success")
                showDialogCaptureScreen = false
                doCaptureScreenManager.setProjectionIntent(result.data!!)
                AnalyticsTracker.logPermissionResult("start_now_access", true)
                TranslateFloatingHolderService.sendAction(requireActivity(), "ACTION_SHOW_VIEWS")
                viewModel.setQuickTranslateToggle(true)
                viewModel.switchEnableFloating(true)
            } else {
                AnalyticsTracker.instance.logCropClick("fail")
                showDialogCaptureScreen = false
                AnalyticsTracker.logPermissionResult("start_now_access", false)
                // A denial opens the guide dialog, which can retry the capture request.
                showGuideScreenCapture()
                viewModel.switchEnableFloating(false)
            }
        }


    val viewModel: QuickTranslateViewModel by viewModels()
    /**
     * Lazy without locking. Its first access is bindLifecycle in initReward, on the calling
     * thread, before the Default-dispatcher coroutine touches it.
     */
    private val rewardAd: RewardAdManager by lazy(LazyThreadSafetyMode.NONE) { RewardAdManager() }
    /**
     * Card clicks in the grid call showDialogIntro with the tapped feature.
     */
    private val mAdapter: QuickTranslateAdapter by lazy { QuickTranslateAdapter(::showDialogIntro) }
    /**
     * The receiver stays registered until onDestroy, so it can be called while the fragment is not
     * added. Only the FloatingDisabled branch checks isAdded, and any unlisted signal is ignored.
     */
    override fun receiveSignalEvent(signal: Any) {
        when (signal) {
            FloatingDisabled -> {
                if(isAdded){
                    viewModel.switchEnableFloating(false)
                }
            }

            SubjectReloadTimesUsage -> {
                viewModel.reloadTimesUsage()
            }
            SubjectChangeLanguageQuickTranslate -> {
                viewModel.initLanguage()
            }
            else -> {}
        }


    }

    /**
     * Unregistering happens before super.onDestroy so no signal arrives during teardown.
     */
    override fun onDestroy() {
        signalManager.unregisterSignalReceivers()
        super.onDestroy()
    }


    /**
     * Created on first use, which is registerSignalReceivers in onViewCreated, when requireContext
     * is valid.
     */
    private val signalManager by lazy(LazyThreadSafetyMode.NONE) { SignalReceiverRegistrar(requireContext(), this) }

    /**
     * Premium users get the container hidden and no ads requested. Everyone else gets the back
     * interstitial preloaded under the same placement name onBackPressed shows, plus a native ad
     * view built and inserted into the container.
     */
    private fun initAds() {
        if (appSessionStateManager.isPremium()) {
            val container: View = binding.flContainerAds
            if (container.visibility != View.GONE) {
                container.visibility = View.GONE
            }
            return
        }

        interAd.requestAd("quicktranslate_back_inter_main", null)

        val context = requireContext()
        val adView = IkmWidgetAdView(context, null)
        adView.initAdView(context, null)
        adsViewNative = adView

        // Detach the container and the ad view from any FrameLayout parent before attaching
        val container: View = binding.flContainerAds
        (container.parent as? FrameLayout)?.removeView(container)
        adsViewNative?.let { view ->
            (view.parent as? FrameLayout)?.removeView(view)
        }
        // addView throws if the child still has a parent, which is why the parent removals above
        // must run first.
        binding.flContainerAds.addView(adsViewNative)

        // The shimmer layout is shown while loading and the medium layout on success. On failure
        // only the ad view is hidden, and the container keeps its visibility.
        adsViewNative?.loadNativeAd(
            lifecycle,
            "native_quicktranslate",
            R.layout.ads_native_shimmer_medium,
            R.layout.ads_native_medium,
            onAdFailed = { _ ->
                adsViewNative?.let { view ->
                    if (view.visibility != View.GONE) {
                        view.visibility = View.GONE
                    }
                }
            }
        )
    }

    /**
     * When another screen reports a completed purchase under this key, the permission flow starts
     * immediately, so the user does not have to tap the power button again.
     */
    private fun initListenerCallback() {
        setFragmentResultListener("KEY_PURCHASE_LISTENER") { _, bundle ->
            if (bundle.getBoolean("KEY_PURCHASE_VALUE")) {
                handleSwitchPermission()
            }
        }
    }

    /**
     * Preloads the translate reward placement, the same name handleShowReward shows and
     * ShowRewardDialog reloads.
     */
    private fun initReward() {
        rewardAd.bindLifecycle(lifecycle)
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            rewardAd.loadAd(
                "translate",
                null
            )
        }
    }

    private fun initView() {
        binding.apply {
            header.setOnBackClickListener {
                onBackPressed()
            }

            // The requested state is the opposite of the current floating state. isApplyAnim is
            // set first so the resulting icon change fades.
            imgPower.setClickAction {
                isApplyAnim = true
                handleSwitchQuickTranslate(!viewModel.stateEnableFloating.value)
            }

            imvEnableGpt.setClickAction {
                viewModel.handleSwitchModelGpt()
            }

            swapLanguageLayout.apply {
                setOnLanguageToClickListener {
                    moveToSelectLanguage(
                        currLanguage = viewModel.uiState.value.languageTo,
                        isSourceLanguage = false
                    )
                }

                // Only the source picker passes TranslateFeature.FROM; the target picker relies on
                // the default TO.
                setOnLanguageFromClickListener {
                    moveToSelectLanguage(
                        currLanguage = viewModel.uiState.value.languageFrom,
                        isSourceLanguage = true,
                        feature = TranslateFeature.FROM
                    )
                }

                // When the source is the detect-language entry, the swap is refused with a toast
                // and the view model is not called.
                setOnSwapClickListener {
                    if (LanguageModels.isDetectLanguage(viewModel.uiState.value.languageFrom)) {
                        showToast(getString(R.string.txt_des_error_swap_language))
                        return@setOnSwapClickListener
                    }

                    viewModel.swapLanguage()
                }
            }

            rclTypeQuickTrans.apply {
                adapter = mAdapter
                layoutManager = GridLayoutManager(context, 2)
            }
        }
    }

    /**
     * Each block collects one view-model flow. The floating-state collector ignores the emitted
     * value because handleSwitchBtn reads stateEnableFloating.value itself.
     */
    private fun observerData() {
        launchAndRepeatStarted(
            {
                viewModel.uiState.collect {
                    setupUI(it)
                }
            },
            {
                viewModel.stateEnableFloating.collect {
                    handleSwitchBtn()
                }
            },
            {
                viewModel.eventFlow.collect {
                    checkEvent(it)
                }
            },
            {
                viewModel.stateShowTimesTranslate.collect {
                    setupUITimesTranslate(it)
                }
            }
        )
    }

    /**
     * Redraws from the whole state on each emission. The full type list is resubmitted and the GPT
     * icon is picked from enableModelGpt.
     */
    fun setupUI(uiState: QuickTranslateUiState) {

        binding.swapLanguageLayout.apply {
            setLanguageFrom(uiState.languageFrom.code)
            setLanguageTo(uiState.languageTo.code)
        }

        mAdapter.submitList(uiState.quickTranslateConfig.types)

        if (!uiState.enableModelGpt) {
            binding.imvEnableGpt.setImageFromRes(R.drawable.ic_switch_disable)
        }else {
            binding.imvEnableGpt.setImageFromRes(R.drawable.ic_switch_enable)
        }
    }

    /**
     * showTimes is an adapter-wide flag rather than item data, so a list diff would not rebind
     * rows. A full notifyDataSetChanged forces every card to redraw.
     */
    fun setupUITimesTranslate(isShow: Boolean) {
        mAdapter.showTimes = isShow
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Shows the reward ad for the translate placement and pops this screen from its completion
     * callback.
     */
    private fun handleShowReward(){
        rewardAd.showAd(activity, "translate") {
            popBackStack()
        }
    }


    /**
     * Maps each one-shot event from the view model to a navigation, dialog or permission step.
     */
    fun checkEvent(event: QuickTranslateEvent) = when (event) {
        // Floating is switched off before leaving for the premium screen, so the switch does not
        // stay on while the feature is locked.
        OpenPremium -> {
            viewModel.switchEnableFloating(false)
            AdEventLogger.logEvent(
                "sdk_premium_track",
                Bundle().apply {
                    putString("action_name", "open")
                    putString("premium_screen_name", "default")
                    putString("screen_from", trackingClassName)
                }
            )
            moveToIap()
        }
        RequestFloatingPermission -> {
            handleSwitchPermission()
        }

        ShowIapDialog -> {
            val dialog = IapQuickTranslateDialog()
            dialog.showDialog(childFragmentManager, "IapQuickTranslateDialog")
            dialog.presenter = {
                moveToIap()
            }
        }

        // The dialog opens at once while a coroutine reloads the reward ad only if it is not ready
        // yet. The primary action leads to purchase and the secondary one to the reward ad.
        ShowRewardDialog -> {
            viewLifecycleOwner.lifecycleScope.launch {
                if (!AdsManager.isRewardAdReadyAsync()) {
                    rewardAd.loadAd(
                        "translate",
                        null
                    )
                }
            }
            val dialog = RewardQuickTranslateDialog()
            dialog.showDialog(childFragmentManager, "RewardQuickTranslateDialog")
            dialog.primaryHelper = {
                moveToIap()
            }
            dialog.secondaryHelper = {
                handleShowReward()
            }
        }
    }

    /**
     * Builds a two-layer TransitionDrawable whose final layer matches the current state. For
     * example, with floating enabled and isApplyAnim true, it fades from power_off to power_on
     * over 1000 ms; with isApplyAnim false the duration is 0 and the final icon shows immediately.
     * The !! throws if a drawable cannot be loaded.
     */
    fun handleSwitchBtn() {
        val powerOn = ContextCompat.getDrawable(requireContext(), R.drawable.img_power_on)!!   // bật
        val powerOff = ContextCompat.getDrawable(requireContext(), R.drawable.img_power_off)!!  // tắt

        val from = if (viewModel.stateEnableFloating.value) powerOff else powerOn
        val to = if (viewModel.stateEnableFloating.value) powerOn else powerOff

        val td = TransitionDrawable(arrayOf(from, to))
        binding.imgPower.setImageDrawable(td)
        td.startTransition(if (isApplyAnim) DURATION_ANIM else 0)
    }


    /**
     * Switching on only calls checkLockQuickTranslate. The permission flow itself starts from
     * checkEvent on RequestFloatingPermission or from a purchase result. Switching off stops the
     * service directly.
     */
    private fun handleSwitchQuickTranslate(isCheck: Boolean) {
        if (isCheck) {
            viewModel.checkLockQuickTranslate()

        } else {
            stopQuicklyTranslateService()
        }
    }

    /**
     * Known feature ids map to their own analytics names, and any other id is logged as the
     * general name. The feature is passed to the intro dialog under key_data_quick_translate.
     */
    private fun showDialogIntro(feature: FeatureQuickTranslate) {
        AnalyticsTracker.logFileSelected(
            when(feature.feature){
                "FULL_SCREEN_MODE" -> "quick_translatescr_fullscreen"
                "REGION_MODE" -> "QUICK_TRANSLATESCR_REGION"
                "TAP_MODE" -> "quick_translatescr_tap"
                else -> "quick_translatescr_general"
            }
        )
        IntroFeatureQuickTranslateDialog().apply {
            arguments = bundleOf("key_data_quick_translate" to feature)
        }.showDialog(childFragmentManager, "IntroFeatureQuickTranslateDialog")
    }

    /**
     * The stored toggle is cleared as well as the live state, so onResume will not turn the switch
     * back on.
     */
    private fun stopQuicklyTranslateService() {
        viewModel.setQuickTranslateToggle(false)
        viewModel.switchEnableFloating(false)
        TranslateFloatingHolderService.stop(requireActivity())
    }

    /**
     * Opens the system capture-consent screen. Resume ads are disabled so returning from that
     * screen does not trigger one.
     */
    private fun launchStartCaptureScreen() {
        val mMediaProjectionManager =
            requireContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        resultLauncher.launch(mMediaProjectionManager.createScreenCaptureIntent())
        AdsManager.setResumeAdsEnabled(false)
    }

    /**
     * Shown after capture consent is refused. A confirmation retries capture only if overlay
     * permission is actually present, and a dismissal switches floating off.
     */
    private fun showGuideScreenCapture() {
        DrawOverAppDialog { overlayGranted ->
            if (overlayGranted) {
                if (PermissionUtils.canDrawOverlays()) {
                    launchStartCaptureScreen()
                }
            } else {
                viewModel.switchEnableFloating(false)
            }
        }.showDialog(childFragmentManager, DrawOverAppDialog::class.java.name)
    }

    /**
     * Has three outcomes. With overlay permission and no capture session, consent is requested.
     * With permission and an active session, the service is shown directly. Without permission, a
     * dialog either requests capture if permission appeared meanwhile, or sends the user to
     * overlay settings with a guide screen on top.
     */
    private fun handleSwitchPermission() {
        if (PermissionUtils.canDrawOverlays()) {
            if (!doCaptureScreenManager.isActive()) {
                launchStartCaptureScreen()
            } else {
                viewModel.switchEnableFloating(true)
                TranslateFloatingHolderService.sendAction(requireActivity(), "ACTION_SHOW_VIEWS")
            }

        } else {
            DrawOverAppDialog { overlayGranted ->
                if (overlayGranted) {
                    if (PermissionUtils.canDrawOverlays()) {
                        showDialogCaptureScreen = false
                        launchStartCaptureScreen()
                    } else {
                        AdsManager.setResumeAdsEnabled(false)
                        showDialogCaptureScreen = true
                        // The settings screen is launched before the guide activity so the guide
                        // is stacked over it. The launcher's callback re-checks permission when
                        // the user returns.
                        resultLauncherOverlay.launch(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION))
                        val intent = Intent(context, GuideLineSetAppDefaultActivity::class.java)
                        intent.apply { flags = Intent.FLAG_ACTIVITY_NO_ANIMATION }
                        startActivity(intent)

                    }
                } else {
                    showDialogCaptureScreen = false
                    viewModel.switchEnableFloating(false)
                }
            }.showDialog(childFragmentManager, DrawOverAppDialog::class.java.name)
        }
    }

    /**
     * Resume ads follow the capture-dialog flag. When enableFeatureSwitch is set, the floating
     * state is recomputed as toggle AND overlay permission AND active capture. For example,
     * revoking overlay permission in settings turns the switch off on return.
     */
    override fun onResume() {
        super.onResume()
        if (showDialogCaptureScreen) {
            AdsManager.setResumeAdsEnabled(false)
        } else {
            AdsManager.setResumeAdsEnabled(true)
        }
        if(viewModel.enableFeatureSwitch){
            viewModel.switchEnableFloating(
                viewModel.quickTranslateToggle()
                        && PermissionUtils.canDrawOverlays()
                        && doCaptureScreenManager.isActive()
            )
        }
    }

    /**
     * Back navigation waits for the interstitial flow and pops the screen in its callback.
     */
    override fun onBackPressed() {
        interAd.showInter(this, "quicktranslate_back_inter_main") {
            popBackStack()
        }
    }

    private fun moveToIap() {
        navigateTo(R.id.action_quickTranslate_to_IapFragment)
    }

    /**
     * Detect-language support is offered only when picking the source language, since both keys
     * take isSourceLanguage.
     */
    private fun moveToSelectLanguage(
        isSourceLanguage: Boolean,
        currLanguage: LanguageModel,
        feature: TranslateFeature = TranslateFeature.TO
    ) {
        AdEventLogger.logEvent(
            "ft_select_language",
            Bundle().apply {
                putString("action_type", "start")
                putString("from", "quick_translate")
            }
        )
        navigateTo(
            R.id.action_quickTranslate_to_downloadLanguageFm,
            bundleOf(
                "KEY_IS_SOURCE_LANGUAGE" to isSourceLanguage,
                "KEY_IS_SUPPORT_DETECT_LANGUAGE" to isSourceLanguage,
                "KEY_CURRENT_LANGUAGE" to currLanguage,
                "KEY_QUICK_TRANSLATE" to true,
                "KEY_LANGUAGE_FEATURE" to feature.value
            ),
            navAnim = BaseFragment.NavAnim.Up
        )
    }

    companion object {
        /**
         * Fade duration in milliseconds for the power icon's TransitionDrawable.
         */
        private const val DURATION_ANIM = 1000
    }

}
