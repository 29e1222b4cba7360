/*
 * Runs a real-time voice translation screen: it records speech through the view model, shows the
 * recognized and translated text, reads either side aloud, and lets the user swap or pick
 * languages and AI models. onViewCreated wires the views and click actions, sets the speech
 * listener, and then starts collectors in bindViewModel. Each collector routes the view model's
 * event channel or one slice of sttUiState to its own handler, and most handlers change a view's
 * visibility only when it differs from the target. Recording starts only with the RECORD_AUDIO
 * permission and a connection, or is forced after a reward ad. Any active recording is stopped
 * when the network state emits or the view is destroyed; speech output is stopped in onStop and
 * released in onDestroy.
 */
package com.dortalor.app.translate_3.presentation.translator.real_time

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dortalor.android.datasourceadapter.callback.RewardedAdCallback
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.compat.CompatUtils
import com.dortalor.android.datasourceadapter.factory.BannerHost
import com.dortalor.android.datasourceadapter.fragmentutils.isKeyboardVisible
import com.dortalor.android.datasourceadapter.common.mapDistinct
import com.dortalor.android.datasourceadapter.fragmentutils.safeRun
import com.dortalor.android.datasourceadapter.binding.FragmentTranslateRealTimeBinding
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.locale.LocaleUtil
import com.dortalor.android.datasourceadapter.tts.SpeechCallback
import com.dortalor.android.datasourceadapter.tts.SpeechContract
import com.dortalor.android.datasourceadapter.tts.TextToSpeechManager
import com.dortalor.android.datasourceadapter.ui.FragmentResultBridge
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.app.translate_3.extension.clearFocusAndHideInput
import com.dortalor.app.translate_3.extension.hideSoftInput
import com.dortalor.app.translate_3.extension.launchAndRepeatStarted
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.presentation.translator.isDetectLanguage
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger
import timber.log.Timber
import com.dortalor.android.datasourceadapter.event.CannotDetectSoundEvent
import com.dortalor.android.datasourceadapter.translate2.ErrorEvent
import com.dortalor.android.datasourceadapter.translate2.ModelAiState
import com.dortalor.android.datasourceadapter.event.OverMinuteVoiceEvent
import com.dortalor.android.datasourceadapter.event.ShowChooseModelEvent
import com.dortalor.android.datasourceadapter.event.ShowRewardStrategyEvent
import com.dortalor.android.datasourceadapter.translate2.SpeakOutputEvent
import com.dortalor.android.datasourceadapter.translate2.TranslatorEvent
import com.dortalor.android.datasourceadapter.realtime.RealTimeAnimatorListener
import com.dortalor.android.datasourceadapter.rewardad.RewardAdManager
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.model.ItemAIModel
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.domain.model.VoiceRecognizedResult
import com.dortalor.app.translate_3.extension.showDialog
import com.dortalor.app.translate_3.model.OpenAiModel
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.dortalor.app.translate_3.presentation.base.LoadingDialogManager
import com.dortalor.app.translate_3.presentation.dialog.NoInternetBottomSheet
import com.dortalor.app.translate_3.presentation.translate_view_horizontal.TranslateViewHorizontalViewModel
import com.dortalor.app.translate_3.presentation.translator.widget.CustomToastView
import com.dortalor.app.translate_3.presentation.translator.widget.SelectModelDialog
import com.dortalor.app.translate_3.presentation.translator_offline.TranslateFeature
import com.dortalor.app.translate_3.presentation.widget.ActionStrategyAd
import com.dortalor.app.translate_3.presentation.widget.StrategyAdsRewardDialog
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TranslateRealTimeFragment :
    Hilt_TranslateRealTimeFragment<FragmentTranslateRealTimeBinding>(FragmentTranslateRealTimeBinding::inflate) {

    /**
     * Every use below casts this field to TextToSpeechManager, so the bound implementation must be
     * that class. Only the cast in onStop is wrapped in runCatching.
     */
    @Inject
    lateinit var ttsManager: SpeechContract

    override val trackingClassName: String = "voice_real_time"

    /**
     * Scoped to this fragment. shareViewModel below is scoped to the activity, so values written
     * to it outlive navigation to the horizontal view screen.
     */
    val viewModel: TranslateRealTimeViewModel by viewModels()

    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    @Inject
    lateinit var loadingDialogManager: LoadingDialogManager

    @Inject
    lateinit var interAd: AdSessionManager

    private val shareViewModel by activityViewModels<TranslateViewHorizontalViewModel>()

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first access must happen on one thread.
     * initAds touches it on the main thread through bindLifecycle before it launches loadAd on
     * Dispatchers.Default.
     */
    private val rewardAd: RewardAdManager by lazy(LazyThreadSafetyMode.NONE) { RewardAdManager() }

    /**
     * Built at field initialisation with this fragment and attached to animDone in setUpViews, so
     * it receives the callbacks of every DONE animation run.
     */
    private val onAnimDoneListener = RealTimeAnimatorListener(this)

    // When speech ends, both sides show their speak buttons again.
    private val ttsSpeakListener = object : SpeechCallback() {
        override fun onStart(str: String?) = Unit

        override fun onError(str: String?) = Unit

        // typeSpeak is ignored, so an utterance tagged LANGUAGE_FROM or LANGUAGE_TO resets both
        // sides the same way.
        override fun onStop(typeSpeak: String?) {
            binding.vCompleteTranslate.setSpeakingState(false)
            binding.edtTranslator.stopSpeaking()
        }
    }

    /**
     * The base class gets the banner container from here, so flBottomAds must exist in the layout.
     */
    override fun setupAdView(): BannerHost {
        return object : BannerHost {
            override fun getAdContainer() = binding.flBottomAds
        }
    }

    /**
     * The model id is compared with the toString() of two OpenAiModel constants. Any other id,
     * including an unknown one, is logged as "translate_expert". For example, an id equal to
     * OpenAiModel.GPT_4O.toString() logs from = "gpt-4o".
     */
    private fun logModelChooseTracking(model: ItemAIModel) {
        val modelId = model.modelId
        val from = when (modelId) {
            OpenAiModel.GPT_4O_MINI.toString() -> {
                "gpt-4o-mini"
            }

            OpenAiModel.GPT_4O.toString() -> {
                "gpt-4o"
            }

            else -> {
                "translate_expert"
            }
        }
        AnalyticsTracker.logEvent("ft_translate_voice", "model_translate", bundleOf("from" to from))
    }

    /**
     * Called on each modelGptState emission. isStatusLock is read here rather than collected, so a
     * change to the lock status alone does not redraw the model button until modelGptState emits
     * again.
     */
    fun handleSelectModelGpt(modelAIState: ModelAiState) {
        binding.vCompleteTranslate.updateModelButton(
            viewModel.isStatusLock.value,
            viewModel.isUnlockFeatureGpt(),
            modelAIState.currentAiModel
        )
    }

    /**
     * Runs on every networkState emission, both online and offline. Going offline opens the
     * no-internet sheet, and in both cases any recording in progress is stopped.
     */
    fun handleNetworkStateChanged(isOnline: Boolean) {
        if (!isOnline) {
            handleNoInternet()
        }
        handleStopStreamingUnexpected()
    }

    /**
     * Rebuilds the swap layout, including its click listeners, for each (from, to) pair emitted in
     * bindViewModel.
     */
    fun handleLanguageChange(language: Pair<LanguageModel, LanguageModel>) {
        setupSwapLanguageLayout()
    }

    /**
     * Acts only while recognition is running, so calling it when idle logs nothing. It logs
     * "voice_pause_other", which separates these stops from the user's stop button
     * ("voice_pause"), and calls stopStreaming with false where the button uses the default
     * argument.
     */
    private fun handleStopStreamingUnexpected() {
        if (viewModel.sttUiState.value.isRecognizing) {
            val bundle = Bundle()
            bundle.putString("action_type", "action")
            bundle.putString("action_name", "voice_pause_other")
            bundle.putString("feature_target", "yes")
            AdEventLogger.logEvent("ft_translate_voice", bundle)
            viewModel.stopStreaming(false)
        }
    }

    /**
     * runCatching swallows any failure here, including a failed cast, so leaving the screen never
     * crashes on stopping speech.
     */
    override fun onStop() {
        super.onStop()
        runCatching { (ttsManager as TextToSpeechManager).stopSpeaking() }
    }

    /**
     * Any recording still running is stopped when the view goes away, for example when navigating
     * to the language or horizontal screen.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handleStopStreamingUnexpected()
    }

    /**
     * Release happens in onDestroy, not onDestroyView, so the same manager survives view
     * recreation while the fragment stays on the back stack. initTTs sets the listener again for
     * each new view.
     */
    override fun onDestroy() {
        super.onDestroy()
        (ttsManager as TextToSpeechManager).release()
    }

    private fun handleNoInternet() {
        NoInternetBottomSheet().showDialog(
            childFragmentManager,
            NoInternetBottomSheet::class.java.name
        )
    }

    /**
     * Looks up the model picker by the tag "SelectModelDialog", the same tag used in
     * showDialogChooseModel. Each resume closes it without saving state.
     */
    override fun onResume() {
        super.onResume()

        // Kiểm tra nếu dialog đang hiển thị, đóng dialog
        val dialog = childFragmentManager.findFragmentByTag("SelectModelDialog")
        if (dialog is SelectModelDialog) {
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * The listener is tied to the fragment's lifecycle, not the view's, and is registered again on
     * each view creation under the key "call_back_listener". A result set with that key makes the
     * view model run initVoiceLanguage(true); the bundle is ignored.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setFragmentResultListener(
            "call_back_listener"
        ) { _, _ ->
            viewModel.initVoiceLanguage(true)
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * initTTs runs before bindViewModel, so the listener is in place before any SpeakOutputEvent
     * can start speech.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        setUpAction()

        initTTs()
        bindViewModel()
        startLoadWidgetAds()
        initAds()
    }

    /**
     * Both touch listeners hide the keyboard and return false. Returning false leaves the touch
     * unconsumed, so other touch handling still receives it.
     */
    private fun setUpViews() = with(binding) {
        animDone.addAnimatorListener(onAnimDoneListener)

        this.root.setOnTouchListener { v, _ ->
            v.hideSoftInput()
            false
        }

        cslContent.setOnTouchListener { v, _ ->
            v.hideSoftInput()
            false
        }

        setupInputLayout()
        setupOutputLayout()
    }

    /**
     * If RECORD_AUDIO is already granted, recording starts at once. Otherwise the start is handed
     * to the permission request as its result action.
     */
    private fun setUpAction() {
        binding.btStartRecording.setClickAction {
            if (LocaleUtil.checkSelfPermission(this@TranslateRealTimeFragment, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
                handleButtonStartClick()
            } else {
                LocaleUtil.requestPermissionLifecycleOnResult(this@TranslateRealTimeFragment, "android.permission.RECORD_AUDIO") {
                    handleButtonStartClick()
                }
            }
        }

        // Unlike handleStopStreamingUnexpected, this stop runs unconditionally, uses
        // stopStreaming's default argument and logs "voice_pause".
        binding.btStopRecording.setClickAction {
            binding.root.hideSoftInput()
            viewModel.stopStreaming()
            val bundle = Bundle()
            bundle.putString("action_type", "action")
            bundle.putString("action_name", "voice_pause")
            bundle.putString("feature_target", "yes")
            AdEventLogger.logEvent("ft_translate_voice", bundle)
        }

        // The header's back button goes through onBackPressed, so it gets the same keyboard check
        // and interstitial ad as the system back.
        binding.header.setOnBackClickListener { onBackPressed() }

        binding.btFavorite.setClickAction {
            viewModel.addTextFavorite()
        }

        binding.btShare.setClickAction {
            handleShareClick()
        }
    }

    /**
     * Typed text is sent to the view model with source TYPING. Losing focus marks recognition as
     * stopped and then triggers translation in the fragment's lifecycleScope.
     */
    private fun setupInputLayout() {
        val inputLayout = binding.edtTranslator
        // Whenever the input view reports this update, clearConversation wipes the whole
        // conversation, not only the input field.
        inputLayout.setOnInputTextUpdated { buttonCloseInputClick() }

        inputLayout.bindTextChanges({ text ->
            viewModel.updateSpeakingText(text, true, VoiceRecognizedResult.From.TYPING)
        }, { hasFocus ->
            if (!hasFocus) {
                viewModel.updateIsRecognizing(false)
                lifecycleScope.launch {
                    viewModel.triggerTranslation()
                }
            }
        })

        inputLayout.binding.imvCopy.setOnClickListener { copyText(inputLayout.textInput) }

        // The output side's speaking state is reset before speech starts, so only the input side
        // shows as speaking. The source language code is read from sttUiState at click time.
        inputLayout.setOnSpeakClickListener { text ->
            AnalyticsTracker.logEvent("ft_translate_voice", "speak", bundleOf("from" to "speak_from"))
            binding.vCompleteTranslate.setSpeakingState(false)
            (ttsManager as TextToSpeechManager).speak(
                text,
                viewModel.sttUiState.value.languageFrom.code,
                "LANGUAGE_FROM"
            )
        }
    }

    /**
     * Shimmers, alternatives and details start hidden. The model button inside the result view is
     * forced to GONE on this screen.
     */
    private fun setupOutputLayout() {
        val layoutTranslateComplete = binding.vCompleteTranslate
        layoutTranslateComplete.hideTranslateShimmer()
        layoutTranslateComplete.hideDetailShimmers()
        layoutTranslateComplete.hideAlternative()
        layoutTranslateComplete.hideDetails()

        val btnQuestionAi = layoutTranslateComplete.binding.btnSelectModelResult
        if (btnQuestionAi.visibility != View.GONE) {
            btnQuestionAi.visibility = View.GONE
        }

        // The output text, input text and target language code are copied into the activity-scoped
        // shareViewModel before navigating, so the horizontal screen can read them from there.
        layoutTranslateComplete.setOnExpandClick {
            shareViewModel.currentTextOutput = layoutTranslateComplete.textOutput
            shareViewModel.currentTextInput = binding.edtTranslator.textInput
            shareViewModel.currentLanguageCode = viewModel.sttUiState.value.languageTo.code
            navigateTo(R.id.action_translateRealTimeFragment_to_fragmentTranslateViewHorizontal)
        }

        // Mirror of the input side: the input view stops its speaking state, then the text is
        // spoken in the target language tagged LANGUAGE_TO.
        layoutTranslateComplete.setOnSpeakClick { text ->
            AnalyticsTracker.logEvent("ft_translate_voice", "speak", bundleOf("from" to "speak_to"))
            binding.edtTranslator.stopSpeaking()
            (ttsManager as TextToSpeechManager).speak(
                text,
                viewModel.sttUiState.value.languageTo.code,
                "LANGUAGE_TO"
            )
        }

        layoutTranslateComplete.binding.icCopy.setOnClickListener {
            copyText(layoutTranslateComplete.textOutput)
        }
    }

    /**
     * The text is copied even when empty, and the toast is shown either way.
     */
    private fun copyText(text: String) {
        FragmentResultBridge.copyToClipboard(requireContext(), text)
        CustomToastView.show(binding.toastView, getString(R.string.coppied_successfully), 4)
    }

    /**
     * Render sự kiện
     * @param event TranslatorEvent
     */
    fun renderEventChannel(event: TranslatorEvent) {
        // The two choose-model and reward-strategy events are matched by equality, the rest by
        // type. Any other TranslatorEvent falls into the empty else branch and is ignored.
        when (event) {
            ShowChooseModelEvent -> showDialogChooseModel()

            ShowRewardStrategyEvent -> showDialogRewardStrategy()

            is ErrorEvent -> CustomToastView.show(
                binding.toastView,
                getString(R.string.something_went_wrong),
                6
            )

            is CannotDetectSoundEvent -> CustomToastView.show(
                binding.toastView,
                getString(R.string.can_t_detect_the_sound),
                6
            )

            is OverMinuteVoiceEvent -> CustomToastView.show(
                binding.toastView,
                getString(R.string.over_minute_voice_translate),
                6
            )

            is SpeakOutputEvent -> {
                // The target language is read when the event is handled, not when it was emitted.
                // An event that arrives after a swap is therefore spoken in the new target
                // language.
                val currentLanguageTo = viewModel.sttUiState.value.languageTo.code
                (ttsManager as TextToSpeechManager).speak(
                    event.textOutput,
                    currentLanguageTo,
                    "LANGUAGE_TO"
                )
            }

            else -> {}
        }
    }

    /**
     * Xử lý button close input
     */
    private fun buttonCloseInputClick() {
        viewModel.clearConversation()
    }

    /**
     * Bẳt đầu streaming
     * @param isForceStart Boolean
     */
    fun handleButtonStartClick(isForceStart: Boolean = false) {
        // Order matters: the connectivity check returns before the view model is touched, so
        // offline taps only show the sheet. isForceStart is true only on the reward-ad path in
        // showReward.
        binding.root.hideSoftInput()
        if (!networkStatusChecker.isConnected()) {
            handleNoInternet()
            return
        }
        viewModel.handleStartStreaming(isForceStart)
        binding.edtTranslator.stopSpeaking()
        binding.vCompleteTranslate.setSpeakingState(false)
        // Setting repeatCount to 0 stops the start button's animation from looping once recording
        // begins.
        binding.btStartRecording.repeatCount = 0
    }

    private fun handleShareClick() {
        AnalyticsTracker.logOptionTranslator(13)
        val state = viewModel.sttUiState.value
        // Builds two lines from the current state. For example, source "English" with "hello" and
        // target "French" with "bonjour" shares "English: hello\nFrench: bonjour".
        FragmentResultBridge.shareText(
            requireContext(),
            "${state.languageFrom.name}: ${state.speakingText}\n${state.languageTo.name}: ${state.speakingTranslatedText}"
        )
    }

    /**
     * status is "success" or "fail", as passed by the swap listener below.
     */
    private fun sendSwitchLanguageTracking(status: String) {
        AnalyticsTracker.logEvent("ft_translate_voice", "switch_language_click", null, null, status)
    }

    /**
     * Each listener reads sttUiState.value at click time instead of capturing `value`, so clicks
     * always use the current languages.
     */
    private fun setupSwapLanguageLayout() {
        val value = viewModel.sttUiState.value
        val swapLanguageLayout = binding.swapLanguageLayout
        swapLanguageLayout.applyStyle(
            R.drawable.bg_ripple_round_12_blue,
            R.drawable.state_switch_language_blue,
            true
        )
        swapLanguageLayout.setLanguageFrom(value.languageFrom.code)
        swapLanguageLayout.setLanguageTo(value.languageTo.code)
        swapLanguageLayout.setOnLanguageFromClickListener {
            safeRun {
                moveToSelectLanguage(true, viewModel.sttUiState.value.languageFrom, TranslateFeature.FROM)
            }
        }
        swapLanguageLayout.setOnLanguageToClickListener {
            safeRun {
                moveToSelectLanguage(false, viewModel.sttUiState.value.languageTo, TranslateFeature.TO)
            }
        }
        // Swapping is ignored while isTranslatingOnSwap is true. It is refused with a toast and a
        // "fail" event when the source is the detect-language entry, which cannot become a target.
        // Otherwise speech stops before the languages swap.
        swapLanguageLayout.setOnSwapClickListener {
            if (viewModel.sttUiState.value.isTranslatingOnSwap) {
                return@setOnSwapClickListener
            }
            if (LanguageModel.isDetectLanguage(viewModel.sttUiState.value.languageFrom)) {
                sendSwitchLanguageTracking("fail")
                FragmentResultBridge.showToast(requireContext(), getString(R.string.txt_des_error_swap_language))
                return@setOnSwapClickListener
            }
            (ttsManager as TextToSpeechManager).stopSpeaking()
            sendSwitchLanguageTracking("success")
            viewModel.swapLanguage()
        }
    }

    /**
     * Chuyển qua màn chọn ngôn ngữ
     * @param isLangSource Boolean
     * @param langMne LanguageModel
     * @param feature TranslateFeature
     */
    private fun moveToSelectLanguage(
        isLangSource: Boolean,
        langMne: LanguageModel,
        feature: TranslateFeature = TranslateFeature.TO
    ) {
        // With no internet, the picker opens in OFFLINE mode whatever FROM or TO was requested.
        val currentFeature = if (!viewModel.isHasInternet.value) TranslateFeature.OFFLINE else feature
        val eventBundle = Bundle()
        eventBundle.putString("action_type", "start")
        eventBundle.putString("from", "voice")
        AdEventLogger.logEvent("ft_select_language", eventBundle)

        // Detect-language is never offered on this screen. KEY_QUICK_TRANSLATE is true only when
        // the bundle action equals "ACTION_MAIN_EXPAND_FLOATING".
        val bundle = bundleOf(
            "KEY_IS_SOURCE_LANGUAGE" to isLangSource,
            "KEY_IS_SUPPORT_DETECT_LANGUAGE" to false,
            "KEY_CURRENT_LANGUAGE" to langMne,
            "KEY_QUICK_TRANSLATE" to (viewModel.getActionFromBundle() == "ACTION_MAIN_EXPAND_FLOATING"),
            "KEY_LANGUAGE_FEATURE" to currentFeature.value
        )
        navigateTo(
            R.id.action_translateRealTimeFragment_to_downloadLanguageFm,
            bundle = bundle,
            navAnim = BaseFragment.NavAnim.Up
        )
    }

    /**
     * The current model goes into the dialog's arguments before it is shown. onSelectModel is
     * assigned to the same instance just after showDialog returns. On selection, updateModelGpt
     * runs before triggerTranslation and saveCurrentModel.
     */
    private fun showDialogChooseModel() {
        binding.root.clearFocusAndHideInput()
        SelectModelDialog().apply {
            arguments = bundleOf("KEY_CURRENT_MODEL" to viewModel.modelGptState.value.currentAiModel)
            showDialog(childFragmentManager, "SelectModelDialog")
        }.onSelectModel = {
                logModelChooseTracking(it)
                viewModel.updateModelGpt(it)
                viewModel.triggerTranslation()
                viewModel.saveCurrentModel(it)
            }
    }

    /**
     * The dialog's watch-ads action only opens the rewarded ad; starting the recording is left to
     * showReward's dismiss callback.
     */
    private fun showDialogRewardStrategy() {
        StrategyAdsRewardDialog.show(childFragmentManager, ActionStrategyAd.UNLOCK_VOICE_TRANSLATE)
            .onClickWatchAds = { showReward() }
    }

    /**
     * handleButtonStartClick(true) runs on dismissal whether or not onAdsRewarded fired. A failed
     * or timed-out show does nothing, so recording does not start.
     */
    private fun showReward() {
        // A watched ad starts the recording past the free limit.
        rewardAd.showAd(activity, "voice_reward", object : RewardedAdCallback {
            override fun onAdsDismiss() = handleButtonStartClick(true)

            override fun onAdsRewarded() = Unit

            override fun onAdsShowFail(iKAdError: IKAdError) = Unit

            override fun onAdsShowTimeout() = Unit

            override fun onAdsShowed() = Unit
        })
    }

    /**
     * Khởi tạo reward
     */
    private fun initAds() {
        // The ad is bound to the fragment lifecycle, but loading runs in the view's scope, so
        // destroying the view cancels a load that has not finished.
        rewardAd.bindLifecycle(lifecycle)
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            rewardAd.loadAd("voice_reward", null)
        }
    }

    /**
     * Khởi tạo text to speak
     */
    private fun initTTs() {
        (ttsManager as TextToSpeechManager).setListener(ttsSpeakListener)
    }

    /**
     * Each lambda is its own collector. streamingFlow and translateFlow are collected only for
     * their side effects; their values are not used here.
     */
    private fun bindViewModel() {
        launchAndRepeatStarted(
            { viewModel.eventFlow.collect { renderEventChannel(it) } },
            { viewModel.streamingFlow.collect() },
            { viewModel.translateFlow.collect() },
            {
                viewModel.sttUiState.mapDistinct { it.isShowTvHint }
                    .collect { handleTvHintStateUIStateChange(it) }
            },
            {
                // A null btMicState is mapped to INITIAL, so handleBtMicUIStateChange never
                // receives null.
                viewModel.sttUiState.mapDistinct { it.btMicState ?: TranslateRealTimeUiState.ButtonMicUIState.INITIAL }
                    .collect { handleBtMicUIStateChange(it) }
            },
            {
                viewModel.sttUiState.mapDistinct { it.isLoading }
                    .collect { handleLoadingStateUIStateChange(it) }
            },
            {
                viewModel.sttUiState.mapDistinct { it.screenState }
                    .collect { handleScreenStateUIStateChange(it) }
            },
            {
                viewModel.sttUiState.mapDistinct { it.speakingText }
                    .collect { handleSpeakingTextStateChange(it) }
            },
            {
                viewModel.sttUiState.mapDistinct { it.speakingTranslatedText }
                    .collect { handleSpeakingTranslatedTextStateChange(it) }
            },
            {
                viewModel.sttUiState.mapDistinct { it.isFavorite }
                    .collect { handleFavoriteStateUIStateChange(it) }
            },
            {
                viewModel.sttUiState.mapDistinct { Pair(it.languageFrom, it.languageTo) }
                    .collect { handleLanguageChange(it) }
            },
            { viewModel.modelGptState.collect { handleSelectModelGpt(it) } },
            { viewModel.networkState.collect { handleNetworkStateChanged(it) } },
            {
                viewModel.sttUiState.mapDistinct { it.isTranslatingOnSwap }
                    .collect { handleTranslatingUIStateChange(it) }
            }
        )
    }

    /**
     * All three sub-handlers run for every state, and each shows its own view only for its states:
     * INITIAL shows the start button, SPEAKING or WAITING_TO_SPEAK the stop animation, and DONE
     * the done animation. Timber.tag applies only to the next log call.
     */
    fun handleBtMicUIStateChange(state: TranslateRealTimeUiState.ButtonMicUIState) {
        Timber.tag("handleBtMicUIStateChange")
        Timber.d(state.toString())
        handleStateTranslateInitial(state)
        handleStateTranslateSpeakingAndWaiting(state)
        handleStateTranslateDone(state)
    }

    /**
     * INITIAL also clears the recognized text. The start button is made INVISIBLE rather than
     * GONE, so it keeps its layout space.
     */
    private fun handleStateTranslateInitial(state: TranslateRealTimeUiState.ButtonMicUIState) {
        val isInitial = state == TranslateRealTimeUiState.ButtonMicUIState.INITIAL
        if (isInitial) {
            binding.tvInputText.text = ""
        }
        val btStartRecording = binding.btStartRecording
        if (isInitial) {
            if (btStartRecording.visibility != View.VISIBLE) {
                btStartRecording.visibility = View.VISIBLE
            }
        } else if (btStartRecording.visibility != View.INVISIBLE) {
            btStartRecording.visibility = View.INVISIBLE
        }
    }

    private fun handleStateTranslateSpeakingAndWaiting(state: TranslateRealTimeUiState.ButtonMicUIState) {
        val contains = listOf(
            TranslateRealTimeUiState.ButtonMicUIState.SPEAKING,
            TranslateRealTimeUiState.ButtonMicUIState.WAITING_TO_SPEAK
        ).contains(state)
        val animSpeaking = binding.btStopRecording
        if (contains) {
            if (animSpeaking.visibility != View.VISIBLE) {
                animSpeaking.visibility = View.VISIBLE
            }
        } else if (animSpeaking.visibility != View.INVISIBLE) {
            animSpeaking.visibility = View.INVISIBLE
        }
        // The animation is chosen by ordinal, so its mapping depends on the declaration order of
        // ButtonMicUIState: ordinal 2 picks the speaking animation, and every other ordinal picks
        // the waiting one. It is set on every state, even while the view is hidden.
        animSpeaking.setAnimation(
            when (state.ordinal) {
                1 -> R.raw.anim_waiting_to_speak
                2 -> R.raw.anim_speaking
                else -> R.raw.anim_waiting_to_speak
            }
        )
        if (contains) {
            animSpeaking.playAnimation()
        }
        // The "speak now" placeholder appears only while listening and before anything has been
        // recognized.
        if (contains && viewModel.sttUiState.value.speakingText.isBlank()) {
            binding.tvInputText.text = getString(R.string.speak_now)
        }
    }

    private fun handleStateTranslateDone(state: TranslateRealTimeUiState.ButtonMicUIState) {
        val isDone = state == TranslateRealTimeUiState.ButtonMicUIState.DONE
        val animDone = binding.animDone
        if (isDone) {
            if (animDone.visibility != View.VISIBLE) {
                animDone.visibility = View.VISIBLE
            }
        } else if (animDone.visibility != View.INVISIBLE) {
            animDone.visibility = View.INVISIBLE
        }
        if (!isDone) {
            return
        }
        // Each DONE restarts the animation from the beginning at 2.5x speed. RealTimeAnimatorListener,
        // attached in setUpViews, receives its callbacks.
        animDone.progress = 0.0f
        animDone.speed = 2.5f
        animDone.playAnimation()
    }

    fun handleFavoriteStateUIStateChange(isFavorite: Boolean) {
        val icon = if (isFavorite) R.drawable.ic_star_active else R.drawable.ic_favorite_translator
        binding.btFavorite.setImageResource(icon)
    }

    fun handleLoadingStateUIStateChange(isLoading: Boolean) {
        loadingDialogManager.showLoading(isLoading)
    }

    /**
     * TRANSLATING shows viewTranslating and hides viewTranslated. Every other state does the
     * reverse and also hides the divider. Favorite and share appear only in TRANSLATED.
     */
    fun handleScreenStateUIStateChange(screenState: TranslateRealTimeUiState.ScreenState) {
        val viewTranslating = binding.viewTranslating
        val viewTranslated = binding.viewTranslated
        if (screenState == TranslateRealTimeUiState.ScreenState.TRANSLATING) {
            if (viewTranslating.visibility != View.VISIBLE) {
                viewTranslating.visibility = View.VISIBLE
            }
            if (viewTranslated.visibility != View.GONE) {
                viewTranslated.visibility = View.GONE
            }
        } else {
            if (viewTranslating.visibility != View.GONE) {
                viewTranslating.visibility = View.GONE
            }
            val dividerTranslating = binding.dividerTranslating
            if (dividerTranslating.visibility != View.GONE) {
                dividerTranslating.visibility = View.GONE
            }
            if (viewTranslated.visibility != View.VISIBLE) {
                viewTranslated.visibility = View.VISIBLE
            }
        }
        val isTranslated = screenState == TranslateRealTimeUiState.ScreenState.TRANSLATED
        val btFavorite = binding.btFavorite
        if (isTranslated) {
            if (btFavorite.visibility != View.VISIBLE) {
                btFavorite.visibility = View.VISIBLE
            }
        } else if (btFavorite.visibility != View.GONE) {
            btFavorite.visibility = View.GONE
        }
        val btShare = binding.btShare
        if (isTranslated) {
            if (btShare.visibility != View.VISIBLE) {
                btShare.visibility = View.VISIBLE
            }
        } else if (btShare.visibility != View.GONE) {
            btShare.visibility = View.GONE
        }
    }

    fun handleSpeakingTextStateChange(speakingText: String) {
        val tvSpeakingText = binding.tvInputText
        val text = tvSpeakingText.text
        // Recognition usually grows the same sentence, so only the new tail is appended as it is
        // instead of resetting the whole text. For example, "hello" on screen and "hello
        // world" incoming gives newPart " world" and shows "hello world". The "speak now"
        // placeholder set while waiting is not a prefix of real speech, so the first recognized
        // text replaces it through the else branch.
        if (speakingText.startsWith(text)) {
            // Only the newly recognized part is appended
            val newPart = speakingText.substring(text.length)
            if (newPart.isNotEmpty()) {
                tvSpeakingText.append(newPart)
            }
        } else {
            tvSpeakingText.text = speakingText
        }
        // After the label is updated, the input view receives the full current state and the full
        // speaking text, not only the appended part.
        val value = viewModel.sttUiState.value
        val inputLayout = binding.edtTranslator
        inputLayout.setVoiceTranslateUiState(value)
        inputLayout.setEditInputText(viewModel.sttUiState.value.speakingText)
    }

    /**
     * tvTranslated uses the emitted value, while showTranslation reads the current state, so both
     * show the latest translation.
     */
    fun handleSpeakingTranslatedTextStateChange(speakingTranslatedText: String) {
        binding.tvTranslated.text = speakingTranslatedText
        val layoutTranslateComplete = binding.vCompleteTranslate
        layoutTranslateComplete.hideTranslateShimmer()
        layoutTranslateComplete.showTranslation(
            viewModel.sttUiState.value.speakingTranslatedText,
            viewModel.sttUiState.value.languageTo.code
        )
        layoutTranslateComplete.setTextAppearance(R.style.font500_24sp)
        val dividerTranslating = binding.dividerTranslating
        // The divider shows only during TRANSLATING with non-empty output. For example,
        // TRANSLATING with "" keeps it hidden until the first translated text arrives.
        if (viewModel.sttUiState.value.screenState == TranslateRealTimeUiState.ScreenState.TRANSLATING &&
            speakingTranslatedText.isNotEmpty()
        ) {
            if (dividerTranslating.visibility != View.VISIBLE) {
                dividerTranslating.visibility = View.VISIBLE
            }
        } else if (dividerTranslating.visibility != View.GONE) {
            dividerTranslating.visibility = View.GONE
        }
    }

    /**
     * Besides the swap listener's own isTranslatingOnSwap check, the icon is made unclickable and
     * shown as disabled while a swap translation runs.
     */
    fun handleTranslatingUIStateChange(isTranslating: Boolean) {
        val swapLanguageLayout = binding.swapLanguageLayout
        val icon = if (isTranslating) R.drawable.ic_switch_language_disable else R.drawable.ic_switch_language
        swapLanguageLayout.binding.icon.setImageResource(icon)
        swapLanguageLayout.binding.icon.isClickable = !isTranslating
    }

    fun handleTvHintStateUIStateChange(isShow: Boolean) {
        val tvHint = binding.tvHint
        if (isShow) {
            if (tvHint.visibility != View.VISIBLE) {
                tvHint.visibility = View.VISIBLE
            }
        } else if (tvHint.visibility != View.GONE) {
            tvHint.visibility = View.GONE
        }
    }

    /**
     * With the keyboard open, the first back press only hides it. Otherwise speech stops, and
     * popBackStack runs inside the interstitial helper's completion callback, so leaving the
     * screen waits for the ad flow.
     */
    override fun onBackPressed() {
        if (isKeyboardVisible()) {
            binding.edtTranslator.hideSoftInput()
            return
        }
        (ttsManager as TextToSpeechManager).stopSpeaking()
        CompatUtils.showInterAd(interAd, this, viewModel.adIdByScreen) {
            popBackStack()
        }
    }
}
