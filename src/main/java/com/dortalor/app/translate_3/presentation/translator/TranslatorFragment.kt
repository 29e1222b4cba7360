/*
 * Runs the text-translation screen: it builds an input editor, a result panel, a bottom action bar
 * and an offline-mode row, then redraws them from TranslatorViewModel flows that observerUiState
 * routes into the render methods. User actions (typing, the translate button, voice, paste,
 * favorite or history picks, language swaps) call view-model methods, and results come back
 * through uiState, eventFlow and the model, lock, AI-feature, offline, network and phonetic flows.
 * Keyboard visibility switches the layout between an input mode (action bar shown, native ad and
 * offline row removed) and a result mode. Reward ads, interstitials and rating dialogs gate some
 * actions and the back press. setupViews must run before observerUiState, because several
 * renderers dereference customAction with !!.
 */
package com.dortalor.app.translate_3.presentation.translator

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.os.Parcelable
import android.speech.RecognizerIntent
import android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH
import android.speech.RecognizerIntent.EXTRA_LANGUAGE
import android.speech.RecognizerIntent.EXTRA_LANGUAGE_MODEL
import android.speech.RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.dortalor.sdk.ik_sdk.ads5.AdsManager
import com.dortalor.android.datasourceadapter.fragmentutils.checkBannerCollapseConfig
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.binding.FragmentTranslatorBinding
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.compat.CompatUtils
import com.dortalor.android.datasourceadapter.ads.ResumeAdManager
import com.dortalor.android.datasourceadapter.util.dpToPx
import com.dortalor.android.datasourceadapter.ui.FragmentResultBridge
import com.dortalor.android.datasourceadapter.fragmentutils.isKeyboardVisible
import com.dortalor.android.datasourceadapter.remoteconfig.RemoteConfig
import com.dortalor.android.datasourceadapter.common3.AppConfigDefaults
import com.dortalor.android.datasourceadapter.resource.ResourceUtils
import androidx.appcompat.widget.AppCompatImageView
import com.dortalor.android.datasourceadapter.adhelper.showInterAdForScreen as showInterAdFor
import com.dortalor.android.datasourceadapter.fragmentutils.safeRun
import com.dortalor.android.datasourceadapter.rewardad.RewardAdManager
import com.dortalor.android.datasourceadapter.translate2.AdsCallbackHandler
import com.dortalor.android.datasourceadapter.translate2.ChooseModelEvent
import com.dortalor.android.datasourceadapter.translate2.HideAlternativeEvent
import com.dortalor.android.datasourceadapter.translate2.CropTextInputEvent
import com.dortalor.android.datasourceadapter.translate2.ErrorEvent
import com.dortalor.android.datasourceadapter.translate2.ExpandInputEvent
import com.dortalor.android.datasourceadapter.translate2.FavoriteInputEvent
import com.dortalor.android.datasourceadapter.translate2.FeatureAiState
import com.dortalor.android.datasourceadapter.translate2.HistoryInputEvent
import com.dortalor.android.datasourceadapter.translate2.ModelAiState
import com.dortalor.android.datasourceadapter.translate2.NotSupportEvent
import com.dortalor.android.datasourceadapter.translate2.PasteEvent
import com.dortalor.android.datasourceadapter.translate2.PhoneticAndOtherUiState
import com.dortalor.android.datasourceadapter.translate2.PhoneticRequestEvent
import com.dortalor.android.datasourceadapter.translate2.PhraseInputEvent
import com.dortalor.android.datasourceadapter.translate2.RateDialogEvent
import com.dortalor.android.datasourceadapter.translate2.RecordEvent
import com.dortalor.android.datasourceadapter.translate2.ReloadTask
import com.dortalor.android.datasourceadapter.translate2.ShowRewardEvent
import com.dortalor.android.datasourceadapter.translate2.SpeakOutputEvent
import com.dortalor.android.datasourceadapter.translate2.TranslateSuccessEvent
import com.dortalor.android.datasourceadapter.translate2.TranslateUiState
import com.dortalor.android.datasourceadapter.translate2.TranslatorEvent
import com.dortalor.android.datasourceadapter.tts.SpeechCallback
import com.dortalor.android.datasourceadapter.tts.SpeechContract
import com.dortalor.android.datasourceadapter.tts.TextToSpeechManager
import com.dortalor.android.datasourceadapter.locale.LocaleUtil
import com.dortalor.android.datasourceadapter.language.getLanguageName
import com.dortalor.android.sdk.utils.IKUtils
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.app.translate_3.MainActivity
import com.dortalor.app.translate_3.RemoteDataLoader
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.model.FavoriteModel
import com.dortalor.app.translate_3.domain.model.HistoryModel
import com.dortalor.app.translate_3.domain.model.ItemAIModel
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.domain.model.TranslateFloatingExpandModel
import com.dortalor.app.translate_3.domain.model.ai.FeatureAiModel
import com.dortalor.app.translate_3.extension.hideSoftInput
import com.dortalor.app.translate_3.extension.requestFocusWhenReady
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.extension.clearFocusAndHideInput
import com.dortalor.app.translate_3.extension.keyboardVisibilityFlow
import com.dortalor.app.translate_3.extension.launchAndRepeatStarted
import com.dortalor.app.translate_3.extension.showDialog
import com.dortalor.app.translate_3.model.DownloadLanguageState
import com.dortalor.app.translate_3.model.OpenAiModel
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.dortalor.app.translate_3.presentation.dialog.NoInternetBottomSheet
import com.dortalor.app.translate_3.presentation.dialog.NotSupportLanguageBottomSheet
import com.dortalor.app.translate_3.presentation.dialog.SystemErrorDialog
import com.dortalor.app.translate_3.presentation.setting.RatingAppDialog
import com.dortalor.app.translate_3.presentation.translate_view_horizontal.TranslateViewHorizontalViewModel
import com.dortalor.app.translate_3.presentation.translator.download.DownloadLanguageOfflineDialog
import com.dortalor.app.translate_3.presentation.translator.widget.CustomAction
import com.dortalor.app.translate_3.presentation.translator.widget.FloatingActionButtonExpandable
import com.dortalor.app.translate_3.presentation.translator.widget.LayoutOfflineMode
import com.dortalor.app.translate_3.presentation.translator.widget.SelectModelDialog
import com.dortalor.app.translate_3.presentation.translator.widget.TypeFeatureAi
import com.dortalor.app.translate_3.presentation.translator_offline.TranslateFeature
import com.dortalor.app.translate_3.presentation.widget.ActionStrategyAd
import com.dortalor.app.translate_3.presentation.widget.LimitNumberGptDialog
import com.dortalor.app.translate_3.presentation.widget.RewardDialog
import com.dortalor.app.translate_3.presentation.widget.StrategyAdsRewardDialog
import com.dortalor.app.translate_3.service.CancelUnlockFeatureWorker
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.net.ssl.SSLHandshakeException
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import timber.log.Timber
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import retrofit2.HttpException
@AndroidEntryPoint
class TranslatorFragment: Hilt_TranslatorFragment<FragmentTranslatorBinding>(TranslatorFragmentInflater) {


    /**
     * Scoped to this fragment, not private, because the companion helpers reach it through their
     * self parameter.
     */
    val viewModel by viewModels<TranslatorViewModel>()

    /**
     * Activity-scoped, so its counters (userTranslateSuccess, userBackTranslate) and the
     * horizontal-view fields outlive this fragment and are shared with the horizontal translate
     * screen.
     */
    private val shareViewModel by activityViewModels<TranslateViewHorizontalViewModel>()

    /**
     * Gives access to both sharedPreferences and a moshi instance; initAds and showRateDialog read
     * raw keys through it.
     */
    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    /**
     * Typed as SpeechContract, but every use casts it to TextToSpeechManager, so the injected
     * binding must be that class or the cast throws ClassCastException.
     */
    @Inject
    lateinit var ttsManager: SpeechContract

    /**
     * Used for the camera and back-press interstitials; released in onDestroy rather than
     * onDestroyView, so it lives as long as the fragment instance.
     */
    @Inject
    lateinit var interAd: AdSessionManager

    /**
     * Created fresh by initAds on each call and placed inside bannerContainer; its error callback
     * hides it.
     */
    private var adsViewBanner: IkmWidgetAdView? = null

    /**
     * Native ad view created in initAds; onKeyboardOn removes it from flContainerAds,
     * onKeyboardOff adds it back, and onResume reloads ads when it already holds one.
     */
    var adsViewNative: IkmWidgetAdView? = null

    /**
     * Bottom action bar built in setupViews. handleUIFeatureAi, onKeyboardOff and the focus-lost
     * handler use it with !!, so they throw NullPointerException if they run before setupViews.
     */
    private var customAction: CustomAction? = null


    /**
     * Three-state typing flag: null before anything has reset it, false after
     * buttonCloseInputClick or the first keystroke, true once the input_text event has been
     * logged. logInputTracking logs only on a false-to-true change.
     */
    private var isTyping: Boolean? = null


    /**
     * Created on first use; initReward binds it to the fragment lifecycle and preloads an ad.
     */
    private val rewardAd by lazy { RewardAdManager() }

    /**
     * Only onStop acts; start and error events are ignored.
     */
    private val ttsSpeakListener = object : SpeechCallback() {
        override fun onStart(str: String?) = Unit

        override fun onError(str: String?) = Unit

        override fun onStop(typeSpeak: String?) {

            // When speech stops, the result area is hidden 100 ms later through
            // outputVisible(false), which also hides the share and favorite buttons. The coroutine
            // uses the view lifecycle scope, so it is cancelled if the view is destroyed during
            // the delay.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(100)
                // A null activity counts as destroyed and finishing, so nothing is hidden after
                // the fragment is detached.
                if (!(activity?.isDestroyed ?: true) && !(activity?.isFinishing ?: true)) {
                    outputVisible(false)
                }
            }
        }
    }


    /**
     * Sent as screen_from in the premium-screen event that moveToIap logs.
     */
    override val trackingClassName: String = "Screen_Translator_Ads"

    /**
     * Offline-mode row created in setupViews. It can only have one parent, so every place that
     * shows it first empties flOfflineMode and then adds it again.
     */
    private var layoutOfflineMode: LayoutOfflineMode? = null

    /**
     * Last keyboard state that onKeyboardVisibilityChanged acted on. It starts false, so a first
     * report of a hidden keyboard is ignored and onKeyboardOff first runs after the keyboard has
     * been shown once.
     */
    private var lastKeyboardState: Boolean = false

    /**
     * Set by a positive feedback result; it lets showRateDialog offer the rating dialog during the
     * very first app session (sessionApp == 1).
     */
    private var positiveRateClick = false

    /**
     * Keeps the new-translate button expanded while the content is scrolled to its bottom and
     * collapses it otherwise.
     */
    private fun actionFloatNewTranslate() = with(binding) {
        FloatingActionButtonExpandable.expand(newTranslate)

        // Expand the button once the content has been scrolled to its end
        nestedScrollView.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            val maxScrollY = nestedChildView.measuredHeight
            val currentScrollY = scrollY + view.height
            if (currentScrollY >= maxScrollY) {
                FloatingActionButtonExpandable.expand(newTranslate)
            } else if (newTranslate.expanded) {
                newTranslate.expanded = false
                newTranslate.animateChange()
            }
        }
        // Starts a new translation: empties the input and AI-feature data in the view model,
        // returns the screen to input mode and opens the keyboard.
        newTranslate.setClickAction {
            AnalyticsTracker.logEvent("ft_translate_text", "new_translate_button")
            viewModel.updateTextInput("")
            viewModel.updateResetDataFeatureAi()
            buttonCloseInputClick()
            edtTranslator.showKeyboard()
        }
    }

    /**
     * Returns the screen to input mode: the typing flag is reset to false, output and detection
     * hints are hidden, the action bar collapses and speech stops.
     */
    private fun buttonCloseInputClick() = with(binding) {
        isTyping = false
        edtTranslator.setSpeakOutput(false)
        edtTranslator.setDetectLanguage(false)
        outputVisible(false)
        // hideActions is posted to the action group's queue so it runs after any layout pass
        // already pending for the bar.
        customAction?.let { action ->
            (action.binding.bottomActionGroup as Group).post {
                action.hideActions()
            }
        }
        (ttsManager as TextToSpeechManager).stopSpeaking()
        // Cleared so onResume does not bring the result area back after the user has started a new
        // input.
        viewModel.reUpdateOutput = false
    }

    /**
     * Registered as a property initializer, which meets the Activity Result API rule that
     * launchers be registered before the fragment reaches STARTED. It receives the speech
     * recognizer's answer.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (data != null) {
                    val resultText: ArrayList<String>? =
                        data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)

                    // Only the first recognition candidate is used; a missing or empty result list
                    // does nothing.
                    resultText?.getOrNull(0)?.let { text ->
                        handleButtonTranslateClick()
                        viewModel.translateFromVoice(text)
                    }
                }
            }
        }

    /**
     * Unlocks the AI translation now and schedules CancelUnlockFeatureWorker after
     * viewModel.hourUnlockGpt hours with CANCEL_UNLOCK_GPT set. Each call enqueues a separate
     * one-time request rather than replacing an earlier one.
     */
    fun cancelUnlockGptWorker() {
        viewModel.unlockFeatureTranslateAi()

        val data = workDataOf("CANCEL_UNLOCK_GPT" to true)

        val workerRequest: OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<CancelUnlockFeatureWorker>()
                .setInitialDelay(viewModel.hourUnlockGpt, TimeUnit.HOURS)
                .setInputData(data)
                .build()

        WorkManager.getInstance(requireActivity()).enqueue(workerRequest)
    }

    /**
     * When the screen was opened by the crop-image flow, going back navigates to the home screen
     * chosen by the remote main UI type and pops this fragment; from anywhere else it just pops
     * the back stack.
     */
    private fun checkPopBackStack() {
        if (arguments?.getString("ACTION_SCREEN") == "ACTION_CROP_IMAGE") {
            navigateTo(
                if (remoteConfigController.getMainUiType() == "main_09_25") {
                    R.id.home2Fragment
                } else R.id.homeFragment,
                navAnim = BaseFragment.NavAnim.Left, popUpToCurrent = true
            )
        } else {
            popBackStack()
        }
    }

    /**
     * A translation may start when offline mode is on (no network needed) or when the device is
     * connected.
     */
    private fun checkValidOfflineMode(): Boolean {
        return viewModel.isOfflineMode.value || networkStatusChecker.isConnected()
    }

    /**
     * Cleared before leaving for another screen so later screens do not treat the return as coming
     * from the horizontal view.
     */
    private fun clearDataHorizontalView() {
        shareViewModel.isFromHorizontalView = false
    }

    /**
     * Handles text recognized from a camera crop: logs the start event, fills the input, switches
     * to result mode and asks the view model to translate the OCR text.
     */
    private fun handleActionCrop(text: String) = with(binding) {
        Bundle().apply {
            putString("action_type", "start")
            putString("from", "camera")
            AdEventLogger.logEvent("ft_translate_text", this)
        }

        edtTranslator.setTextFrom(text)
        handleUIWhenTranslate()

        viewModel.translateFromTextOcr(text)
        // Collapses the new-translate button with animation only when it is expanded.
        if (newTranslate.expanded) {
            newTranslate.expanded = false
            newTranslate.animateChange()
        }
    }

    /**
     * Fills the input and target language from the floating quick-translate data; it starts no
     * translation and does not switch to result mode. The from value falls back to quick_translate
     * when the view model gives none.
     */
    private fun handleActionExpandFloating(data: TranslateFloatingExpandModel) {
        val from = viewModel.getFromQuickTranslate() ?: "quick_translate"

        Bundle().apply {
            putString("action_type", "start")
            putString("from", from)
            AdEventLogger.logEvent("ft_translate_text", this)
        }
        // Text is set before the target language so the swap layout reflects both once the view
        // model reacts.
        binding.edtTranslator.setTextFrom(data.text)
        binding.swapLanguageLayout.setLanguageTo(data.languageTo.code)
    }

    /**
     * Loads a favorite entry. handleBackFromHorizontalView runs first and fills the input from
     * shareViewModel.currentTextInput; the favorite's text is set after it, so the favorite text
     * is what stays.
     */
    private fun handleActionFavorite(it: FavoriteModel) = with(binding) {
        handleBackFromHorizontalView()

        Bundle().apply {
            putString("action_type", "start")
            putString("from", "favorite")
            AdEventLogger.logEvent("ft_translate_text", this)
        }
        edtTranslator.setTextFrom(it.text)
        handleUIWhenTranslate()
        swapLanguageLayout.setLanguageTo(it.languageTo.code)
        // Marks the state complete so renderUiState shows the stored result instead of the loading
        // shimmer.
        viewModel.updateStatusComplete(true)
    }

    /**
     * Same flow as handleActionFavorite for a history entry, except the analytics event is logged
     * before the horizontal-view reset.
     */
    private fun handleActionHistory(it: HistoryModel) = with(binding) {
        Bundle().apply {
            putString("action_type", "start")
            putString("from", "history")
            AdEventLogger.logEvent("ft_translate_text", this)
        }
        handleBackFromHorizontalView()
        edtTranslator.setTextFrom(it.text)
        handleUIWhenTranslate()
        swapLanguageLayout.setLanguageTo(it.languageTo.code)
        viewModel.updateStatusComplete(true)
    }

    /**
     * Pastes the first clipboard item as text. An empty clipboard or an item without text leaves
     * pasteData null and shows the no_text_copy toast.
     */
    private fun handleActionPaste() {
        val clipboard = requireContext().getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as ClipboardManager
        val item: ClipData.Item? = clipboard.primaryClip?.getItemAt(0)
        val pasteData = item?.text?.toString()
        if (pasteData == null) {
            FragmentResultBridge.showToast(requireContext(), getString(R.string.no_text_copy))
        } else {
            binding.edtTranslator.setTextFrom(pasteData)
            // The 100 ms delay lets the new text be measured before scrolling. dx cancels any
            // horizontal scroll and dy moves to the child's bottom; example: child 1500 px,
            // scrollY 300 gives dy 1200.
            binding.nestedScrollView.postDelayed({
                val nestedScrollView = binding.nestedScrollView
                nestedScrollView.smoothScrollBy(
                    0 - nestedScrollView.scrollX,
                    binding.nestedChildView.measuredHeight - nestedScrollView.scrollY
                )
            }, 100L)
        }
    }

    /**
     * Fills the input with a phrase, scrolls past the input card, then clicks the translate
     * button, so the phrase goes through the click handler set in initButtonClick with its
     * connection and lock checks.
     */
    private fun handleActionPhrase(text: String) {
        binding.edtTranslator.setTextFrom(text)
        // Scroll past the input area so the result is in view
        binding.nestedScrollView.postDelayed({
            binding.nestedScrollView.smoothScrollTo(0, binding.edtTranslator.measuredHeight)
        }, 100L)
        customAction?.let { action ->
            action.binding.btnTranslate.performClick()
        }
    }

    /**
     * Restores result mode with the text held in shareViewModel, hides the detect-language hint,
     * shows the new-translate button and scrolls to the result.
     */
    private fun handleBackFromHorizontalView() {
        binding.edtTranslator.clearFocusAndHideInput()
        binding.llDetectLanguage2.apply { if (visibility != View.GONE) visibility = View.GONE }
        binding.newTranslate.apply { if (visibility != View.VISIBLE) visibility = View.VISIBLE }
        handleUIWhenTranslate()
        binding.edtTranslator.setTextFrom(shareViewModel.currentTextInput)
        scrollToResult()
        // Without a connection (and offline mode off) only the dialog appears;
        // requestTranslateByButton is set only when a translation may run.
        if (!checkValidOfflineMode()) {
            showDialogNoInternet()
        } else {
            viewModel.requestTranslateByButton = true
        }
    }

    private fun handleBackStack() {
        checkPopBackStack()
    }

    /**
     * Checks run in this order: keyboard hidden, AI model validity (skipped with isCheckFlagAi
     * false), switch to result mode, connection, character count. The screen is already in result
     * mode when the connection or length check stops the call.
     */
    fun handleButtonTranslateClick(isCheckFlagAi: Boolean = true) {
        binding.edtTranslator.clearFocusAndHideInput()
        if (isCheckFlagAi && !viewModel.checkHasValidAiTranslate()) {
            return
        }
        handleUIWhenTranslate()
        if (!checkValidOfflineMode()) {
            showDialogNoInternet()
            return
        }
        viewModel.requestTranslateByButton = true
        // The character count is logged as a string before the length check, so over-limit
        // attempts are logged too.
        AnalyticsTracker.logEvent(
            "ft_translate_text",
            "character",
            bundleOf("number" to binding.edtTranslator.textInput.length.toString())
        )
        // 5000 is the same limit the counter shows as n/5000; example: 5001 characters shows the
        // limit toast and nothing is sent to the view model.
        if (binding.edtTranslator.textInput.length > 5000) {
            FragmentResultBridge.showToast(
                requireContext(),
                requireContext().getString(R.string.you_have_reached_the_character_limit)
            )
            return
        }
        // The current editor text is pushed before the request so the view model translates
        // exactly what is on screen.
        viewModel.updateTextInput(binding.edtTranslator.textInput)
        viewModel.handleTranslateText("typing")
    }

    /**
     * Logs the OCR start, clears the horizontal-view flag, then shows the camera interstitial;
     * navigation to the OCR graph happens in its completion callback.
     */
    private fun handleCameraClick() {
        AdEventLogger.logEvent(
            "ft_translate_ocr",
            Bundle().apply {
                putString("action_type", "start")
                putString("from", "translator")
            }
        )
        clearDataHorizontalView()
        CompatUtils.showInterAd(interAd, this, "translate_camera_inter_camera") {
            navigateTo(
                R.id.action_to_ocr_graph,
                navAnim = BaseFragment.NavAnim.Left
            )
        }
    }

    /**
     * Applies the detected language. If it equals the target language the languages are swapped
     * instead; with no detected language only the phonetic reset, input update and keyboard hiding
     * take effect.
     */
    private fun handleDetectLanguageClick() {
        viewModel.resetPhoneticResponse()
        binding.csCompleteTranslate.clearPhoneticTexts()
        viewModel.updateTextInput(binding.edtTranslator.textInput)
        binding.root.hideSoftInput()
        val languageDetect = viewModel.uiState.value.languageDetect
        if (languageDetect != null) {
            if (languageDetect.code == viewModel.uiState.value.languageTo.code) {
                viewModel.swapLanguage()
                return
            }
            viewModel.updateLanguageFrom(languageDetect, false, true)
            handleUIWhenTranslate()
        }
    }

    /**
     * Toggles offline mode. Turning it on while translation is locked and not unlocked opens the
     * purchase screen; turning it off never does. Unavailable languages stop the toggle with a
     * toast, languages that still need a download open the download dialog (whose result toggles
     * via onDownloadResult), and otherwise the mode flips directly.
     */
    private fun handleOfflineModeChange() {
        if (!viewModel.isOfflineMode.value && viewModel.lockFeatureTranslate && !viewModel.isUnlockFeature()) {
            moveToIap()
            return
        }
        AnalyticsTracker.logEvent(
            "ft_translator_offline",
            if (!viewModel.isOfflineMode.value) "translate_offline_on" else "translate_offline_off",
            null,
            "yes",
            "success"
        )
        val listLang = viewModel.checkAndGetLanguageNotAvailable()
        if (listLang.isNotEmpty()) {
            // Language names are joined with " & ", for example two languages give "French &
            // German" in the toast.
            val listString = listLang.map { code ->
                context?.getLanguageName(code)
            }.joinToString(" & ")
            context?.let {
                FragmentResultBridge.showToast(it, getString(R.string.txt_language_not_available, listString))
            }
            return
        }
        if (viewModel.checkListDownloadLanguage().isNotEmpty()) {
            handleShowDownloadLanguage()
        } else {
            viewModel.switchOfflineMode(!viewModel.isOfflineMode.value)
        }
    }

    /**
     * Syncs the action bar and result-panel model buttons with the chosen AI model and shows its
     * remaining free uses. The counter is visible only when the model is not the translate expert
     * and the GPT feature is not unlocked.
     */
    fun handleSelectModelGpt(modelAIState: ModelAiState) {
        customAction?.bindModel(
            viewModel.isStatusLock.value,
            viewModel.isUnlockFeatureGpt(),
            modelAIState.currentAiModel
        )
        binding.csCompleteTranslate.updateModelButton(
            viewModel.isStatusLock.value,
            viewModel.isUnlockFeatureGpt(),
            modelAIState.currentAiModel
        )
        val model = modelAIState.currentAiModel
        val isTranslateExpert = model.modelId == OpenAiModel.TRANSLATE_EXPERT.model
        binding.tvNumberTranslateGpt.apply {
            if (!isTranslateExpert && !viewModel.isUnlockFeatureGpt()) {
                if (visibility != View.VISIBLE) visibility = View.VISIBLE
            } else if (visibility != View.GONE) {
                visibility = View.GONE
            }
        }
        viewModel.getStatusLockAndTurnRemain()
        // Remaining uses are clamped at zero; example: freeChatNumber 5 and usedFreeChatNumber 7
        // give -2, shown as 0.
        val remain = model.freeChatNumber - model.usedFreeChatNumber
        binding.tvNumberTranslateGpt.text = (if (remain >= 0) remain else 0).toString()
    }

    /**
     * Shares both sides as two lines, e.g. "English: hello" then "French: bonjour", using the
     * names and texts in the current uiState.
     */
    private fun handleShareClick() {
        AnalyticsTracker.logOptionTranslator(13)
        val state = viewModel.uiState.value
        FragmentResultBridge.shareText(
            requireContext(),
            "${state.languageFrom.name}: ${state.textInput}\n${state.languageTo.name}: ${state.textOutput}"
        )
    }

    /**
     * A download error with no connection shows the no-internet sheet; otherwise a system error
     * dialog whose action reopens the download dialog.
     */
    private fun handleShowDialogError() {
        if (!networkStatusChecker.isConnected()) {
            showDialogNoInternet()
        } else {
            SystemErrorDialog {
                handleShowDownloadLanguage()
            }.showDialog(childFragmentManager, SystemErrorDialog::class.java.name)
        }
    }

    private fun handleShowDialogRate() {
        RatingAppDialog().showDialog(childFragmentManager, RatingAppDialog::class.java.name)
    }

    private fun handleShowDownloadLanguage() {
        // The codes are wrapped in an ArrayList because the dialog reads them from the bundle as a
        // list argument.
        viewModel.checkListDownloadLanguage().map { it.code }.run {
            DownloadLanguageOfflineDialog().apply {
                arguments = bundleOf(DownloadLanguageOfflineDialog.KEY_LIST_DOWNLOAD_LANGUAGE to ArrayList(this@run))
            }.showDialog(childFragmentManager, DownloadLanguageOfflineDialog.TAG)
        }
    }

    /**
     * Shows the AI-feature panel only outside translator mode and while the output card is
     * visible, then updates the synonym and example sections from their load states. The !! on
     * customAction requires setupViews to have run.
     */
    fun handleUIFeatureAi(stateFeature: FeatureAiState) {
        val isTranslatorMode = customAction?.isTranslatorMode()!!
        binding.lFeatureAi.apply {
            if (!isTranslatorMode && this@TranslatorFragment.binding.cardOutput.visibility == View.VISIBLE) {
                if (visibility != View.VISIBLE) visibility = View.VISIBLE
            } else if (visibility != View.GONE) {
                visibility = View.GONE
            }
        }
        when (stateFeature.stateSynonyms) {
            // While synonyms load, the panel switches to the synonyms tab, both shimmer
            // placeholders start, the antonym list is hidden and the view scrolls to the result.
            StateFeatureAi.LOADING -> {
                val layoutAiExample = binding.lFeatureAi
                layoutAiExample.switchFeature(TypeFeatureAi.SYNONYMS)
                layoutAiExample.binding.shimmerSynonyms.apply { if (visibility != View.VISIBLE) visibility = View.VISIBLE }
                layoutAiExample.binding.shimmerSynonyms.startShimmer()
                layoutAiExample.binding.rclAntonyms.apply { if (visibility != View.GONE) visibility = View.GONE }
                layoutAiExample.binding.shimmerAntonyms.apply { if (visibility != View.VISIBLE) visibility = View.VISIBLE }
                layoutAiExample.binding.shimmerAntonyms.startShimmer()
                scrollToResult()
            }

            StateFeatureAi.SUCCESS -> binding.lFeatureAi.showSynonyms(true)

            else -> binding.lFeatureAi.showSynonyms(false)
        }
        when (stateFeature.stateExample) {
            // While examples load, the example list is replaced by its shimmer and the examples
            // section is shown before scrolling to the result.
            StateFeatureAi.LOADING -> {
                val layoutAiExample = binding.lFeatureAi
                layoutAiExample.binding.rclExample.apply { if (visibility != View.GONE) visibility = View.GONE }
                layoutAiExample.binding.shimmerExamples.apply { if (visibility != View.VISIBLE) visibility = View.VISIBLE }
                layoutAiExample.binding.shimmerExamples.startShimmer()
                binding.lFeatureAi.showExamples(true)
                scrollToResult()
            }

            // A successful examples state keeps the panel as it is, and the content is bound
            // below.
            StateFeatureAi.SUCCESS -> Unit

            else -> binding.lFeatureAi.showExamples(false)
        }
        // The lists are rebound on every emission after the state handling above, including while
        // loading, so the panel always shows the arrays in the latest state.
        @Suppress("UNCHECKED_CAST")
        binding.lFeatureAi.setSynonymsAndAntonyms(stateFeature.arrSynonyms as List<Any>, stateFeature.arrAntonyms as List<Any>)
        @Suppress("UNCHECKED_CAST")
        binding.lFeatureAi.setExamples(stateFeature.arrExample as List<Any>)
    }

    /**
     * Rebinds the model buttons when the lock flag changes, using the model currently held in
     * modelGptState rather than one passed in.
     */
    fun handleUILockTranslate(isLock: Boolean) {
        customAction?.bindModel(
            isLock,
            viewModel.isUnlockFeatureGpt(),
            viewModel.modelGptState.value.currentAiModel
        )
        binding.csCompleteTranslate.updateModelButton(
            isLock,
            viewModel.isUnlockFeatureGpt(),
            viewModel.modelGptState.value.currentAiModel
        )
    }

    /**
     * Switches to result mode: the translate button is hidden, the action bar expanded, the output
     * area shown with the target language, and the counter re-shown. outputVisible hides the
     * counter, so it must run before the counter is made visible again; example: "hello" shows
     * 5/5000.
     */
    private fun handleUIWhenTranslate() {
        customAction?.let { action ->
            action.binding.btnTranslate.apply { if (visibility != View.GONE) visibility = View.GONE }
        }
        customAction?.showActions()
        outputVisible(true)
        binding.csCompleteTranslate.setOutputLanguage(viewModel.uiState.value.languageTo)
        val edtTranslator = binding.edtTranslator
        edtTranslator.binding.lbTextCount.apply { if (visibility != View.VISIBLE) visibility = View.VISIBLE }
        edtTranslator.binding.lbTextCount.text = "${edtTranslator.textInput.length}/5000"
    }

    /**
     * The translate button is dimmed to 0.3 only when there is no internet and offline mode is on;
     * every other combination gives full opacity.
     */
    fun handleUiHasInternet(status: Boolean) {
        customAction?.let { action ->
            val isOfflineMode = viewModel.isOfflineMode.value
            action.binding.btnTranslate.alpha = if (!status && isOfflineMode) 0.3f else 1.0f
        }
    }


    /**
     * Hiding is immediate. Showing goes through a coroutine in the view lifecycle scope, with
     * runCatching so a binding access that fails at that point is swallowed.
     */
    private fun handleVisibleBannerAds(isVisible: Boolean) {
        if (!isVisible) {
            val view = binding.bannerContainer
            if (view.visibility != View.GONE) {
                view.visibility = View.GONE
            }
            return
        }
        viewLifecycleOwner.lifecycleScope.launch {
            runCatching {
                val view = binding.bannerContainer
                if (view.visibility != View.VISIBLE) {
                    view.visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * Sets up the banner and native ads. Premium users get both containers hidden and no ad views
     * created.
     */
    private fun initAds() = with(binding) {
        val isRemoveAds = appSessionStateManager.isPremium()
        if (isRemoveAds) {
            if (bannerContainer.visibility != View.GONE) {
                bannerContainer.visibility = View.GONE
            }
            if (flContainerAds.visibility != View.GONE) {
                flContainerAds.visibility = View.GONE
            }
            return@with
        }

        val context = requireContext()
        // A new banner view is built on every call and replaces the reference in adsViewBanner.
        val bannerView = IkmWidgetAdView(context, null)
        adsViewBanner = bannerView
        (bannerContainer.parent as? FrameLayout)?.removeView(bannerContainer)
        adsViewBanner?.let { adView ->
            (adView.parent as? FrameLayout)?.removeView(adView)
        }
        // The banner is added inside bannerContainer; its load callback hides only the banner
        // view, so the container itself keeps its visibility.
        bannerContainer.addView(adsViewBanner)
        adsViewBanner?.let { adView ->
            CompatUtils.loadAdInView(adView, lifecycle, "banner_keyboard_translator", null) {
                val banner = adsViewBanner
                if (banner != null && banner.visibility != View.GONE) {
                    banner.visibility = View.GONE
                }
            }
        }

        // Preference values are read by their type; any other type is parsed from JSON.
        val daysUsedProvider = sharePreferenceProvider
        // The type is fixed to Long, so only the getLong branch is taken; a missing key reads 0.
        val daysUsedType: KClass<*> = Long::class
        val daysUsed: Long? = when (daysUsedType) {
            Float::class -> daysUsedProvider.sharedPreferences.getFloat("KEY_DAYS_USED", 0.0f) as Long
            Int::class -> daysUsedProvider.sharedPreferences.getInt("KEY_DAYS_USED", 0) as Long
            Long::class -> daysUsedProvider.sharedPreferences.getLong("KEY_DAYS_USED", 0L)
            String::class -> daysUsedProvider.sharedPreferences.getString("KEY_DAYS_USED", "") as Long
            Boolean::class -> daysUsedProvider.sharedPreferences.getBoolean("KEY_DAYS_USED", false) as Long
            else -> {
                val string = daysUsedProvider.sharedPreferences.getString("KEY_DAYS_USED", "")
                val adapter = daysUsedProvider.moshi.adapter(Long::class.javaObjectType)
                if (string != null && string.isNotEmpty()) adapter.fromJson(string) else null
            }
        }
        // A null from the fallback branch would count as 0 days.
        val daysUsedValue = daysUsed ?: 0L

        val paramDayAfterProvider = sharePreferenceProvider
        // The type is fixed to Boolean, so only the getBoolean branch is taken; a missing key
        // reads false.
        val paramDayAfterType: KClass<*> = Boolean::class
        val paramDayAfter: Boolean? = when (paramDayAfterType) {
            Float::class -> paramDayAfterProvider.sharedPreferences.getFloat("PARAM_ADS_DAY_AFTER", 0.0f) as Boolean
            Int::class -> paramDayAfterProvider.sharedPreferences.getInt("PARAM_ADS_DAY_AFTER", 0) as Boolean
            Long::class -> paramDayAfterProvider.sharedPreferences.getLong("PARAM_ADS_DAY_AFTER", 0L) as Boolean
            String::class -> paramDayAfterProvider.sharedPreferences.getString("PARAM_ADS_DAY_AFTER", "") as Boolean
            Boolean::class -> paramDayAfterProvider.sharedPreferences.getBoolean("PARAM_ADS_DAY_AFTER", false)
            else -> {
                val string = paramDayAfterProvider.sharedPreferences.getString("PARAM_ADS_DAY_AFTER", "")
                val adapter = paramDayAfterProvider.moshi.adapter(Boolean::class.javaObjectType)
                if (string != null && string.isNotEmpty()) adapter.fromJson(string) else null
            }
        }

        // The later-day ad is used only when the flag is set and more than one day of use is
        // stored; example: flag true and 2 days select native_translate_after, flag true and 1 day
        // keep the default list.
        val isAdsDayAfter = (paramDayAfter ?: false) && daysUsedValue > 1L
        val listIdAdsNative = if (isAdsDayAfter) {
            listOf("native_translate_after")
        } else {
            listOf("native_translate", "banner_translate1")
        }

        val nativeContext = requireContext()
        val nativeView = IkmWidgetAdView(nativeContext, null)
        adsViewNative = nativeView
        (flContainerAds.parent as? FrameLayout)?.removeView(flContainerAds)
        // The container is emptied before the new native view is added so older ad views do not
        // pile up across calls.
        flContainerAds.removeAllViews()
        flContainerAds.addView(adsViewNative)
        adsViewNative?.let { adView ->
            CompatUtils.loadNativeAd(
                ikmWidgetAdView = adView,
                lifecycle = lifecycle,
                keyAds = listIdAdsNative.getOrNull(0) ?: "native_translate",
                shimmerLayoutRes = R.layout.shimmer_ads_medium,
                adLayoutRes = R.layout.ads_native_medium,
                onAdError = {
                    val native = adsViewNative
                    if (native != null && native.visibility != View.GONE) {
                        native.visibility = View.GONE
                    }
                }
            )
        }
    }

    /**
     * Wires the action bar, language selectors, offline toggles, header back button and result
     * buttons. Bar handlers are set only if customAction already exists.
     */
    private fun initButtonClick() {
        with(binding) {
            customAction?.let { action ->
                action.binding.btnTranslate.setClickAction {
                    // The translate button goes through the connection and lock check before any
                    // translation starts.
                    showRewardStrategyIfLocked(this@TranslatorFragment)
                }
            }

            customAction?.let { action ->
                action.binding.btnMicTranslator.setClickAction {
                    handleVoiceClick()
                }
            }

            customAction?.let { action ->
                action.binding.btnCamera.setClickAction {
                    handleCameraClick()
                }
            }

            customAction?.let { action ->
                action.binding.btnSelectModel.setClickAction {
                    showDialogChooseModel()
                }
            }

            swapLanguageLayout.binding.leftCompat.setClickAction {
                moveToSelectLanguageFrom()
            }

            swapLanguageLayout.binding.rightCompat.setClickAction {
                moveToSelectLanguageTo()
            }

            // Both the header switch and the offline row image toggle offline mode through the
            // same handler.
            switchOffline2.setClickAction {
                handleOfflineModeChange()
            }

            layoutOfflineMode?.let { layout ->
                layout.binding!!.textView.setClickAction {
                    handleOfflineModeChange()
                }
            }

            // The header back button runs the same path as the system back press, including the
            // interstitial and rating logic.
            header.setOnBackClickListener {
                onBackPressed()
            }

            llDetectLanguage2.setClickAction {
                handleDetectLanguageClick()
            }

            tvNumberTranslateGpt.setClickAction {
                showDialogLimitTranslateGPT()
            }

            // Share and favorite clicks go through the companion helpers, which call
            // handleShareClick and viewModel.addFavorite.
            btShare.setClickAction { shareClick(this@TranslatorFragment, it) }
            btFavorite.setClickAction { addFavoriteClick(this@TranslatorFragment, it) }

            // Toggling the alternative state in the view model makes renderPhoneticAndOtherUI swap
            // between the main and the alternative translation.
            val onAlternativeClick: (String) -> Unit = {
                viewModel.updateStateShowAlternative()
            }
            val translateComplete = csCompleteTranslate
            translateComplete.binding.tvAlternative.setClickAction {
                onAlternativeClick(translateComplete.binding.tvAlternative.text.toString())
            }
        }
    }

    /**
     * Opens the real-time voice screen only when no translation is running and the source language
     * is not auto-detect; in every other case the auto-detect warning toast is shown.
     */
    private fun handleVoiceClick() {
        viewModel.resetPhoneticResponse()
        binding.csCompleteTranslate.clearPhoneticTexts()

        if (!viewModel.uiState.value.isTranslating) {
            val isAutoDetectLanguage =
                LanguageModel.isDetectLanguage(viewModel.uiState.value.languageFrom)

            if (!isAutoDetectLanguage) {
                navigateToVoiceToTextRealTime()
                return
            }
        }

        FragmentResultBridge.showToast(
            requireContext(),
            getString(R.string.auto_detect_language_not_support_conversation)
        )
    }

    /**
     * Gate for the translate button. It checks the connection, hides the pronunciation, meaning
     * and alternative rows, then either translates or asks the user to unlock. INVISIBLE keeps the
     * rows' space so the panel does not jump.
     */
    private fun showRewardStrategyIfLocked(fragment: TranslatorFragment) {
        // With no connection (and offline mode off), only the no-internet dialog is shown and the
        // result views stay as they are.
        val isConnected = fragment.checkValidOfflineMode()
        if (!isConnected) {
            fragment.showDialogNoInternet()
            return
        }

        val alternative = fragment.binding.csCompleteTranslate

        alternative.binding.apply {
            if (tvPronunciation.visibility != View.INVISIBLE) {
                tvPronunciation.visibility = View.INVISIBLE
            }
            if (tvMeaning.visibility != View.INVISIBLE) {
                tvMeaning.visibility = View.INVISIBLE
            }
            if (tvAlternative.visibility != View.INVISIBLE) {
                tvAlternative.visibility = View.INVISIBLE
            }
            if (ivAlternative.visibility != View.INVISIBLE) {
                ivAlternative.visibility = View.INVISIBLE
            }
        }

        // Unlocked: ads are reloaded and translateWhenBackScreen is set before the translation
        // starts. Locked: the keyboard is dropped and the reward strategy dialog offers to unlock.
        val isLockTranslate = fragment.viewModel.checkLockFeatureTranslate()
        if (!isLockTranslate) {
            fragment.recallLoadAds()
            fragment.viewModel.translateWhenBackScreen = true
            fragment.handleButtonTranslateClick()
        } else {
            fragment.binding.root.clearFocusAndHideInput()
            fragment.showDialogRewardStrategy(ActionStrategyAd.UNLOCK_TRANSLATE)
        }
    }

    /**
     * Model selection is dimmed when offline mode is on and the device has no connection, and both
     * offline switches show the enabled or disabled icon.
     */
    fun handleUiOfflineMode(isEnable: Boolean) {
        customAction?.apply {
            val isConnected = networkStatusChecker.isConnected()
            binding.btnSelectModel.alpha = if (isEnable && !isConnected) 0.3f else 1.0f
        }
        (layoutOfflineMode?.binding?.textView as? AppCompatImageView)?.setImageResource(if (isEnable) R.drawable.ic_switch_enable else R.drawable.ic_switch_disable)
        binding.switchOffline2.setImageResource(if (isEnable) R.drawable.ic_switch_enable else R.drawable.ic_switch_disable)
    }

    /**
     * Binds the reward ad to the fragment lifecycle and preloads the inapp placement on the main
     * dispatcher.
     */
    private fun initReward() {
        rewardAd.bindLifecycle(lifecycle)
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            rewardAd.loadAd("inapp", null)
        }
    }

    /**
     * Opens the language picker. The bundle tells it which side is being chosen, whether
     * auto-detect is allowed, the current language and whether the screen came from quick
     * translate.
     */
    private fun moveToSelectLanguage(
        isSourceLanguage: Boolean,
        currLanguage: LanguageModel,
        autoDetectLanguage: Boolean,
        feature: TranslateFeature = TranslateFeature.TO,
    ) {
        // track event select language from translator
        AdEventLogger.logEvent(
            "ft_select_language",
            Bundle().apply {
                putString("action_type", "start")
                putString("from", "translator")
            }
        )
        clearDataHorizontalView()

        val options = bundleOf(
            "KEY_IS_SOURCE_LANGUAGE" to isSourceLanguage,
            "KEY_IS_SUPPORT_DETECT_LANGUAGE" to autoDetectLanguage,
            "KEY_CURRENT_LANGUAGE" to currLanguage,
            "KEY_QUICK_TRANSLATE" to (viewModel.getActionFromBundle() == "ACTION_MAIN_EXPAND_FLOATING"),
            "KEY_LANGUAGE_FEATURE" to if (viewModel.isOfflineMode.value) TranslateFeature.OFFLINE.value else feature.value,
        )
        navigateTo(
            R.id.action_translatorFm_to_downloadLanguageFm,
            options,
            navAnim = BaseFragment.NavAnim.Up
        )
    }

    /**
     * Logs the premium-screen open with this screen's tracking name, clears the horizontal flag
     * and navigates to the purchase screen.
     */
    private fun moveToIap() {
        AdEventLogger.logEvent(
            "sdk_premium_track",
            Bundle().apply {
                putString("action_name", "open")
                putString("premium_screen_name", "default")
                putString("screen_from", trackingClassName)
            }
        )
        clearDataHorizontalView()
        // open IAP
        navigateTo(R.id.action_translateFragment_to_iapFragment)
    }

    private fun initTTs() {
        (ttsManager as TextToSpeechManager).setListener(ttsSpeakListener)
    }

    /**
     * Logs the voice start and opens the real-time voice screen, telling it the translator screen
     * was the caller.
     */
    private fun navigateToVoiceToTextRealTime() {
        // track event tap icon voice to text in translate screen
        AdEventLogger.logEvent(
            "ft_translate_voice",
            Bundle().apply {
                putString("action_type", "start")
                putString("from", "translator")
            }
        )
        navigateTo(R.id.action_translatorFragment_to_translateRealTimeFragment,
            bundleOf("ACTION_SCREEN" to "ACTION_OPEN_FROM_TRANSLATOR_SCREEN"), navAnim = BaseFragment.NavAnim.Right)
    }

    /**
     * Starts speech recognition in the source language when RECORD_AUDIO is granted; otherwise it
     * requests the permission and hands over to the companion launchVoiceRecognition.
     */
    private fun launchAudioRecord() {
        if (LocaleUtil.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // languageCode is the locale tag given to the recognizer, while code is the app's own
            // language key used elsewhere.
            val lang = viewModel.uiState.value.languageFrom.languageCode // Get language code

            val intent = try {
                Intent(ACTION_RECOGNIZE_SPEECH).apply {
                    putExtra(EXTRA_LANGUAGE_MODEL, LANGUAGE_MODEL_WEB_SEARCH)
                    putExtra(EXTRA_LANGUAGE, lang)
                }
            } catch (e: ActivityNotFoundException) {
                null // If ActivityNotFoundException occurs, intent is null
            }

            intent?.let {
                // Print a log with the exception if an error occurs while starting the activity
                it.runCatching {
                    // An ActivityNotFoundException from launch, when no app handles
                    // ACTION_RECOGNIZE_SPEECH, lands in onFailure, which logs it, sends a failed
                    // voice event with both language codes and shows a toast.
                    resultLauncher.launch(it)
                }.onFailure {
                    Timber.e(it)
                    // Analytics uses code, while the recognizer above gets languageCode.
                    val codeFrom = viewModel.uiState.value.languageFrom.code
                    val codeTo = viewModel.uiState.value.languageTo.code
                    AdEventLogger.logEvent(
                        "ft_translate_voice",
                        Bundle().apply {
                            putString("action_type", "action")
                            putString("action_name", "input_voice_text")
                            putString("feature_target", "yes")
                            putString("status", "fail")
                            putString("input_language", codeFrom)
                            putString("output_language", codeTo)
                        }
                    )
                    context?.let { ctx ->
                        FragmentResultBridge.showToast(
                            ctx, "No application for speech processing"
                        )
                    }
                }
            }
        } else {
            // The callback given here calls launchVoiceRecognition, which repeats the intent
            // launch without checking the permission again.
            LocaleUtil.requestPermissionLifecycleOnResult(
                this,
                Manifest.permission.RECORD_AUDIO
            ) { launchVoiceRecognition(this) }
        }
    }

    /**
     * Makes a LinearLayout child fill the remaining space: weight 1 with height 0 lets the weight
     * decide the height.
     */
    private fun layoutToMatchParent(view: View) {
        view.layoutParams = (view.layoutParams as? LinearLayout.LayoutParams)?.apply {
            weight = 1f
        }?.apply {
            height = 0
        }
    }

    /**
     * Restores a LinearLayout child to its natural height: weight 0 with WRAP_CONTENT.
     */
    private fun layoutToWrapContent(view: View) {
        view.layoutParams = (view.layoutParams as? LinearLayout.LayoutParams)?.apply {
            weight = 0f
        }?.apply {
            height = LinearLayout.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * Logs input_text once per editing session. Trace: starting from null, the first keystroke
     * skips the log and sets false; the next one logs and sets true; later keystrokes do nothing
     * until buttonCloseInputClick resets the flag to false.
     */
    private fun logInputTracking() {
        if (isTyping == false) {
            isTyping = true
            AnalyticsTracker.logEvent(
                "ft_translate_text",
                "input_text",
            )
        }

        isTyping = isTyping ?: false
    }

    /**
     * Maps the chosen model to an analytics value by comparing modelId with each enum's
     * toString(); any id that matches neither GPT entry is reported as translate_expert.
     */
    private fun logModelChooseTracking(model: ItemAIModel) {
        val chooseModelParamName = when (model.modelId) {
            OpenAiModel.GPT_4O_MINI.toString() -> "gpt-4o-mini"
            OpenAiModel.GPT_4O.toString() -> "gpt-4o"
            else -> "translate_expert"
        }

        AnalyticsTracker.logEvent(
            "ft_translate_text",
            "model_translate",
            bundleOf(
                "from" to chooseModelParamName
            )
        )
    }

    private fun moveToFeedback() {
        navigateTo(R.id.action_translatorFragment_to_feedbackFragment)
    }

    private fun moveToDictionary(it: String) {
        clearDataHorizontalView()
        navigateTo(
            R.id.action_to_dictionaryFm,
            bundleOf("key_work" to it),
            navAnim = BaseFragment.NavAnim.Left
        )
    }

    /**
     * Holds result keys and helper functions that take the fragment explicitly as self.
     */
    companion object {
        /**
         * Number of back presses, counted in shareViewModel.userBackTranslate, after which
         * setupViews asks the view model to show the rating dialog; with 2, the second return to
         * this screen triggers it.
         */
        const val DEFAULT_USER_BACK_RATE = 2
        /**
         * Bundle key read in onDataScreenResult; its value is one of the two action constants
         * below.
         */
        private const val DATA_SCREEN = "DATA_SCREEN"
        private const val ACTION_WATCH_REWARD = "ACTION_WATCH_REWARD"
        private const val ACTION_GET_PREMIUM = "ACTION_GET_PREMIUM"
        /**
         * Result key the language picker uses; onBackScreenResume handles it.
         */
        private const val CALL_BACK_LISTENER = "call_back_listener"

        private fun shareClick(self: TranslatorFragment, it: View) = self.handleShareClick()

        private fun offlineModeChange(self: TranslatorFragment) = self.handleOfflineModeChange()

        private fun offlineModeClick(self: TranslatorFragment, it: View) = self.handleOfflineModeChange()

        private fun backClick(self: TranslatorFragment, view: View) = self.onBackPressed()

        /**
         * Same recognizer launch as launchAudioRecord without the permission check; it is the
         * callback after the permission request.
         */
        private fun launchVoiceRecognition(self: TranslatorFragment) {
            val lang = self.viewModel.uiState.value.languageFrom.languageCode // Get language code

            val intent = try {
                Intent(ACTION_RECOGNIZE_SPEECH).apply {
                    putExtra(EXTRA_LANGUAGE_MODEL, LANGUAGE_MODEL_WEB_SEARCH)
                    putExtra(EXTRA_LANGUAGE, lang)
                }
            } catch (e: ActivityNotFoundException) {
                null // If ActivityNotFoundException occurs, intent is null
            }

            intent?.let {
                // Print a log with the exception if an error occurs while starting the activity
                it.runCatching {
                    self.resultLauncher.launch(it)
                }.onFailure {
                    Timber.e(it)
                    val codeFrom = self.viewModel.uiState.value.languageFrom.code
                    val codeTo = self.viewModel.uiState.value.languageTo.code
                    AdEventLogger.logEvent(
                        "ft_translate_voice",
                        Bundle().apply {
                            putString("action_type", "action")
                            putString("action_name", "input_voice_text")
                            putString("feature_target", "yes")
                            putString("status", "fail")
                            putString("input_language", codeFrom)
                            putString("output_language", codeTo)
                        }
                    )
                    self.context?.let { ctx ->
                        FragmentResultBridge.showToast(
                            ctx, "No application for speech processing"
                        )
                    }
                }
            }
        }

        private fun addFavoriteClick(self: TranslatorFragment, it: View) = self.viewModel.addFavorite()
    }


    // Each view-model flow is collected into its render method.
    private fun observerUiState() {
        // Each lambda collects one view-model flow and hands every value to its renderer.
        launchAndRepeatStarted(
            {
                viewModel.uiState.collect { renderUiState(it) }
            },
            {
                // eventFlow carries one-off events; renderEventChannel turns each into an action
                // or dialog.
                viewModel.eventFlow.collect { renderEventChannel(it) }
            },
            {
                viewModel.modelGptState.collect { handleSelectModelGpt(it) }
            },
            {
                viewModel.isStatusLock.collect { handleUILockTranslate(it) }
            },
            {
                viewModel.dataFeature.collect { handleUIFeatureAi(it) }
            },
            {
                viewModel.isOfflineMode.collect { handleUiOfflineMode(it) }
            },
            {
                viewModel.isHasInternet.collect { handleUiHasInternet(it) }
            },
            {
                viewModel.phoneticAndOtherUiState.collect { renderPhoneticAndOtherUI(it) }
            }
        )
    }

    /**
     * Rebuilds result mode after the keyboard closes: the native ad goes back into its container,
     * the horizontal view and offline row are shown, and the actions container follows the
     * translate button and output card.
     */
    private fun onKeyboardOff() {
        binding.flContainerAds.removeAllViews()
        adsViewNative?.let {
            // Full width, height fitted to the ad.
            binding.flContainerAds.addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }

        // A loaded ad is shown at once; otherwise the view is only re-attached.
        if (adsViewNative?.isAdLoaded == true) {
            adsViewNative?.showLoadedAd(null)
        }


        if (binding.horizontalView.visibility != View.VISIBLE) {
            binding.horizontalView.visibility = View.VISIBLE
        }

        // clContainer is visible only when the translate button is hidden and the output card is
        // visible; the !! requires customAction to exist.
        if ((customAction?.isTranslateButtonVisible()!! || binding.cardOutput.visibility != View.VISIBLE)) {
            if (binding.clContainer.visibility != View.GONE) {
                binding.clContainer.visibility = View.GONE
            }
        } else {
            if (binding.clContainer.visibility != View.VISIBLE) {
                binding.clContainer.visibility = View.VISIBLE
            }
        }

        if (binding.flOfflineMode.visibility != View.VISIBLE) {
            binding.flOfflineMode.visibility = View.VISIBLE
        }
        // The row is removed first because a view can have only one parent and addView throws if
        // it is still attached.
        binding.flOfflineMode.removeAllViews()
        binding.flOfflineMode.addView(layoutOfflineMode, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        // With the translate button visible the action group is refreshed so the bar matches the
        // new layout.
        if (customAction?.isTranslateButtonVisible()!!) {
            customAction?.postActionGroupUpdate()
        }
    }

    /**
     * Marks the translate interstitial as shown when the view model says it is due, then leaves
     * through checkPopBackStack.
     */
    private fun onBackPressedAction() {
        if (viewModel.checkShowInterTranslateAd()) {
            viewModel.setShowInterAdSuccess()
        }
        checkPopBackStack()
    }

    /**
     * Runs when the language picker returns: translateWhenBackScreen is set, the view model
     * reloads its languages and the AI-feature data is cleared.
     */
    private fun onBackScreenResume(requestKey: String, result: Bundle) {
        viewModel.translateWhenBackScreen = true
        viewModel.initLanguage()
        viewModel.updateResetDataFeatureAi()

    }

    private fun onFeedbackResult(requestKey: String, bundle: Bundle) {
        moveToFeedback()
    }

    /**
     * Reads the download result with the typed getParcelable on API 33 and later and a cast on
     * older releases. SUCCESS refreshes the downloaded-language list and flips offline mode; ERROR
     * opens the error dialog; anything else, including null, is ignored.
     */
    private fun onDownloadResult(key: String, bundle: Bundle) {
        val downloadLanguageState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("download_result", DownloadLanguageState::class.java)
        } else {
            bundle.getParcelable<Parcelable>("download_result") as? DownloadLanguageState
        }
        when (downloadLanguageState) {
            DownloadLanguageState.ERROR -> {
                handleShowDialogError()
            }

            DownloadLanguageState.SUCCESS -> {
                viewModel.fetchListDownloadedLanguage()
                viewModel.switchOfflineMode(!viewModel.isOfflineMode.value)
            }

            else -> {
            }
        }
    }

    /**
     * Routes a data-screen result: watch-reward shows the reward for more translations,
     * get-premium opens the purchase screen; other values are ignored.
     */
    private fun onDataScreenResult(requestKey: String, bundle: Bundle) {
        when (bundle.getString(DATA_SCREEN)) {
            ACTION_WATCH_REWARD -> {
                showReward(ActionStrategyAd.PLUS_NUM_TRANSLATION)
            }

            ACTION_GET_PREMIUM -> {
                moveToIap()
            }
        }
    }
    /**
     * Acts only when the keyboard state differs from the last handled one, so repeated inset
     * emissions with the same state do nothing.
     */
    private fun onKeyboardVisibilityChanged(changeStatus: Boolean) {
        if (changeStatus == lastKeyboardState) return
        if (changeStatus) {
            onKeyboardOn()
        } else {
            onKeyboardOff()
        }
        lastKeyboardState = changeStatus
    }

    /**
     * Enters input mode: the native ad and offline row are removed, the divider hidden, the
     * new-translate button gone and the action bar shown.
     */
    private fun onKeyboardOn() = with(binding) {
        flContainerAds.removeAllViews()
        if (divider3.visibility != View.INVISIBLE) {
            divider3.visibility = View.INVISIBLE
        }
        if (newTranslate.visibility != View.GONE) {
            newTranslate.visibility = View.GONE
        }
        if (flOfflineMode.visibility != View.INVISIBLE) {
            flOfflineMode.visibility = View.INVISIBLE
        }
        flOfflineMode.removeAllViews()
        if (flActionBottom.visibility != View.VISIBLE) {
            flActionBottom.visibility = View.VISIBLE
        }
        if (customAction?.isTranslateButtonVisible() == true) {
            customAction?.postActionGroupUpdate()
        }
    }

    /**
     * Shows or hides every result-related view together and sets the input's speak control the
     * same way. The character counter is always hidden here, whichever value is passed.
     */
    private fun outputVisible(isVisible: Boolean) = with(binding) {
        val lbTextCount = binding.edtTranslator.binding.lbTextCount
        if (lbTextCount.visibility != View.GONE) {
            lbTextCount.visibility = View.GONE
        }
        if (isVisible) {
            if (cardOutput.visibility != View.VISIBLE) cardOutput.visibility = View.VISIBLE
        } else if (cardOutput.visibility != View.GONE) {
            cardOutput.visibility = View.GONE
        }
        if (isVisible) {
            if (csCompleteTranslate.visibility != View.VISIBLE) csCompleteTranslate.visibility = View.VISIBLE
        } else if (csCompleteTranslate.visibility != View.GONE) {
            csCompleteTranslate.visibility = View.GONE
        }
        if (isVisible) {
            if (divider5.visibility != View.VISIBLE) divider5.visibility = View.VISIBLE
        } else if (divider5.visibility != View.GONE) {
            divider5.visibility = View.GONE
        }
        if (isVisible) {
            if (divider4.visibility != View.VISIBLE) divider4.visibility = View.VISIBLE
        } else if (divider4.visibility != View.GONE) {
            divider4.visibility = View.GONE
        }
        if (isVisible) {
            if (viewOfflineTranslate2.visibility != View.VISIBLE) viewOfflineTranslate2.visibility = View.VISIBLE
        } else if (viewOfflineTranslate2.visibility != View.GONE) {
            viewOfflineTranslate2.visibility = View.GONE
        }
        if (isVisible) {
            if (divider2.visibility != View.VISIBLE) divider2.visibility = View.VISIBLE
        } else if (divider2.visibility != View.GONE) {
            divider2.visibility = View.GONE
        }
        if (isVisible) {
            if (newTranslate.visibility != View.VISIBLE) newTranslate.visibility = View.VISIBLE
        } else if (newTranslate.visibility != View.GONE) {
            newTranslate.visibility = View.GONE
        }
        if (isVisible) {
            if (btFavorite.visibility != View.VISIBLE) btFavorite.visibility = View.VISIBLE
        } else if (btFavorite.visibility != View.GONE) {
            btFavorite.visibility = View.GONE
        }
        if (isVisible) {
            if (btShare.visibility != View.VISIBLE) btShare.visibility = View.VISIBLE
        } else if (btShare.visibility != View.GONE) {
            btShare.visibility = View.GONE
        }
        binding.edtTranslator.setSpeakOutput(isVisible)
    }

    /**
     * Turns each one-off view-model event into a screen action.
     */
    fun renderEventChannel(event: TranslatorEvent) {
        when (event) {
            is RecordEvent -> {
                launchAudioRecord()
            }
            is PasteEvent -> {
                handleActionPaste()
            }
            is FavoriteInputEvent -> {
                handleActionFavorite(event.model)
            }
            is HistoryInputEvent -> {
                handleActionHistory(event.model)
            }
            is CropTextInputEvent -> {
                handleActionCrop(event.text)
            }
            is ErrorEvent -> {
                // An SSL handshake failure or an HTTP 401 response shows txt_exception_date; any
                // other error shows the generic message.
                val isExceptionDate = (event.error is SSLHandshakeException || (event.error as? HttpException)?.code() == 401)
                if (isExceptionDate) {
                    FragmentResultBridge.showToast(requireContext(), getString(R.string.txt_exception_date))
                } else {
                    FragmentResultBridge.showToast(requireContext(), getString(R.string.something_wrong))
                }
            }
            is NotSupportEvent -> {
                // The sheet reports whichever side is unsupported, and its action reopens the
                // picker for that side with auto-detect disabled.
                val lang = if (event.isSourceNotSupport) {
                    viewModel.uiState.value.languageFrom
                } else {
                    viewModel.uiState.value.languageTo
                }

                NotSupportLanguageBottomSheet {
                    moveToSelectLanguage(event.isSourceNotSupport, lang, false)
                }.showDialog(childFragmentManager, NotSupportLanguageBottomSheet::class.java.name)
            }
            is ExpandInputEvent -> {
                handleActionExpandFloating(event.model)
            }
            is ChooseModelEvent -> {
                showDialogChooseModel()
            }
            is ShowRewardEvent -> {
                // The reward ad preload runs in its own coroutine and does not hold back the
                // routing below.
                viewLifecycleOwner.lifecycleScope.launch {
                    if (!AdsManager.isRewardAdReadyAsync()) {
                        rewardAd.loadAd("translate", null)
                    }
                }
                // Ad-free users go straight to purchase; otherwise the lock config picks the
                // reward dialog first, then purchase, and if neither flag is set nothing opens.
                if (viewModel.isRemoveAds()) {
                    moveToIap()
                } else {
                    if (AppConfigDefaults.lockIapConfig.showReward) {
                        showDialogLockAITranslate()
                    } else {
                        if (AppConfigDefaults.lockIapConfig.showIap) {
                            moveToIap()
                        }
                    }
                }
            }
            is SpeakOutputEvent -> {
                (ttsManager as TextToSpeechManager).speak(
                    event.textOutput, viewModel.uiState.value.languageTo.code, "LANGUAGE_TO"
                )
            }
            is TranslateSuccessEvent -> {
                // The shared counter lets successes on both screens add up; exactly the second
                // success requests the rating dialog, and later ones do not.
                shareViewModel.userTranslateSuccess += 1
                if (shareViewModel.userTranslateSuccess == 2) {
                    viewModel.handleShowDialogRate()
                }
            }
            is RateDialogEvent -> {
                handleShowDialogRate()
            }
            is PhraseInputEvent -> {
                handleActionPhrase(event.text)
            }
            is ReloadTask -> {
                showDialogRewardStrategy(ActionStrategyAd.UNLOCK_GPT)
            }
            is PhoneticRequestEvent -> {
                // Requests pronunciation and meaning for the current input and output in the
                // current language pair.
                val from = viewModel.uiState.value.languageFrom.code
                val to = viewModel.uiState.value.languageTo.code
                viewModel.getPhoneticAndOther(
                    viewModel.uiState.value.textInput, from, to, viewModel.uiState.value.textOutput
                )
            }
        }
    }

    /**
     * Draws the pronunciation, meaning and alternative-translation details. The swap button is
     * disabled while they load so the pair cannot change under a pending request.
     */
    fun renderPhoneticAndOtherUI(uiState: PhoneticAndOtherUiState) = with(binding) {
        val isLoading = uiState.isLoading


        binding.swapLanguageLayout.binding.icon.isEnabled = !isLoading
        if (!isLoading) binding.swapLanguageLayout.binding.icon.setImageResource(R.drawable.ic_switch_language)
        else binding.swapLanguageLayout.binding.icon.setImageResource(R.drawable.ic_switch_language_disable)

        edtTranslator.setStatusDetectLanguage(uiState.isLoading)

        val response = uiState.phoneticAndOtherResponse

        // Loading shows the details area with both shimmers, starting each only if it is not
        // already running.
        if (uiState.isLoading) {
            csCompleteTranslate.showDetails()

            if (binding.csCompleteTranslate.binding.shimmerMeaning.visibility != View.VISIBLE) {
                binding.csCompleteTranslate.binding.shimmerMeaning.visibility = View.VISIBLE
            }
            if (binding.csCompleteTranslate.binding.shimmerPronunciation.visibility != View.VISIBLE) {
                binding.csCompleteTranslate.binding.shimmerPronunciation.visibility = View.VISIBLE
            }

            if (!binding.csCompleteTranslate.binding.shimmerPronunciation.isShimmerStarted) {
                binding.csCompleteTranslate.binding.shimmerPronunciation.startShimmer()
            }
            if (!binding.csCompleteTranslate.binding.shimmerMeaning.isShimmerStarted) {
                binding.csCompleteTranslate.binding.shimmerMeaning.startShimmer()
            }
        } else {
            binding.csCompleteTranslate.hideDetails()
            binding.csCompleteTranslate.hideAlternative()
            binding.csCompleteTranslate.hideDetailShimmers()
            // With no response yet the function stops here, leaving the details and alternative
            // hidden.
            response ?: return@with
            binding.csCompleteTranslate.showDetails()
        }

        // A missing response or empty alternative text hides the alternative row.
        val hasAlternativeTranslate = !response?.otherTranslateText.isNullOrEmpty()
        if (hasAlternativeTranslate) {
            binding.csCompleteTranslate.showAlternative()
        } else {
            binding.csCompleteTranslate.hideAlternative()
        }
        val isShowAlternative = uiState.isShowAlternative
        // Shows the alternative text when toggled on, otherwise the main output; a null
        // alternative shows an empty string.
        binding.csCompleteTranslate.showTranslation(
            if (!isShowAlternative) viewModel.uiState.value.textOutput else response?.otherTranslateText
                ?: "", viewModel.uiState.value.languageTo.code
        )

        // The label and icon name the next action: show alternative while the main text is shown,
        // show previous while the alternative is shown.
        context?.let {
            val text = if (!isShowAlternative) it.getString(R.string.show_alternative) else it.getString(
                R.string.show_previous
            )
            val icon = if (!isShowAlternative) R.drawable.ic_alternative else R.drawable.ic_previous
            binding.csCompleteTranslate.binding.tvAlternative.text = text
            binding.csCompleteTranslate.binding.ivAlternative.setImageResource(icon)
        }


        // Pronunciation and meaning follow the toggle, using the current pair for the main text
        // and the other pair for the alternative.
        if (response != null) {
            if (!isShowAlternative) {
                handlePronunciationAndMeaning(
                    this@TranslatorFragment,
                    response.pronunciation?.currentPronunciation,
                    response.usageMeaning?.currentMeaning
                )
            } else {
                handlePronunciationAndMeaning(
                    this@TranslatorFragment,
                    response.pronunciation?.otherPronunciation,
                    response.usageMeaning?.otherMeaning
                )
            }

        }
    }

    /**
     * Updates the input card from uiState: source-language name, detect-language suggestion,
     * keyboard locale hint, and text after a swap.
     */
    private fun renderStateInputLayout(uiState: TranslateUiState) {
        binding.edtTranslator.apply {
            val onInputLayoutDrawn: () -> Unit = {}
            val languageFrom = uiState.languageFrom
            binding.tvLanguageFrom.text = context.getLanguageName(languageFrom.code)
            // An auto-detect source never shows the suggestion; INVISIBLE keeps its space.
            if (LanguageModel.isDetectLanguage(languageFrom)) {
                binding.llDetectLanguage.isInvisible = true
            } else {
                val languageDetected = uiState.languageDetect
                binding.tvLanguageDetect.text = languageDetected?.name
                // The detected language is suggested only when it differs from the source language
                if (languageDetected != null &&
                    binding.editTextToTranslate.text.toString().isNotEmpty() &&
                    languageDetected.code != languageFrom.code
                ) {
                    binding.llDetectLanguage.isVisible = true
                } else {
                    binding.llDetectLanguage.isInvisible = true
                }
            }
            // The keyboard is hinted with the source-language locale, e.g. code fr gives a French
            // keyboard hint where supported.
            binding.editTextToTranslate.imeHintLocales = LocaleList(Locale(languageFrom.code))
            if (!uiState.isTranslating) {
                LanguageModel.isDetectLanguage(languageFrom)
            }
            val stateText = uiState.textInput
            // After a swap the editor gets the new source text and the cursor moves to its end.
            if (uiState.isSwapLanguage) {
                binding.editTextToTranslate.setText(stateText)
                binding.editTextToTranslate.setSelection(binding.editTextToTranslate.length())
            }
            val isComplete = uiState.isComplete
            if (isComplete) {
                binding.editTextToTranslate.setSelection(binding.editTextToTranslate.length())
            }
            val currentText = textInput
            // After a swap a completed result is pushed again through setTextFrom; an incomplete
            // one only drops the keyboard when both texts are non-empty.
            if (uiState.isSwapLanguage) {
                if (isComplete) {
                    setTextFrom(stateText)
                } else if (stateText.isNotEmpty() && currentText.isNotEmpty()) {
                    binding.editTextToTranslate.hideSoftInput()
                }
            }
            // The listener removes itself at the first layout pass, so each render adds one that
            // fires once.
            binding.editTextToTranslate.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.editTextToTranslate.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    onInputLayoutDrawn()
                }
            })
        }
    }

    /**
     * Updates the result card: shimmer while translating or incomplete, otherwise the final text
     * with both cards at natural height and a scroll to the result.
     */
    private fun renderStateOutputLayout(uiState: TranslateUiState) {
        binding.csCompleteTranslate.apply {
            showTranslation(
                translation = uiState.textOutput,
                languageTo = uiState.languageTo.code
            )
            // Phonetic data is reset while a new result is pending, so stale pronunciation does
            // not sit next to new text.
            if (uiState.isTranslating || uiState.isComplete.not()) {
                viewModel.resetPhoneticResponse()
                if (!binding.shimmerLayout.isShimmerStarted) {
                    binding.shimmerLayout.startShimmer()
                }
                setSpeakingState(false)
            } else {
                hideTranslateShimmer()
                this@TranslatorFragment.binding.divider3.isVisible = false
                this@TranslatorFragment.binding.edtTranslator.setEditInputText(uiState.textInput)
                this@TranslatorFragment.binding.csCompleteTranslate.setTextLanguageTo(uiState.languageTo.code)
                layoutToWrapContent(this@TranslatorFragment.binding.cardInput)
                layoutToWrapContent(this@TranslatorFragment.binding.cardOutput)
                scrollToResult()
            }
        }
        binding.edtTranslator.binding.apply {
            // The limit notice follows the state's limitCharacter flag.
            if (uiState.limitCharacter) {
                textLimitSnack.isVisible = true
            } else {
                textLimitSnack.isVisible = false
            }
        }
    }

    /**
     * Runs for every uiState emission: swap bar, input card, result card, then the favorite icon.
     */
    fun renderUiState(uiState: TranslateUiState) {
        setupSwapLanguageLayout(uiState)
        renderStateInputLayout(uiState)
        renderStateOutputLayout(uiState)
        setStateFavorite(uiState.isFavorite)
    }

    /**
     * Waits 500 ms so the result card has been laid out, then scrolls to its top; the coroutine
     * ends with the view lifecycle.
     */
    private fun scrollToResult() {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(500)
            binding.nestedScrollView.smoothScrollTo(0, binding.cardOutput.top)
        }
    }

    private fun sendSwitchLanguageTracking(status: String) {
        AnalyticsTracker.logEvent("ft_translate_text", "switch_language_click", null, null, status)
    }

    /**
     * Filled star for a saved favorite, outline icon otherwise.
     */
    private fun setStateFavorite(isFavorite: Boolean) {
        binding.btFavorite.setImageResource(
            if (isFavorite) {
                R.drawable.ic_star_active
            } else {
                R.drawable.ic_favorite_translator
            }
        )
    }

    /**
     * Wires the input card: text updates, speak, paste, copy and focus handling.
     */
    private fun setupInputLayout() {
        binding.edtTranslator.apply {
            // Text set from outside resets the screen to input mode, clears AI data, and applies
            // result-mode layout if the keyboard is hidden.
            setOnInputTextUpdated {
                viewModel.translateWhenBackScreen = false
                buttonCloseInputClick()
                viewModel.updateTextInput(it)
                viewModel.updateResetDataFeatureAi()
                if (isKeyboardVisible().not()) {
                    onKeyboardOff()
                }
            }

            // These icons follow the input text only as it is when setup runs.
            val hasInputText = viewModel.uiState.value.textInput.isNotEmpty()

            binding.imvSpeak.apply {
                if (hasInputText) {
                    isVisible = true
                } else {
                    isVisible = false
                }
            }

            binding.imvCopy.apply {
                if (hasInputText) {
                    isVisible = true
                } else {
                    isVisible = false
                }
            }

            binding.imgCloseTextInput.apply {
                if (hasInputText) {
                    isVisible = true
                } else {
                    isVisible = false
                }
            }

            setOnSpeakClickListener {
                AnalyticsTracker.logEvent("ft_translate_text", "speak", bundleOf("from" to "speak_from"))

                this@TranslatorFragment.binding.csCompleteTranslate.setSpeakingState(false)
                (ttsManager as TextToSpeechManager).speak(it, viewModel.uiState.value.languageFrom.code, "LANGUAGE_FROM")
            }
            // Each edit logs typing, updates the view model, runs detection and refreshes the
            // translate button.
            bindTextChanges(
                onTextChanged = {
                    logInputTracking()
                    viewModel.updateTextInput(it)
                    viewModel.languageDetect(it)
                    showButtonTranslate()
                    if (it.trim().length >= 5000) {
                        binding.lbTextCount.text = SpannableString("${5000}/5000").apply {
                            setSpan(
                                ForegroundColorSpan(Color.RED),
                                0,
                                "${5000}".length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                },
                onFocused = { inputState ->
                    viewModel.resetPhoneticResponse()
                    this@TranslatorFragment.binding.csCompleteTranslate.clearPhoneticTexts()
                    if (inputState) {
                        viewModel.updateStatusComplete(false)
                        buttonCloseInputClick()
                        showButtonTranslate()
                        viewModel.updateResetDataFeatureAi()
                        this@TranslatorFragment.binding.viewOfflineTranslate2.isVisible = false
                        // The keyboard is requested 200 ms later, on the UI thread, instead of in
                        // the same pass as the visibility changes, and not once the view is gone.
                        viewLifecycleOwner.lifecycleScope.launch { delay(200); showKeyboard() }
                    } else {
                        if (this@TranslatorFragment.isKeyboardVisible()
                                .not() && this@TranslatorFragment.customAction?.isTranslateButtonVisible()!!.not()
                        ) {
                            this@TranslatorFragment.binding.viewOfflineTranslate2.isVisible = true
                        }
                    }
                },
            )
            setDetectLanguageToLanguage {
                handleDetectLanguageClick()
            }
            binding.imvPaste.setClickAction {
                AnalyticsTracker.logEvent("ft_translate_text", "paste_click", bundleOf("from" to "translator"))
                handleActionPaste()
            }
            // Copies the current input to the clipboard and confirms with a toast.
            val onCopyInputText: (String) -> Unit = {
                FragmentResultBridge.copyToClipboard(context, it)
                FragmentResultBridge.showToast(context, context.getString(R.string.copied))
            }
            binding.imvCopy.setOnClickListener {
                onCopyInputText(textInput)
            }
        }
    }

    /**
     * Wires the result card: model selection, expand, speaking and copying the output.
     */
    private fun setupOutputLayout() {
        binding.csCompleteTranslate.apply {
            setOnSelectModelClick {
                showDialogChooseModel()
            }
            setOnExpandClick {
                customAction?.showExpandLayout()
            }
            // The card is marked speaking before speech starts in the target language.
            setOnSpeakClick { text ->
                setSpeakingState(true)
                (ttsManager as TextToSpeechManager).speak(text, viewModel.uiState.value.languageTo.code, "LANGUAGE_TO")
            }
            val onCopyOutputText: (String) -> Unit = { text ->
                FragmentResultBridge.copyToClipboard(context, text)
                FragmentResultBridge.showToast(context, context.getString(R.string.copied))
            }
            binding.icCopy.setOnClickListener {
                onCopyOutputText(textOutput)
            }
        }
    }

    /**
     * Sets each text only when non-empty; null or empty hides that row.
     */
    private fun handlePronunciationAndMeaning(
        fragment: TranslatorFragment,
        pronunciation: String?,
        meaning: String?,
    ) {
        if (!pronunciation.isNullOrEmpty()) {
            fragment.binding.csCompleteTranslate.setPhoneticAndOtherTextPronunciation(pronunciation)
        } else {
            fragment.binding.csCompleteTranslate.binding.tvPronunciation.isVisible = false
        }
        if (!meaning.isNullOrEmpty()) {
            fragment.binding.csCompleteTranslate.setPhoneticAndOtherTextMeaning(meaning)
        } else {
            fragment.binding.csCompleteTranslate.binding.tvMeaning.isVisible = false
        }
    }

    /**
     * Builds the action bar and offline row, subscribes to keyboard changes, and wires focus,
     * touch, insets and child layouts.
     */
    private fun setupViews(): Unit = binding.run {
        customAction = CustomAction(requireContext()).also { it.initViews(requireContext()) }
        layoutOfflineMode = LayoutOfflineMode(requireContext()).also { it.initViews(requireContext()) }

        // The bottom frame is cleared first so only the newly created action bar is in it.
        flActionBottom.removeAllViews()
        flActionBottom.addView(customAction, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        flOfflineMode.addView(layoutOfflineMode, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        // For each keyboard change: padding, layout mode, banner config and banner visibility are
        // updated, and a visible keyboard marks the state incomplete.
        root.keyboardVisibilityFlow().onEach {
            updatePaddingBottom()
            onKeyboardVisibilityChanged(isKeyboardVisible())
            checkBannerCollapseConfig()
            handleVisibleBannerAds(isKeyboardVisible())

            if (isKeyboardVisible()) {
                viewModel.updateStatusComplete(false)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Returning false lets the touch reach the input's children after focus is requested.
        cardInput.setOnTouchListener { v, _ ->
            requestFocusWhenReady(v)
            false
        }

        if(shareViewModel.userBackTranslate>= DEFAULT_USER_BACK_RATE){
            viewModel.handleShowDialogRate()
        }

        // Focus on the editor enters input mode: phonetic data cleared, input card filled to the
        // available space, output hidden, offline row re-attached and the new-translate button
        // collapsed.
        edtTranslator.binding.editTextToTranslate.setOnFocusChangeListener { _, isFocus ->
            if(isFocus){
                viewModel.resetPhoneticResponse()
                csCompleteTranslate.clearPhoneticTexts()
                IKUtils.closeOldCollapse()
                layoutToMatchParent(cardInput)
                if(cardOutput.visibility != View.GONE){
                    cardOutput.visibility = View.GONE
                }
                flOfflineMode.removeAllViews()
                flOfflineMode.addView(layoutOfflineMode, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

                if(flOfflineMode.visibility != View.VISIBLE){
                    flOfflineMode.visibility = View.VISIBLE
                }

                newTranslate.expanded = false
                newTranslate.animateChange()
            }
        }

        setupInputLayout()
        setupOutputLayout()
        actionFloatNewTranslate()

        lFeatureAi.onItemClick = { setupViewsFeature(it) }

        // Lift the bottom bar above the keyboard and move the footer actions above the bar.
        ViewCompat.setOnApplyWindowInsetsListener(flActionBottom) { view, insets ->
            val insetKeyboardShow = insets.isVisible(WindowInsetsCompat.Type.ime())

            val keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val systemBarsHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            // The bar rises by the keyboard height minus the system bars, never below zero;
            // example: keyboard 900 px and bars 120 px give -780.
            val translationY = if (insetKeyboardShow) {
                -(keyboardHeight - systemBarsHeight).coerceAtLeast(0).toFloat()
            } else {
                0f
            }

            view.translationY = translationY

            flActionBottom.translationY =
                if (insetKeyboardShow) -flActionBottom.height.toFloat()
                else 0f

            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }

    /**
     * Runs on every uiState emission, re-applying the style, both languages and the three
     * listeners.
     */
    private fun setupSwapLanguageLayout(uiState: TranslateUiState) = binding.swapLanguageLayout.run {
        applyStyle(
            R.drawable.bg_ripple_round_12_blue,
            R.drawable.state_switch_language_blue,
            true
        )

        setLanguageFrom(uiState.languageFrom.code)
        setLanguageTo(uiState.languageTo.code)

        setOnLanguageFromClickListener(::moveToSelectLanguageFrom)
        setOnLanguageToClickListener(::moveToSelectLanguageTo)
        setOnSwapClickListener(::swapLanguage)
    }

    /**
     * Opens the picker for the source language with auto-detect allowed.
     */
    private fun moveToSelectLanguageFrom() {
        safeRun {
            val uiState = viewModel.uiState.value
            moveToSelectLanguage(
                true,
                uiState.languageFrom,
                true,
                TranslateFeature.FROM
            )
        }
    }

    /**
     * Opens the picker for the target language without auto-detect.
     */
    private fun moveToSelectLanguageTo() {
        safeRun {
            val uiState = viewModel.uiState.value
            moveToSelectLanguage(
                false,
                uiState.languageTo,
                false,
                TranslateFeature.TO
            )
        }
    }

    /**
     * A source set to auto-detect cannot be swapped; that attempt logs fail and shows a toast.
     */
    private fun swapLanguage() {
        viewModel.resetPhoneticResponse()
        binding.csCompleteTranslate.clearPhoneticTexts()
        val uiState = viewModel.uiState.value
        if (LanguageModel.isDetectLanguage(uiState.languageFrom)) {
            sendSwitchLanguageTracking("fail")

            FragmentResultBridge.showToast(requireContext(), getString(R.string.txt_des_error_swap_language))
            return
        }

        sendSwitchLanguageTracking("success")
        viewModel.swapLanguage()
    }

    private fun showDialogNoInternet() {
        NoInternetBottomSheet().showDialog(childFragmentManager, NoInternetBottomSheet::class.java.name)
    }

    /**
     * The dialog's watch-ads button shows the reward for the same action that opened it.
     */
    private fun showDialogRewardStrategy(actionStrategyAd: ActionStrategyAd) {
        StrategyAdsRewardDialog.show(childFragmentManager, actionStrategyAd).onClickWatchAds = {
            showReward(actionStrategyAd)
        }
    }

    /**
     * The button shows only for non-blank input while the output is hidden; example: "  " trims to
     * empty and hides it. An expanded bar is collapsed.
     */
    private fun showButtonTranslate() {
        val isLength = binding.edtTranslator.textInput.trim().isNotEmpty()
        val isShowButton = isLength && (binding.cardOutput.visibility != View.VISIBLE)

        customAction?.run {
            val btnTranslate = binding.btnTranslate

            if (isShowButton) {
                if (btnTranslate.visibility != View.VISIBLE) {
                    btnTranslate.visibility = View.VISIBLE
                }
            } else if (btnTranslate.visibility != View.GONE) {
                btnTranslate.visibility = View.GONE
            }
        }

        if (customAction?.isExpanded() == true) {
            customAction?.collapse()
        }
    }

    /**
     * Opens an AI-feature item as a new input: its translation goes to the result card, its source
     * text to the input.
     */
    private fun setupViewsFeature(it: FeatureAiModel)  {
        viewModel.resetPhoneticResponse()
        binding.csCompleteTranslate.clearPhoneticTexts()

        binding.csCompleteTranslate.setTextLanguageTo(it.translated)
        binding.edtTranslator.setTextFrom(it.sourceText)
        viewModel.updateTextInput(it.sourceText)

        // Launched in the fragment scope, not the view scope.
        lifecycleScope.launch {
            viewModel.updateStatusComplete(true)
        }
    }

    /**
     * Drops the keyboard and opens the picker with the current model; a selection is logged,
     * applied and saved.
     */
    private fun showDialogChooseModel() {
        binding.root.hideSoftInput()
        SelectModelDialog().apply {
            arguments = bundleOf("KEY_CURRENT_MODEL" to viewModel.modelGptState.value.currentAiModel)
            showDialog(this@TranslatorFragment.childFragmentManager, "SelectModelDialog")
        }.onSelectModel = { model ->
            logModelChooseTracking(model)
            viewModel.updateModelGpt(model)
            viewModel.saveCurrentModel(model)
        }
    }

    private fun showDialogReward() {
        // updateModelDefault runs before the dialog appears. Its close button re-applies the
        // current model (the default by then) and retries the translation.
        viewModel.updateModelDefault()
        val dialog = RewardDialog()
        dialog.showDialog(childFragmentManager, "reward_ads_dialog")
        dialog.apply {
            onPremiumCallback = { moveToIap() }
            onWatchAdsCallback = { showReward(ActionStrategyAd.N_A) }
            onCancelCallback = {
                viewModel.updateModelGpt(viewModel.modelGptState.value.currentAiModel)
                handleButtonTranslateClick()
            }
        }
    }

    /**
     * Shows the limit dialog with the current model's free-use count.
     */
    private fun showDialogLimitTranslateGPT() {
        val freeChatNumber = viewModel.modelGptState.value.currentAiModel.freeChatNumber
        val dialog = LimitNumberGptDialog()
        dialog.arguments = bundleOf("key_number_translate" to freeChatNumber)
        dialog.showDialog(childFragmentManager, "limit_number_gpt_dialog")
    }

    /**
     * The tag check keeps a second reward dialog from opening over one already showing.
     */
    private fun showDialogLockAITranslate() {
        if (childFragmentManager.findFragmentByTag("reward_ads_dialog") == null) {
            showDialogReward()
        }
    }

    /**
     * Counts the back press, clears the horizontal flag and shows an interstitial; when it is
     * dismissed showRateDialog decides whether to rate or leave.
     */
    override fun onBackPressed() {
        shareViewModel.userBackTranslate += 1
        shareViewModel.isFromHorizontalView = false
        showInterAdFor(
            interAd = this.interAd,
            fragment = this,
            screen = viewModel.adIdByScreen,
            showLoading = true,
            onDismiss = ::showRateDialog
        ) {
        }
    }

    /**
     * Result listeners are registered before the view exists. Positive feedback marks the click
     * and goes to the rating check; negative feedback shows a thank-you toast and leaves the
     * screen.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,): View {
        childFragmentManager.setFragmentResultListener("send_feedback_call_back", this) { _, bundle ->
            bundle.getBoolean("feedback_positive").let { positive ->
                if (positive) {
                    positiveRateClick = true
                    showRateDialog()
                } else {
                    FragmentResultBridge.showToast(requireContext(), getString(R.string.send_feedback_success))
                    handleBackStack()
                }
            }
        }

        // The offline-language download dialog reports its result under this key.
        childFragmentManager.setFragmentResultListener("download_language_callback", this, ::onDownloadResult)
        // The language screen reports a chosen language under this key.
        setFragmentResultListener(CALL_BACK_LISTENER, ::onBackScreenResume)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Order matters: setupViews creates the views that the observers, click handlers and ads use.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observerUiState()
        initTTs()
        startLoadWidgetAds()
        initReward()
        initButtonClick()
        initAds()
    }

    /**
     * The speech listener is reset and the keyboard dropped before the view goes; the window
     * returns to ADJUST_PAN for other screens.
     */
    override fun onDestroyView() {
        (ttsManager as TextToSpeechManager).resetListener()
        binding.root.clearFocusAndHideInput()
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        );
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        interAd.release()
    }

    /**
     * Speech stops whenever the screen is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        (ttsManager as TextToSpeechManager).stopSpeaking()
    }

    /**
     * Decides between the rating dialog and leaving. A missing or failing remote flag counts as
     * enabled, and only view, voice or paste entry actions qualify. Example: sessionApp 3 and
     * count 0 show the dialog and store 1; sessionApp 1 without a positive click leaves.
     */
    fun showRateDialog() {
        val saveRatingCount = sharePreferenceProvider.sharedPreferences.getInt(
            "KEY_SAVE_RATING_COUNT_SESSION", 0
        )

        val showRateDialog =
            runCatching { RemoteDataLoader.getRemoteData()["REMOTE_ENABLE_RATING_DIALOG"]?.getBoolean() }.getOrNull()
                ?: true

        val sessionApp = sharePreferenceProvider.sharedPreferences.getInt("KEY_SESSION_APP", 0)
        val isRated = sharePreferenceProvider.sharedPreferences.getBoolean("KEY_SAVE_POSITION_RATE", false)

        val needRequest = (viewModel.getActionFromBundle()
            ?.let { it == "ACTION_VIEW" || it == "ACTION_VOICE" || it == "ACTION_PASTE" } == true)
        if (showRateDialog && needRequest && viewModel.enableControlRate().not()) {
            if (isRated) {
                handleBackStack()
            } else if (((sessionApp == 1 && positiveRateClick) || sessionApp > 1) && saveRatingCount < 1) {
                val editor: SharedPreferences.Editor = sharePreferenceProvider.sharedPreferences.edit()
                editor.putInt("KEY_SAVE_RATING_COUNT_SESSION", 1)
                editor.apply()
                RatingAppDialog().showDialog(childFragmentManager, RatingAppDialog::class.java.name)
            } else {
                handleBackStack()
            }
        } else {
            handleBackStack()
        }
    }

    /**
     * The key depends on the enum order: ordinal 1 maps to the GPT-4 reward and ordinal 3 to the
     * extra-translations reward, so reordering ActionStrategyAd changes which key is used.
     */
    private fun showReward(action: ActionStrategyAd) {
        val key = when (action.ordinal) {
            1 -> "translate_gpt4_reward"
            3 -> "translate_n_time_reward"
            else -> "translate"
        }

        rewardAd.showAd(this.activity, key, AdsCallbackHandler(this, action))
    }

    // Pads the content so it stays above the soft keyboard.
    private fun updatePaddingBottom() {
        // Padding = status bar + screen height - visible bottom - 260 dp; example: 24 + 2400 -
        // 1500 - 780 (260 dp at density 3) gives 144 px.
        val rect = Rect()
        binding.root.getWindowVisibleDisplayFrame(rect)
        val heightPixels = binding.nestedScrollView.context.resources.displayMetrics.heightPixels
        val bottomPadding = ResourceUtils.getDimensionPixelSizeByName(resources, "status_bar_height") +
                heightPixels - rect.bottom - 260.0f.dpToPx()
        // Zero padding clears any earlier padding, and padding is set only when it changes,
        // avoiding extra layout passes.
        if (bottomPadding != 0) {
            if (binding.nestedScrollView.paddingBottom != bottomPadding) {
                binding.nestedScrollView.setPadding(0, 0, 0, bottomPadding)
            }
        } else {
            if (binding.nestedScrollView.paddingBottom != 0) {
                binding.nestedScrollView.setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * Dismisses a restored model picker, reloads ads if one was loaded, re-enables resume ads,
     * sets ADJUST_RESIZE, and re-enters result mode when output exists and reUpdateOutput is set.
     */
    override fun onResume() {
        super.onResume()

        childFragmentManager.findFragmentByTag("SelectModelDialog").let { dialog ->
            if (dialog is SelectModelDialog) {
                dialog.dismissAllowingStateLoss()
            }
        }

        if (adsViewNative?.isAdLoaded == true) {
            recallLoadAds()
        }

        ResumeAdManager.loadEnabled = true
        (activity as? MainActivity)?.setShowOpenAdWhenConfigurationChange(true)

        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        if (viewModel.uiState.value.textOutput.isNotBlank() && viewModel.reUpdateOutput) {
            handleUIWhenTranslate()
        }
    }

    /**
     * ADJUST_RESIZE is also set on pause, so it stays set until onDestroyView switches the window
     * to ADJUST_PAN.
     */
    override fun onPause() {
        super.onPause()
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
