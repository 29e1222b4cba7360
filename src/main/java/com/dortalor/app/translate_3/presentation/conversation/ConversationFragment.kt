/*
 * Runs a two-sided spoken translation conversation screen. While started, it collects the view
 * model's `uiState` and `stateConversationMode` flows, and each state redraws the message list,
 * language labels, mic animations and the top and bottom input panels. Mic taps are ignored while
 * the view model is listening; otherwise they select a side and start recognition after a
 * `RECORD_AUDIO` check, and text from the activity result goes to `viewModel.translateText`.
 * Tapping a message speaks its translation through the injected text-to-speech manager, with
 * `currentPosition` and `isSpeaking` deciding between play and stop. `onViewCreated` wires the
 * views, then starts observing, then registers the speech listener.
 */
package com.dortalor.app.translate_3.presentation.conversation

import android.Manifest
import android.animation.ValueAnimator
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.dortalor.android.datasourceadapter.adhelper.showInterAdForScreen
import com.dortalor.android.datasourceadapter.adhelper.showInterAdOnFirstLaunch
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.binding.ConversationBinding
import com.dortalor.android.datasourceadapter.consentform.AdTimingConfig
import com.dortalor.android.datasourceadapter.conversation.ConversationAdapter
import com.dortalor.android.datasourceadapter.conversation.ConversationUiState
import com.dortalor.android.datasourceadapter.conversation.ConversationViewFunction
import com.dortalor.android.datasourceadapter.conversation.SpeechCallback as ConversationSpeechCallback
import com.dortalor.android.datasourceadapter.conversation.TypeViewAdapter
import com.dortalor.android.datasourceadapter.factory.BannerHost
import com.dortalor.android.datasourceadapter.language.getLanguageName
import com.dortalor.android.datasourceadapter.recycler.smoothScrollToBottom
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2
import com.dortalor.android.datasourceadapter.tts.SpeechCallback
import com.dortalor.android.datasourceadapter.tts.SpeechContract
import com.dortalor.android.datasourceadapter.tts.TextToSpeechManager
import com.dortalor.android.datasourceadapter.ui.FragmentResultBridge
import com.dortalor.android.datasourceadapter.locale.LocaleUtil
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.extension.launchAndRepeatStarted
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.model.ConversationModel
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.dortalor.app.translate_3.presentation.conversation.widget.LayoutViewInputConversation
import com.dortalor.app.translate_3.presentation.setting.RatingAppDialog
import com.dortalor.app.translate_3.presentation.translator.isDetectLanguage
import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeUiState
import com.dortalor.app.translate_3.presentation.translator_offline.TranslateEvent
import com.dortalor.app.translate_3.presentation.translator_offline.TranslateFeature
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt-injected fragment whose binding is produced by `ConversationBindingInflater` through the
 * base class.
 */
@AndroidEntryPoint
class ConversationFragment : Hilt_ConversationFragment<ConversationBinding>(ConversationBindingInflater) {

    /**
     * Passed to the interstitial helpers on the back-navigation path.
     */
    @Inject
    lateinit var interAd: AdSessionManager

    /**
     * Declared as `SpeechContract`, but `initTTs`, `onStop`, `onDestroyView` and the adapter's
     * stop branch cast it to `TextToSpeechManager`; any other implementation throws
     * `ClassCastException` there.
     */
    @Inject
    lateinit var ttsManager: SpeechContract

    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    val viewModel: ConversationViewModel by viewModels<ConversationViewModel>()
    /**
     * Public and a plain field so `ttsSpeakListener` can write it from outside; the adapter's
     * click handler reads it to choose between replay and stop.
     */
    @JvmField
    var isSpeaking = false
    /**
     * Index into `viewModel.uiState.value.conversations` (not adapter positions, which include
     * header rows) of the last message tapped for speech. It is `NO_POSITION` until the first tap.
     */
    private var currentPosition = RecyclerView.NO_POSITION
    override val trackingClassName: String
        get() = "screen_conversation"

    /**
     * Tapping a new row plays it. Tapping the same row plays it again if nothing is speaking, or
     * stops playback if it is. Example: with row 0 playing, a tap on row 2 sets `currentPosition`
     * to 2 and speaks; a second tap while speaking stops; a third after the utterance ends speaks
     * again.
     */
    private val conversationAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ConversationAdapter { data: ConversationModel, _: Int ->
            AnalyticsTracker.logEvent("ft_conversation", "speak_click")
            // `indexOf` uses equality, so equal models resolve to the first match, and a model no
            // longer in the list gives -1.
            val indexOf = viewModel.uiState.value.conversations.indexOf(data)
            // Called before `currentPosition` changes, so it receives the tapped index together
            // with the previous one.
            viewModel.updatePlayConversation(indexOf, currentPosition)
            if (currentPosition != indexOf) {
                currentPosition = indexOf
                speak(data)
            } else if (!isSpeaking) {
                speak(data)
            } else {
                viewModel.updateStopConversation()
                (ttsManager as TextToSpeechManager).stopSpeaking()
            }
        }
    }

    /**
     * Created on first access, which happens in `setupViewConversation`, so the fragment must be
     * attached by then (`requireContext`). The top panel is built with `false` and so serves the
     * right-hand language.
     */
    private val layoutConversationTop: LayoutViewInputConversation by lazy(LazyThreadSafetyMode.NONE) {
        createConversationLayout(false)
    }

    /**
     * Bottom panel, built with `true`: its language button and mic act on the left language.
     */
    private val layoutConversationBottom: LayoutViewInputConversation by lazy(LazyThreadSafetyMode.NONE) {
        createConversationLayout(true)
    }

    /**
     * The initial selection is read from `uiState` only once, at first access; later type changes
     * reach this adapter only through its own update path.
     */
    private val typeViewConversation: TypeViewAdapter by lazy(mode = LazyThreadSafetyMode.NONE) {
        TypeViewAdapter(viewModel.uiState.value.typeViewConversation, ConversationViewFunction(this, 0))
    }

    /**
     * Listening is cleared first whatever the outcome. Only the first candidate in `EXTRA_RESULTS`
     * is translated; a missing or empty list translates nothing but is still logged as success.
     */
    private val resultLaunchGoogleVoice =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.setListening(false)
            if (result.resultCode == Activity.RESULT_OK) {
                logVoiceTracking(status = "success")
                result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.getOrNull(0)?.let { text ->
                    viewModel.translateText(text)
                }
            } else {
                logVoiceTracking(status = "fail")
            }
        }

    /**
     * Interleaves language-pair header rows with message rows for the adapter. A header is added
     * whenever the pair label changes from the previous message. The label always contains " - ",
     * so it never equals the starting value, and the first message always gets a header. Example:
     * left A→B, left A→B, right A→B gives (0,"A - B"), (1,m1), (1,m2), (0,"B - A"), (2,m3).
     */
    private fun convertToResultConversation(listConversation: List<ConversationModel>): List<Pair<Int, Any>> {
        val list = arrayListOf<Pair<Int, Any>>()
        var languageFromLast = ""
        for (data in listConversation) {
            val languageFrom = requireContext().getLanguageName(data.languageFrom.code)
            val languageTo = requireContext().getLanguageName(data.languageTo.code)
            // Right-side messages reverse the label, so a reply in the opposite direction starts a
            // new header group.
            val languageFromCurrent =
                if (data.isLeft) "$languageFrom - $languageTo" else "$languageTo - $languageFrom"
            // Item types: 0 = language header, 1 = left message, 2 = right message
            if (languageFromLast != languageFromCurrent) {
                list.add(0 to languageFromCurrent)
                languageFromLast = languageFromCurrent
            }
            list.add((if (data.isLeft) 1 else 2) to data)
        }
        return list
    }

    /**
     * `languageFrom` `true` binds the panel to the left language and `TranslateFeature.FROM`;
     * `false` binds it to the right language and `TO`. Language state is read from `uiState` at
     * click time, not at creation.
     */
    private fun createConversationLayout(languageFrom: Boolean): LayoutViewInputConversation {
        val conversation = LayoutViewInputConversation(requireContext())
        conversation.initRecyclerView(languageFrom)
        conversation.onClickLanguage = {
            with(viewModel.uiState.value) {
                val languageTarget = if (languageFrom) leftLanguage else rightLanguage
                val languageFeature = if (languageFrom) TranslateFeature.FROM else TranslateFeature.TO
                moveToSelectLanguage(
                    languageFrom,
                    languageTarget,
                    languageFeature
                )
            }
        }
        // Ignored while recognition is already active, so a second tap cannot start a second
        // recognizer.
        conversation.onClickMicro = {
            if (viewModel.isListening().not()) {
                viewModel.selectMic(languageFrom)
                launchGoogleInputVoice(
                    if (languageFrom) viewModel.uiState.value.leftLanguage.languageCode
                    else viewModel.uiState.value.rightLanguage.languageCode
                )
            }
        }
        return conversation
    }

    /**
     * Hands both `handleRateApp` and `handleBackStack` to the ad helper, which decides which
     * continuation runs after its interstitial logic.
     */
    override fun onBackPressed() {
        showInterAdForScreen(
            interAd,
            this,
            viewModel.trackingIdBackScreen,
            true,
            ::handleRateApp,
            ::handleBackStack
        )
    }

    private fun handleBackStack() {
        // The pop happens inside the helper's callback, so navigation waits for it.
        showInterAdOnFirstLaunch(interAd) {
            popBackStack()
        }
    }

    /**
     * The rating prompt is disabled as soon as it is created, so it is offered once even if
     * dismissed. With the dialog up, the screen pops only on its cancel callback; otherwise it
     * pops at once.
     */
    private fun handleRateApp() {
        if (viewModel.enableShowRateDialog()) {
            RatingAppDialog.createDialog(childFragmentManager).apply {
                viewModel.disableShowRateDialog()
                onCancelDialog = { popBackStack() }
            }
        } else {
            popBackStack()
        }
    }

    private fun handleStateTranslateSpeakingAndWaiting(
        micView: LottieAnimationView,
        state: TranslateRealTimeUiState.ButtonMicUIState
    ) {
        with(binding) {
            // Runs on every state emission, so listeners are cleared each time to keep them from
            // piling up across animation swaps.
            micView.removeAllAnimatorListeners()
            // Every state loops the animation forever; only the raw resource differs: speaking,
            // waiting, or the idle mic for any other state.
            when (state) {
                TranslateRealTimeUiState.ButtonMicUIState.SPEAKING -> {
                    micView.repeatMode = ValueAnimator.RESTART
                    micView.repeatCount = ValueAnimator.INFINITE
                    micView.setAnimation(R.raw.anim_speaking)
                }

                TranslateRealTimeUiState.ButtonMicUIState.WAITING -> {
                    micView.repeatMode = ValueAnimator.RESTART
                    micView.repeatCount = ValueAnimator.INFINITE
                    micView.setAnimation(R.raw.anim_waiting_to_speak)
                }

                else -> {
                    micView.repeatMode = ValueAnimator.RESTART
                    micView.repeatCount = ValueAnimator.INFINITE
                    micView.setAnimation(R.raw.anim_micro)
                }
            }
            micView.playAnimation()
        }
    }

    private fun handleSwapLanguage() {
        AnalyticsTracker.logEvent("ft_conversation", "switch_language_click")
        val languageLeft = viewModel.uiState.value.leftLanguage
        // When the left side is the auto-detect entry, the swap is refused with an error toast and
        // the view model is not called.
        val isDetectLanguage = LanguageModel.isDetectLanguage(languageLeft)
        if (isDetectLanguage) {
            FragmentResultBridge.showToast(requireContext(), getString(R.string.txt_des_error_swap_language))
            return
        }
        viewModel.swapLanguage()
    }

    override fun setupAdView(): BannerHost {
        // The container is read lazily, when the base class asks for it, rather than at setup
        // time.
        return BannerHost { binding.bannerContainer }
    }

    private fun initTTs() {
        (ttsManager as TextToSpeechManager).setListener(ttsSpeakListener)
    }

    private fun initView() {
        // Requests the stored language pair before any view is wired; the result arrives later
        // through `uiState`.
        viewModel.fetchConversationLanguage()
        with(binding) {
            // Loads the empty-state animation synchronously from raw resources. It plays only when
            // parsing yields a composition; otherwise `value` is null and nothing is shown.
            LottieCompositionFactory.fromRawResSync(animEntry.context, R.raw.anim_conversation_empty).value
                ?.let { composition ->
                    animEntry.setComposition(composition)
                    animEntry.playAnimation()
                }
            rvConversation.adapter = conversationAdapter
            rclTypeConversation.adapter = typeViewConversation
            rclTypeConversation.layoutManager = LinearLayoutManager(context)
            // Offers every `TypeViewConversation` entry as a selectable layout.
            typeViewConversation.submitList(TypeViewConversation.entries)
            imvMicLeft.setClickAction { onLeftMicClick(this@ConversationFragment, it) }
            imvMicRight.setClickAction { onRightMicClick(this@ConversationFragment, it) }
            tvLanguageTo.setClickAction { onRightLanguageClick(this@ConversationFragment, it) }
            tvLanguageFrom.setClickAction { onLeftLanguageClick(this@ConversationFragment, it) }

            header.setOnBackClickListener { onBackPressed() }

            // The layout picker is an overlay: this icon shows it, and tapping the overlay itself
            // or picking a type (`onTypeViewSelected`) hides it.
            imvSelectView.setClickAction {
                flContainerSelectView.isVisible = true
            }
            flContainerSelectView.setClickAction {
                flContainerSelectView.isVisible = false
            }
            ivSwapLanguage.setClickAction { onSwapLanguageClick(this@ConversationFragment, it) }
            // Both swap icons trigger the same swap logic.
            ivSwapLanguageSymmetrical.setClickAction { onSwapLanguageClickAlt(this@ConversationFragment, it) }

        }
    }

    private fun launchGoogleInputVoice(inputLanguageCode: String) {
        // Without `RECORD_AUDIO`, a permission request is made with `launchGoogleVoice` as its
        // callback; otherwise recognition starts directly.
        if (LocaleUtil.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED
        ) {
            LocaleUtil.requestPermissionLifecycleOnResult(this, Manifest.permission.RECORD_AUDIO) {
                launchGoogleVoice(inputLanguageCode)
            }
        } else {
            launchGoogleVoice(inputLanguageCode)
        }
    }

    private fun launchGoogleVoice(inputLanguageCode: String) {
        // Any exception from starting the recognizer is reported to crash logging, logged as a
        // failed voice input and shown as a toast. The toast appears only while a context is still
        // attached.
        runCatching {
            viewModel.startRecognizer(inputLanguageCode)
        }.onFailure { error ->
            LoggerProvider2.logThrowableCrashlytics(error)
            logVoiceTracking(status = "fail")
            context?.let { FragmentResultBridge.showToast(it, "No application for speech processing") }
        }
    }

    private fun logVoiceTracking(status: String) {
        AnalyticsTracker.logEvent("ft_conversation", "voice_input", null, "yes", status)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before `super.onViewCreated`, so the base class sees it during its own setup.
        AdTimingConfig.isFirstTranslateUp = true
        super.onViewCreated(view, savedInstanceState)
        // A child fragment posting this result key sends the user to the feedback screen.
        childFragmentManager.setFragmentResultListener("send_feedback_call_back", this) { _, _ ->
            moveToFeedback()
        }
        initView()
        observer()
        initTTs()

        startLoadWidgetAds()
    }

    private fun moveToFeedback() {
        // Pops this screen inclusively, so back from feedback does not return here.
        navigateTo(
            R.id.action_conversationFm_to_feedbackFragment,
            popUpTo = R.id.conversationFragment,
            inclusive = true
        )
    }

    private fun moveToSelectLanguage(
        isSourceLanguage: Boolean,
        currLanguage: LanguageModel,
        feature: TranslateFeature,
        event: TranslateEvent = TranslateEvent.CONVERSATION,
    ) {
        AdEventLogger.logEvent(
            "ft_select_language",
            Bundle().apply {
                putString("action_type", "start")
                putString("from", "conversation")
            }
        )
        // Auto-detect is always allowed in the picker. `event` defaults to `CONVERSATION`, and
        // both enums travel as their `value`.
        navigateTo(
            id = R.id.action_conversationFm_to_downloadLanguageFm,
            bundle = bundleOf(
                "KEY_IS_SOURCE_LANGUAGE" to isSourceLanguage,
                "KEY_IS_SUPPORT_DETECT_LANGUAGE" to true,
                "KEY_CURRENT_LANGUAGE" to currLanguage,
                "KEY_LANGUAGE_FEATURE" to feature.value,
                "KEY_LANGUAGE_EVENT" to event.value
            ),
            navAnim = BaseFragment.NavAnim.Up
        )
    }

    private fun observer() {
        // The two flows are collected in separate blocks, so a slow redraw of one does not hold
        // back the other.
        launchAndRepeatStarted(
            {
                viewModel.uiState.collect { updateViews(it) }
            },
            {
                viewModel.stateConversationMode.collect {
                    setupLayoutConversationChild(it)
                }
            }
        )
    }

    fun setupLayoutConversationChild(data: List<ConversationModel>) {
        // Both panels receive the same list.
        layoutConversationTop.submitData(data)
        layoutConversationBottom.submitData(data)
    }

    /**
     * Mounts a panel into its frame. Clearing the target first lets a panel already inside it be
     * re-added. A panel still in another `FrameLayout` is detached first, because adding a view
     * that has a parent throws `IllegalStateException`.
     */
    private fun setupFrameConversation(parentLayout: ViewGroup, view: View?) {
        parentLayout.removeAllViews()
        (view?.parent as? FrameLayout)?.removeView(view)
        parentLayout.addView(view)
    }

    private fun setupViewConversation(type: TypeViewConversation) {
        // The header title shows only in the normal layout.
        binding.header.setTitleVisibility(type == TypeViewConversation.NORMAL)

        // Top panel takes the right language and bottom the left, matching their click handlers.
        with(viewModel.uiState.value) {
            // Setup language
            layoutConversationTop.setLanguage(rightLanguage.code)
            layoutConversationBottom.setLanguage(leftLanguage.code)
        }

        // Setup layout conversation
        setupFrameConversation(binding.flContainerViewTop, layoutConversationTop)
        setupFrameConversation(binding.flContainerViewBottom, layoutConversationBottom)

        // Runs on every state emission. The rotation is applied 300 ms later in the view's
        // lifecycle scope, so it is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(300)
            when (type) {
                // Normal turns the top panel 180° to face the person opposite; consecutive keeps
                // both upright; symmetrical turns both 90°.
                TypeViewConversation.NORMAL -> {
                    layoutConversationTop.rotateLayout(180.0f)
                    layoutConversationBottom.rotateLayout(0.0f)
                }

                TypeViewConversation.CONSECUTIVE -> {
                    layoutConversationTop.rotateLayout(0.0f)
                    layoutConversationBottom.rotateLayout(0.0f)
                }

                TypeViewConversation.SYMMETRICAL -> {
                    layoutConversationTop.rotateLayout(90.0f)
                    layoutConversationBottom.rotateLayout(90.0f)
                }

                else -> Unit
            }
        }
    }

    private fun setupViewSelectType(type: TypeViewConversation) {
        val isNormal = type == TypeViewConversation.NORMAL
        // The panel container is shown only for the consecutive and symmetrical layouts.
        binding.ctContainerView.isVisible = isNormal.not()

        val icon = if (isNormal) {
            R.drawable.ic_view_default_1
        } else if (type == TypeViewConversation.SYMMETRICAL) R.drawable.ic_view_symmetrical
        else R.drawable.ic_view_consecutive
        binding.imvSelectView.setImageResource(icon)
        setupViewConversation(type)
    }

    private fun speak(data: ConversationModel) {
        // Speaks the translated text in the target language of the message.
        FragmentResultBridge.speak(
            ttsManager,
            data.textTranslated,
            data.languageTo.languageCode,
        )
    }

    private fun updateListConversation(uiState: ConversationUiState) {
        // The empty-state view shows exactly when there are no messages.
        binding.llConversationEmpty.isVisible = uiState.conversations.isEmpty()
        // The scroll is scheduled in the commit callback, so it happens after the new rows are in
        // the adapter.
        conversationAdapter.submitList(convertToResultConversation(uiState.conversations)) {
            binding.rvConversation.smoothScrollToBottom()
        }
    }

    private fun updateTextDescription(uiState: ConversationUiState) {
        layoutConversationTop.setTextDescription(uiState.textDesLayoutTop)
        layoutConversationBottom.setTextDescription(uiState.textDesLayoutBottom)
    }

    fun updateViews(uiState: ConversationUiState) {
        // Redraws everything from the whole state each time; partial updates are not tracked.
        updateListConversation(uiState)
        binding.tvLanguageFrom.text = requireContext().getLanguageName(uiState.leftLanguage.code)
        binding.tvLanguageTo.text = requireContext().getLanguageName(uiState.rightLanguage.code)
        setupViewSelectType(uiState.typeViewConversation)
        updateTextDescription(uiState)
        handleStateTranslateSpeakingAndWaiting(binding.imvMicLeft, uiState.leftBtnMicState)
        handleStateTranslateSpeakingAndWaiting(binding.imvMicRight, uiState.rightBtnMicState)
        // Each panel's mic icon follows the side it serves: the top panel follows the right mic,
        // the bottom panel the left.
        layoutConversationTop.updateMicIcon(
            uiState.rightBtnMicState == TranslateRealTimeUiState.ButtonMicUIState.SPEAKING
        )
        layoutConversationBottom.updateMicIcon(
            uiState.leftBtnMicState == TranslateRealTimeUiState.ButtonMicUIState.SPEAKING
        )
    }

    override fun onStop() {
        // Stops any utterance when the screen is no longer visible.
        super.onStop()
        (ttsManager as TextToSpeechManager).stopSpeaking()
    }

    override fun onDestroyView() {
        (ttsManager as TextToSpeechManager).release()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads ads each time the screen returns to the foreground.
        recallLoadAds()
    }

    /**
     * Follows the text-to-speech manager: speaking starts and stops set isSpeaking, and the end of
     * an utterance clears the playing row.
     */
    private val ttsSpeakListener: SpeechCallback = ConversationSpeechCallback(this, 0)

    /**
     * Static entry points that take the fragment explicitly; click handlers set in `initView`
     * route through them.
     */
    companion object {
        @JvmStatic
        fun onTypeViewSelected(fragment: ConversationFragment, item: TypeViewConversation) {
            // Updates the layout type, then closes the picker overlay.
            fragment.viewModel.updateTypeViewConversation(item)
            fragment.binding.flContainerSelectView.isVisible = false
        }

        @JvmStatic
        fun onSwapLanguageClick(fragment: ConversationFragment, view: View) {
            fragment.handleSwapLanguage()
        }

        @JvmStatic
        fun onSwapLanguageClickAlt(fragment: ConversationFragment, view: View) {
            fragment.handleSwapLanguage()
        }

        @JvmStatic
        fun onLeftLanguageClick(fragment: ConversationFragment, view: View) {
            fragment.moveToSelectLanguage(
                true,
                fragment.viewModel.uiState.value.leftLanguage,
                TranslateFeature.FROM
            )
        }

        @JvmStatic
        fun onRightLanguageClick(fragment: ConversationFragment, view: View) {
            fragment.moveToSelectLanguage(
                false,
                fragment.viewModel.uiState.value.rightLanguage,
                TranslateFeature.TO
            )
        }

        // Left mic: ignored while listening; otherwise selects the left side and starts
        // recognition in the left language.
        @JvmStatic
        fun onLeftMicClick(fragment: ConversationFragment, view: View) {
            AnalyticsTracker.logEvent("ft_conversation", "mic1_click")
            if (fragment.viewModel.isListening().not()) {
                fragment.viewModel.selectMic(true)
                with(fragment.viewModel.uiState.value) {
                    fragment.launchGoogleInputVoice(leftLanguage.languageCode)
                }
            }
        }

        // Same as the left mic, but for the right side, with its own analytics event.
        @JvmStatic
        fun onRightMicClick(fragment: ConversationFragment, view: View) {
            AnalyticsTracker.logEvent("ft_conversation", "mic2_click", null, "yes")
            if (fragment.viewModel.isListening().not()) {
                fragment.viewModel.selectMic(false)
                with(fragment.viewModel.uiState.value) {
                    fragment.launchGoogleInputVoice(rightLanguage.languageCode)
                }
            }
        }
    }
}
