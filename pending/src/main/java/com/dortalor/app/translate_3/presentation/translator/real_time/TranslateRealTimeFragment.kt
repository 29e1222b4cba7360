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
import com.dortalor.android.datasourceadapter.ads.showInterAd
import com.dortalor.android.datasourceadapter.factory.BannerHost
import com.dortalor.android.datasourceadapter.banner.BannerAdProvider
import com.dortalor.android.datasourceadapter.common.isKeyboardShown
import com.dortalor.android.datasourceadapter.common.mapDistinct
import com.dortalor.android.datasourceadapter.common.runSafely
import com.dortalor.android.datasourceadapter.databinding.FragmentTranslateRealTimeBinding
import com.dortalor.android.datasourceadapter.event.CannotDetectSoundEvent
import com.dortalor.android.datasourceadapter.translate2.ErrorEvent
import com.dortalor.android.datasourceadapter.translate2.ModelAiState
import com.dortalor.android.datasourceadapter.event.OverMinuteVoiceEvent
import com.dortalor.android.datasourceadapter.event.ShowChooseModelEvent
import com.dortalor.android.datasourceadapter.event.ShowRewardStrategyEvent
import com.dortalor.android.datasourceadapter.translate2.SpeakOutputEvent
import com.dortalor.android.datasourceadapter.translate2.TranslatorEvent
import com.dortalor.android.datasourceadapter.interstitial.InterAdManager
import com.dortalor.android.datasourceadapter.keyboard.hideSoftInput
import com.dortalor.android.datasourceadapter.permission.checkPermission
import com.dortalor.android.datasourceadapter.permission.requestPermission
import com.dortalor.android.datasourceadapter.realtime.AnimDoneListener
import com.dortalor.android.datasourceadapter.realtime.RewardShowListener
import com.dortalor.android.datasourceadapter.rewardad.RewardAdManager
import com.dortalor.android.datasourceadapter.speech.SpeakListenerAdapter
import com.dortalor.android.datasourceadapter.tracking.TrackingHelper
import com.dortalor.android.datasourceadapter.tts.ISpeechSDK
import com.dortalor.android.datasourceadapter.util.copyToClipboard
import com.dortalor.android.datasourceadapter.util.shareText
import com.dortalor.android.datasourceadapter.util.showToast
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.model.ItemAIModel
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.domain.model.VoiceRecognizedResult
import com.dortalor.app.translate_3.extension.clearFocusAndHideKeyboard
import com.dortalor.app.translate_3.extension.hideKeyboard
import com.dortalor.app.translate_3.extension.launchAndRepeatWithViewLifecycle
import com.dortalor.app.translate_3.extension.setSafeClickListener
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
import com.dortalor.global.flowext.select
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TranslateRealTimeFragment :
    Hilt_TranslateRealTimeFragment<FragmentTranslateRealTimeBinding>(FragmentTranslateRealTimeBinding::inflate) {

    @Inject
    lateinit var ttsManager: ISpeechSDK

    override val trackingClassName: String = "voice_real_time"

    val viewModel: TranslateRealTimeViewModel by viewModels()

    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    @Inject
    lateinit var loadingDialogManager: LoadingDialogManager

    @Inject
    lateinit var interAd: InterAdManager

    private val shareViewModel by activityViewModels<TranslateViewHorizontalViewModel>()

    /**
     * The unsynchronized lazy is safe only because bindLifecycle in initAds first touches it on
     * the main thread. The later read from the Dispatchers.Default coroutine then sees an already
     * created instance. Keep that call order.
     */
    private val rewardAd: RewardAdManager by lazy(LazyThreadSafetyMode.NONE) { RewardAdManager() }

    private val onAnimDoneListener = AnimDoneListener(this)

    private val ttsSpeakListener = SpeakListenerAdapter(this, 2)

    override fun setupAdView(): BannerHost {
        return BannerAdProvider(this, 12)
    }

    private fun logModelChooseTracking(model: ItemAIModel) {
        val modelId = model.modelId
        // Only the two listed model ids get their own label. Any other id is logged as
        // "translate_expert".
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
        TrackingHelper.logEvent("ft_translate_voice", "model_translate", bundleOf("from" to from))
    }

    fun handleSelectModelGpt(modelAIState: ModelAiState) {
        binding.layoutTranslateComplete.updateModelButton(
            viewModel.isStatusLock.value,
            viewModel.isUnlockFeatureGpt(),
            modelAIState.currentAiModel
        )
    }

    fun handleNetworkStateChanged(isOnline: Boolean) {
        if (!isOnline) {
            handleNoInternet()
        }
        // This runs for every emitted network value, online as well as offline. Any change in
        // connectivity ends an active recognition session, and going offline also shows the
        // no-internet sheet.
        handleStopStreamingUnexpected()
    }

    fun handleLanguageChange(language: Pair<LanguageModel, LanguageModel>) {
        setupSwapLanguageLayout()
    }

    private fun handleStopStreamingUnexpected() {
        // When nothing is being recognized this is a no-op. That lets onDestroyView and network
        // changes call it unconditionally.
        if (viewModel.sttUiState.value.isRecognizing) {
            val bundle = Bundle()
            bundle.putString("action_type", "action")
            bundle.putString("action_name", "voice_pause_other")
            bundle.putString("feature_target", "yes")
            com.dortalor.sdk.ik_sdk.d0.a.a("ft_translate_voice", bundle)
            viewModel.stopStreaming(false)
        }
    }

    override fun onStop() {
        super.onStop()
        // Any failure from stopping speech is swallowed so onStop always completes. The engine
        // itself is released only in onDestroy.
        runCatching { ttsManager.stop() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Recognition is stopped when the view goes away, so streaming does not keep running with
        // no binding to render into.
        handleStopStreamingUnexpected()
    }

    override fun onDestroy() {
        super.onDestroy()
        ttsManager.releaseTts()
    }

    private fun handleNoInternet() {
        NoInternetBottomSheet().showDialog(
            childFragmentManager,
            NoInternetBottomSheet::class.java.name
        )
    }

    override fun onResume() {
        super.onResume()

        // Kiểm tra nếu dialog đang hiển thị, đóng dialog
        val dialog = childFragmentManager.findFragmentByTag("SelectModelDialog")
        if (dialog is SelectModelDialog) {
            dialog.dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The listener is registered before the view exists and lives with the fragment. A result
        // sent while another screen was on top is still delivered when this fragment starts again.
        setFragmentResultListener(
            "call_back_listener"
        ) { _, _ ->
            viewModel.initVoiceLanguage(true)
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        setUpAction()

        // The speech listener is attached before state collection starts, so a SpeakOutputEvent
        // already finds it in place.
        initTTs()
        bindViewModel()
        startLoadWidgetAds()
        initAds()
    }

    private fun setUpViews() = with(binding) {
        animDone.addAnimatorListener(onAnimDoneListener)

        // Returning false leaves the touch unconsumed, so children still receive it after the
        // keyboard is hidden.
        root.setOnTouchListener { v, _ ->
            v.hideKeyboard()
            false
        }

        layoutContentTop.setOnTouchListener { v, _ ->
            v.hideKeyboard()
            false
        }

        setupInputLayout()
        setupOutputLayout()
    }

    private fun setUpAction() {
        binding.btStartRecording.setSafeClickListener {
            // Recording needs RECORD_AUDIO. When it is not yet granted, the start is deferred to
            // the permission request's callback.
            if (checkPermission("android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
                handleButtonStartClick()
            } else {
                requestPermission("android.permission.RECORD_AUDIO") {
                    handleButtonStartClick()
                }
            }
        }

        binding.animSpeaking.setSafeClickListener {
            context?.hideSoftInput()
            viewModel.stopStreaming()
            val bundle = Bundle()
            bundle.putString("action_type", "action")
            bundle.putString("action_name", "voice_pause")
            bundle.putString("feature_target", "yes")
            com.dortalor.sdk.ik_sdk.d0.a.a("ft_translate_voice", bundle)
        }

        binding.toolbar.setOnBackClickListener { onBackPressed() }

        binding.btFavorite.setSafeClickListener {
            viewModel.addTextFavorite()
        }

        binding.btShare.setSafeClickListener {
            handleShareClick()
        }
    }

    private fun setupInputLayout() {
        val inputLayout = binding.inputLayout
        inputLayout.setOnCloseClickListener { buttonCloseInputClick() }

        inputLayout.bindTextChanges({ text ->
            viewModel.updateSpeakingText(text, true, VoiceRecognizedResult.From.TYPING)
        }, { hasFocus ->
            if (!hasFocus) {
                // Typed text is only pushed into the state on each change. Translation is
                // triggered when the field loses focus, and leaving the field also ends the
                // recognizing flag.
                viewModel.updateIsRecognizing(false)
                lifecycleScope.launch {
                    viewModel.triggerTranslation()
                }
            }
        })

        inputLayout.binding.ivCopy.setOnClickListener { copyText(inputLayout.getTextInput()) }

        inputLayout.setOnSpeakClickListener { text ->
            TrackingHelper.logEvent("ft_translate_voice", "speak", bundleOf("from" to "speak_from"))
            // Starting speech on one side resets the other side's speak button, so only one side
            // shows as speaking. The third argument tags the utterance by side.
            binding.layoutTranslateComplete.setSpeakingState(false)
            ttsManager.speak(
                text,
                viewModel.sttUiState.value.languageFrom.code,
                "LANGUAGE_FROM"
            )
        }
    }

    private fun setupOutputLayout() {
        val layoutTranslateComplete = binding.layoutTranslateComplete
        layoutTranslateComplete.hideTranslateShimmer()
        layoutTranslateComplete.hideDetailShimmers()
        layoutTranslateComplete.hideAlternative()
        layoutTranslateComplete.hideDetails()

        val btnQuestionAi = layoutTranslateComplete.binding.btnQuestionAi
        if (btnQuestionAi.visibility != View.GONE) {
            btnQuestionAi.visibility = View.GONE
        }

        layoutTranslateComplete.setOnExpandClick {
            // The shared activity-scoped model is filled before navigating, so the horizontal
            // screen reads the current texts and target language.
            shareViewModel.setCurrentTextOutput(layoutTranslateComplete.getTextOutput())
            shareViewModel.setCurrentTextInput(binding.inputLayout.getTextInput())
            shareViewModel.setCurrentLanguageCode(viewModel.sttUiState.value.languageTo.code)
            navigateTo(R.id.action_translateRealTimeFragment_to_fragmentTranslateViewHorizontal)
        }

        layoutTranslateComplete.setOnSpeakClick { text ->
            TrackingHelper.logEvent("ft_translate_voice", "speak", bundleOf("from" to "speak_to"))
            // This mirrors the input side: the input's speak state is reset before the output is
            // read aloud.
            binding.inputLayout.resetSpeakingState()
            ttsManager.speak(
                text,
                viewModel.sttUiState.value.languageTo.code,
                "LANGUAGE_TO"
            )
        }

        layoutTranslateComplete.binding.ivCopy.setOnClickListener {
            copyText(layoutTranslateComplete.getTextOutput())
        }
    }

    private fun copyText(text: String) {
        requireContext().copyToClipboard(text)
        CustomToastView.show(binding.createToastView, getString(R.string.coppied_successfully), 4)
    }

    /**
     * Render sự kiện
     * @param event TranslatorEvent
     */
    fun renderEventChannel(event: TranslatorEvent) {
        when (event) {
            // Event types not listed here are ignored.
            ShowChooseModelEvent -> showDialogChooseModel()

            ShowRewardStrategyEvent -> showDialogRewardStrategy()

            is ErrorEvent -> CustomToastView.show(
                binding.createToastView,
                getString(R.string.something_went_wrong),
                6
            )

            is CannotDetectSoundEvent -> CustomToastView.show(
                binding.createToastView,
                getString(R.string.can_t_detect_the_sound),
                6
            )

            is OverMinuteVoiceEvent -> CustomToastView.show(
                binding.createToastView,
                getString(R.string.over_minute_voice_translate),
                6
            )

            is SpeakOutputEvent -> {
                val currentLanguageTo = viewModel.sttUiState.value.languageTo.code
                ttsManager.speak(
                    event.text,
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
        context?.hideSoftInput()
        // The network is checked before anything else. Offline, streaming is never started and the
        // speaking state is left as it was.
        if (!networkStatusChecker.isOnline()) {
            handleNoInternet()
            return
        }
        viewModel.handleStartStreaming(isForceStart)
        binding.inputLayout.resetSpeakingState()
        binding.layoutTranslateComplete.setSpeakingState(false)
        // The start button's animation is made to stop repeating once streaming begins.
        binding.btStartRecording.repeatCount = 0
    }

    private fun handleShareClick() {
        TrackingHelper.trackShare(13)
        requireContext().shareText(
            viewModel.sttUiState.value.languageFrom.name,
            viewModel.sttUiState.value.speakingText,
            viewModel.sttUiState.value.languageTo.name,
            viewModel.sttUiState.value.speakingTranslatedText
        )
    }

    private fun sendSwitchLanguageTracking(status: String) {
        TrackingHelper.logEvent("ft_translate_voice", "switch_language_click", status = status)
    }

    private fun setupSwapLanguageLayout() {
        val value = viewModel.sttUiState.value
        val swapLanguageLayout = binding.swapLanguageLayout
        swapLanguageLayout.setBackgroundStyle(
            R.drawable.bg_ripple_round_12_blue,
            R.drawable.state_switch_language_blue,
            true
        )
        swapLanguageLayout.setLanguageFrom(value.languageFrom.code)
        swapLanguageLayout.setLanguageTo(value.languageTo.code)
        swapLanguageLayout.setOnLanguageFromClickListener {
            runSafely {
                moveToSelectLanguage(true, viewModel.sttUiState.value.languageFrom, TranslateFeature.FROM)
            }
        }
        swapLanguageLayout.setOnLanguageToClickListener {
            runSafely {
                moveToSelectLanguage(false, viewModel.sttUiState.value.languageTo, TranslateFeature.TO)
            }
        }
        swapLanguageLayout.setOnSwapClickListener {
            // Swapping is ignored mid-translation; the swap icon is also dimmed and made
            // unclickable in handleTranslatingUIStateChange.
            if (viewModel.sttUiState.value.isTranslating) {
                return@setOnSwapClickListener
            }
            // An auto-detect source cannot become a target language, so the swap is refused,
            // logged as "fail" and explained with a toast.
            if (LanguageModel.isDetectLanguage(viewModel.sttUiState.value.languageFrom)) {
                sendSwitchLanguageTracking("fail")
                requireContext().showToast(getString(R.string.txt_des_error_swap_language))
                return@setOnSwapClickListener
            }
            // Speech in the old language is stopped before the sides change.
            ttsManager.stop()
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
        // Without internet the language picker is always opened in offline mode, whichever side
        // was tapped.
        val currentFeature = if (!viewModel.isHasInternet.value) TranslateFeature.OFFLINE else feature
        val eventBundle = Bundle()
        eventBundle.putString("action_type", "start")
        eventBundle.putString("from", "voice")
        com.dortalor.sdk.ik_sdk.d0.a.a("ft_select_language", eventBundle)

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
     * Focus is cleared and the keyboard hidden first, so the keyboard does not stay over the
     * dialog.
     */
    private fun showDialogChooseModel() {
        binding.root.clearFocusAndHideKeyboard()
        SelectModelDialog.show(childFragmentManager, viewModel.modelGptState.value.currentAiModel)
            .setOnSelectModel {
                logModelChooseTracking(it)
                viewModel.updateModelGpt(it)
                viewModel.triggerTranslation()
                viewModel.saveCurrentModel(it)
            }
    }

    private fun showDialogRewardStrategy() {
        StrategyAdsRewardDialog.show(childFragmentManager, ActionStrategyAd.UNLOCK_VOICE_TRANSLATE)
            .setOnClickWatchAds { showReward() }
    }

    private fun showReward() {
        rewardAd.showAd(activity, "voice_reward", RewardShowListener(this, 0))
    }

    /**
     * Khởi tạo reward
     */
    private fun initAds() {
        // Ads are tied to the fragment lifecycle, but the load coroutine uses the view's scope and
        // is cancelled when the view is destroyed.
        rewardAd.bindLifecycle(lifecycle)
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            rewardAd.loadAd("voice_reward", null)
        }
    }

    /**
     * Khởi tạo text to speak
     */
    private fun initTTs() {
        ttsManager.setListener(ttsSpeakListener)
    }

    private fun bindViewModel() {
        launchAndRepeatWithViewLifecycle(
            { viewModel.eventFlow.collect { renderEventChannel(it) } },
            { viewModel.streamingFlow.collect() },
            { viewModel.translateFlow.collect() },
            {
                viewModel.sttUiState.mapDistinct { it.isShowHint }
                    .collect { handleTvHintStateUIStateChange(it) }
            },
            {
                viewModel.sttUiState.mapDistinct { it.btMicUIState }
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
                // A restart request forces a new recording session through the same path as the
                // mic button, including the network check.
                viewModel.sttUiState.mapDistinct { it.isRestartRecording }
                    .collect {
                        if (it) {
                            handleButtonStartClick(true)
                        }
                    }
            },
            {
                // This emits when either language changes. handleLanguageChange ignores the pair
                // and rebuilds the swap layout from the current state.
                viewModel.sttUiState.select(
                    { it.languageFrom },
                    { it.languageTo }
                ) { from, to -> Pair(from, to) }
                    .collect { handleLanguageChange(it) }
            },
            { viewModel.modelGptState.collect { handleSelectModelGpt(it) } },
            { viewModel.networkState.collect { handleNetworkStateChanged(it) } },
            {
                viewModel.sttUiState.mapDistinct { it.isTranslating }
                    .collect { handleTranslatingUIStateChange(it) }
            }
        )
    }

    fun handleBtMicUIStateChange(state: TranslateRealTimeUiState.ButtonMicUIState) {
        val logger = com.dortalor.android.datasourceadapter.ga0.b.a
        logger.g("handleBtMicUIStateChange")
        logger.a(state.toString())
        handleStateTranslateInitial(state)
        handleStateTranslateSpeakingAndWaiting(state)
        handleStateTranslateDone(state)
    }

    private fun handleStateTranslateInitial(state: TranslateRealTimeUiState.ButtonMicUIState) {
        val isInitial = state == TranslateRealTimeUiState.ButtonMicUIState.INITIAL
        if (isInitial) {
            // Returning to INITIAL wipes the shown recognized text.
            binding.tvSpeakingText.text = ""
        }
        val btStartRecording = binding.btStartRecording
        if (isInitial) {
            if (btStartRecording.visibility != View.VISIBLE) {
                btStartRecording.visibility = View.VISIBLE
            }
        } else if (btStartRecording.visibility != View.INVISIBLE) {
            // INVISIBLE rather than GONE keeps the button's space in the layout, so the speaking
            // animation can take its place without the layout shifting.
            btStartRecording.visibility = View.INVISIBLE
        }
    }

    private fun handleStateTranslateSpeakingAndWaiting(state: TranslateRealTimeUiState.ButtonMicUIState) {
        val contains = listOf(
            TranslateRealTimeUiState.ButtonMicUIState.SPEAKING,
            TranslateRealTimeUiState.ButtonMicUIState.WAITING_TO_SPEAK
        ).contains(state)
        val animSpeaking = binding.animSpeaking
        if (contains) {
            if (animSpeaking.visibility != View.VISIBLE) {
                animSpeaking.visibility = View.VISIBLE
            }
        } else if (animSpeaking.visibility != View.INVISIBLE) {
            animSpeaking.visibility = View.INVISIBLE
        }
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
        // The placeholder is shown only while nothing has been recognized yet.
        if (contains && viewModel.sttUiState.value.speakingText.isBlank()) {
            binding.tvSpeakingText.text = getString(R.string.speak_now)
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
        // Each DONE restarts the animation from the beginning at 2.5x speed. AnimDoneListener,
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
            // Leaving TRANSLATING also hides the divider. Otherwise it is shown only while
            // translating with a non-empty translation.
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
        // Favorite and share exist only in TRANSLATED. Every other state removes them from the
        // layout.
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
        val tvSpeakingText = binding.tvSpeakingText
        val text = tvSpeakingText.text
        // Recognition usually grows the same sentence, so only the new tail is appended after a
        // space instead of resetting the whole text. For example, "hello" on screen and "hello
        // world" incoming gives newPart "world" and shows "hello world". The "speak now"
        // placeholder set while waiting is not a prefix of real speech, so the first recognized
        // text replaces it through the else branch.
        if (speakingText.startsWith(text)) {
            // Only the newly recognized part is appended
            val newPart = speakingText.substring(text.length).trim()
            if (newPart.isNotEmpty()) {
                tvSpeakingText.append(" $newPart")
            }
        } else {
            tvSpeakingText.text = speakingText
        }
        val value = viewModel.sttUiState.value
        val inputLayout = binding.inputLayout
        inputLayout.setVoiceTranslateUiState(value)
        // The input field is fed the current state value rather than the parameter, so both read
        // the same latest text.
        inputLayout.setEditInputText(viewModel.sttUiState.value.speakingText)
    }

    fun handleSpeakingTranslatedTextStateChange(speakingTranslatedText: String) {
        binding.tvTranslatedText.text = speakingTranslatedText
        val layoutTranslateComplete = binding.layoutTranslateComplete
        layoutTranslateComplete.hideTranslateShimmer()
        layoutTranslateComplete.showTranslatedText(
            viewModel.sttUiState.value.speakingTranslatedText,
            viewModel.sttUiState.value.languageTo.code
        )
        // The text style is reapplied after every update of the translated text.
        layoutTranslateComplete.setTextAppearance(R.style.font500_24sp)
        val dividerTranslating = binding.dividerTranslating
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

    fun handleTranslatingUIStateChange(isTranslating: Boolean) {
        val swapLanguageLayout = binding.swapLanguageLayout
        val icon = if (isTranslating) R.drawable.ic_switch_language_disable else R.drawable.ic_switch_language
        swapLanguageLayout.binding.ivSwap.setImageResource(icon)
        swapLanguageLayout.binding.ivSwap.isClickable = !isTranslating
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

    override fun onBackPressed() {
        // A back press with the keyboard open only closes the keyboard. A further press stops
        // speech and leaves the screen.
        if (isKeyboardShown()) {
            binding.inputLayout.hideKeyboard()
            return
        }
        ttsManager.stop()
        // The pop happens inside the ad callback, so the screen is left only after the
        // interstitial flow finishes.
        showInterAd(interAd, this, viewModel.getAdIdByScreen()) {
            popBackStack()
        }
    }
}
