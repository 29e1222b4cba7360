/*
 * Shows a dimmed popup at the top of the screen that translates either text chosen through the
 * system "process text" menu or text typed into its query field. onCreate first sets up the window
 * and then picks how the layout is shown. It then starts four lifecycle-bound collectors on the
 * view model and wires the click handlers and input listeners. Typed text goes to the view model
 * and the keyboard action asks it to translate; the view model's flows come back through
 * renderUiState, renderTranslateState and renderLanguageList to update labels, spinners and the
 * shimmer. String-action broadcasts tell other components when to hide or show, when the language
 * changed and when usage should reload.
 */
package com.dortalor.app.translate_3.floating.background

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dortalor.android.datasourceadapter.background.BackgroundProcessTextActivityBase
import com.dortalor.android.datasourceadapter.background.BackgroundSpeechListener
import com.dortalor.android.datasourceadapter.binding.BackgroundProcessTextBinding
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.ui.FragmentResultBridge.copyText
import com.dortalor.android.datasourceadapter.language.getLanguageName
import com.dortalor.android.datasourceadapter.ui.FragmentResultBridge.shareTranslation
import com.dortalor.android.datasourceadapter.ui.FragmentResultBridge.showToast
import com.dortalor.android.datasourceadapter.ads.ResumeAdManager
import com.dortalor.android.datasourceadapter.util.dpToPx
import com.dortalor.android.datasourceadapter.floating.ItemSelectedListener
import com.dortalor.android.datasourceadapter.floating.WindowParams
import com.dortalor.android.datasourceadapter.languageselector.LanguageAdapter
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2
import com.dortalor.android.datasourceadapter.marker.TranslateError
import com.dortalor.android.datasourceadapter.translate.TranslateIdle
import com.dortalor.android.datasourceadapter.translate.TranslateLoading
import com.dortalor.android.datasourceadapter.marker.TranslateSuccess
import com.dortalor.android.datasourceadapter.prefs.LanguagePrefs
import com.dortalor.android.datasourceadapter.translatemodel.LanguageModels
import com.dortalor.android.datasourceadapter.yn.TranslatorUiState
import com.dortalor.android.datasourceadapter.ui.FragmentResultBridge
import com.dortalor.android.datasourceadapter.tts.SpeechCallback
import com.dortalor.android.datasourceadapter.tts.TextToSpeechManager
import com.dortalor.app.translate_3.MainActivity
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.domain.model.TranslateFloatingExpandModel
import com.dortalor.app.translate_3.extension.clearFocusAndHideInput
import com.dortalor.app.translate_3.extension.requestFocusWhenReady
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.extension.setTextColorFromRes
import com.dortalor.app.translate_3.floating.ext.addQueryActionListener
import com.dortalor.app.translate_3.floating.ext.addQueryChangedCallbackListener
import com.dortalor.app.translate_3.model.StateTranslate
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class BackgroundProcessTextActivity : BackgroundProcessTextActivityBase() {

    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    @Inject
    lateinit var ttsManager: TextToSpeechManager

    /**
     * Set only in the non-"process text" branch of handleProcessTextIntent, which is why onDestroy
     * checks isInitialized before removing the view.
     */
    private lateinit var windowManager: WindowManager

    /**
     * One inflated layout serves both display modes: it is either the activity's content view or a
     * view added straight to the WindowManager.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { BackgroundProcessTextBinding.inflate(layoutInflater) }

    private val viewModel: BackgroundFloatingViewModel by viewModels()

    /**
     * Turns false on the first non-empty text change and is never set back to true.
     */
    private var isFirstTyping = true

    private val ttsSpeakListener: SpeechCallback = BackgroundSpeechListener()

    /**
     * Built lazily because it needs sharePreferenceProvider, which exists only once injection has
     * run; the source adapter below differs only in its boolean argument.
     */
    private val targetLanguageAdapter by lazy {
        LanguageAdapter(
            this,
            sharePreferenceProvider,
            false,
        )
    }
    private val sourceLanguageAdapter by lazy {
        LanguageAdapter(
            this,
            sharePreferenceProvider,
            true
        )
    }

    /**
     * The title feature and window attributes are set before super.onCreate; AppCompat needs
     * supportRequestWindowFeature before any content is installed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        removeWindowTitle()
        adjustDimBackground(true)
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate because it uses the view model and may call setContentView.
        handleProcessTextIntent()
        setFinishOnTouchOutside(true)
        // The resume ad stays off while this popup exists; onDestroy turns it back on.
        ResumeAdManager.loadEnabled = false

        observeUiState()
        setupActions()
        renderQueryInput()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the overlay mode added binding.root to the WindowManager; in content-view mode the
        // activity's own window owns the view.
        if (::windowManager.isInitialized) {
            windowManager.removeView(binding.root)
        }
        ttsManager.resetListener()
        ResumeAdManager.loadEnabled = true
    }

    override fun onResume() {
        super.onResume()
        // Each resume writes the view model's current textInput back into the field.
        binding.queryInput.setText(viewModel.uiState.value.textInput)
    }

    override fun onStop() {
        super.onStop()
        // Speech stops as soon as the popup is no longer visible.
        ttsManager.stopSpeaking()
    }


    private fun removeWindowTitle() {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    /**
     * With activate true the window is dimmed by half, pinned to the top and sized to 90% of the
     * screen width, e.g. 1080 px wide gives (1080 * 0.9).toInt() = 972 px.
     */
    private fun adjustDimBackground(activate: Boolean) {
        if (activate) {
            val layoutParams = this.window.attributes
            layoutParams.dimAmount = 0.5f
            layoutParams.gravity = Gravity.TOP
            layoutParams.width = (resources.displayMetrics.widthPixels * 0.9).toInt() // 90% screen width
            window?.attributes = layoutParams
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.attributes = layoutParams
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    private fun closeBackground() {
        finish()
        // Zero animation ids right after finish suppress the exit transition.
        overridePendingTransition(0, 0)
    }

    /**
     * For ACTION_PROCESS_TEXT the layout becomes the content view, and non-empty selected text is
     * stored, translated at once and followed by a "hide_instant_translate" broadcast; a null or
     * empty extra leaves the popup idle. Any other intent instead adds the layout to the
     * WindowManager with full-screen params, 16 dp side padding and a translucent background, and
     * no content view is set.
     */
    private fun handleProcessTextIntent() {
        if (intent?.action == Intent.ACTION_PROCESS_TEXT) {
            setContentView(binding.root)
            intent.getStringExtra(Intent.EXTRA_PROCESS_TEXT)?.let {
                if (it.isNotEmpty()) {
                    viewModel.updateTextInput(it)
                    viewModel.translateText(it)
                    sendBroadcast(Intent("hide_instant_translate"))
                }
            }
        } else {
            windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
            binding.translationLayout.setPadding(
                16f.dpToPx(),
                0,
                16f.dpToPx(),
                0
            )
            binding.translationLayout.setBackgroundResource(R.color.neutral_1_opacity_70)
            windowManager.addView(
                binding.root,
                WindowParams.fullscreenParams.apply {
                    gravity = Gravity.TOP
                }
            )
        }
    }

    /**
     * Every handler reads viewModel.uiState.value at click time, so it acts on the latest state
     * rather than on values captured when the handlers were set up.
     */
    private fun setupActions() {
        ttsManager.setListener(ttsSpeakListener)

        binding.apply {
            icShare.setClickAction {
                shareTranslation(
                    this@BackgroundProcessTextActivity,
                    viewModel.uiState.value.languageFrom.name,
                    viewModel.uiState.value.textInput,
                    viewModel.uiState.value.languageTo.name,
                    viewModel.uiState.value.textOutput
                )
            }
            icExpand.setClickAction {
                startActionExpand()
            }
            icCopy.setClickAction {
                copyText(this@BackgroundProcessTextActivity, viewModel.uiState.value.textOutput)
                showToast(this@BackgroundProcessTextActivity, getString(R.string.copied))
            }
            // Nothing is spoken for empty output; the third argument tags which side the utterance
            // belongs to.
            icSpeakOutput.setClickAction {
                if (viewModel.uiState.value.textOutput.isNotEmpty()) {
                    ttsManager.speak(
                        viewModel.uiState.value.textOutput,
                        viewModel.uiState.value.languageTo.code,
                        "LANGUAGE_TO"
                    )
                }
            }

            imvSpeakInput.setClickAction {
                if (viewModel.uiState.value.textInput.isNotEmpty()) {
                    ttsManager.speak(
                        viewModel.uiState.value.textInput,
                        viewModel.uiState.value.languageFrom.code,
                        "LANGUAGE_FROM"
                    )
                }
            }
            swapLanguageIcon.setClickAction {
                viewModel.swapLanguage()
            }

            // Setting TranslateIdle makes renderTranslateState hide the divider and output layout,
            // so clearing the input also closes the result area.
            imgCloseTextInput.setClickAction {
                queryInput.text?.clear()
                viewModel.updateStateTranslate(TranslateIdle)
            }

            // Tapping the layout broadcasts "show_instant_translate" and then closes the popup.
            translationLayout.setClickAction {
                sendBroadcast(Intent("show_instant_translate"))
                finish()
            }
        }
    }

    /**
     * Each collector runs inside repeatOnLifecycle(STARTED), so it is cancelled at onStop and
     * relaunched at onStart, logging again on every restart.
     */
    private fun observeUiState() {
        val uiState = viewModel.uiState
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                LoggerProvider2.log("Start collecting...")
                uiState.collect { state ->
                    renderUiState(state)
                }
            }
        }

        // Collect state translate
        val stateTranslate = viewModel.stateTranslate
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                LoggerProvider2.log("Start collecting...")
                stateTranslate.collect { state ->
                    renderTranslateState(state)
                }
            }
        }

        val uiListLanguage = viewModel.uiListLanguage
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                LoggerProvider2.log("Start collecting...")
                uiListLanguage.collect { languageList ->
                    renderLanguageList(languageList)
                }
            }
        }

        val eventFlow = viewModel.eventFlow
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                LoggerProvider2.log("Start collecting...")
                // The events are collected with an empty body, so no event changes the UI here.
                eventFlow.collect { }
            }
        }
    }

    fun renderUiState(state: TranslatorUiState) {
        renderStateInputLayout(state)
        renderStateOutputLayout(state)
    }

    /**
     * The divider and output area show for Loading, Success and Error and hide for Idle. On Error
     * the message is written into tvCompleteTranslate, but renderStateOutputLayout also writes
     * uiState.textOutput into that same view, so a later uiState emission replaces it.
     */
    fun renderTranslateState(state: StateTranslate) {
        val isLoading = state is TranslateLoading
        val isVisible = isLoading || state is TranslateSuccess || state is TranslateError

        binding.dividerViewMiddle.setVisibleOrGone(isVisible)
        binding.csOutputLayout.setVisibleOrGone(isVisible)

        when (state) {
            is TranslateSuccess -> {
                AnalyticsTracker.logQuickTranslate("quick_popup_translate", true, "yes")
                binding.shimmerLayout.setVisibleOrGone(false)
                binding.tvCompleteTranslate.setTextColorFromRes(R.color.primary)
                sendBroadcast(Intent("subject_reload_times_usage"))
            }

            is TranslateError -> {
                AnalyticsTracker.logQuickTranslate("quick_popup_translate", false, "yes")
                binding.shimmerLayout.setVisibleOrGone(false)
                binding.tvCompleteTranslate.setTextColorFromRes(R.color.red)
                binding.tvCompleteTranslate.text = state.message
            }

            is TranslateLoading -> {
                binding.shimmerLayout.setVisibleOrGone(true)
            }

            TranslateIdle -> {
                // Do nothing for idle state
            }
        }
    }

    // Changes the visibility only when it differs from the current one
    private fun View.setVisibleOrGone(visible: Boolean) {
        if (visible) {
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
            }
        } else if (visibility != View.GONE) {
            visibility = View.GONE
        }
    }

    /**
     * Each emitted list refills both spinners and reattaches their adapters and listeners.
     */
    fun renderLanguageList(languageList: List<LanguageModel>) {
        initAdapterLanguageSource(languageList)
        initAdapterLanguageTarget(languageList)
    }

    private fun initAdapterLanguageSource(languageList: List<LanguageModel>) {
        // Falls back to the detect-language model when no source language is saved.
        val initialSelectedLanguage = LanguagePrefs.getLanguageFrom(sharePreferenceProvider) ?:
            LanguageModels.createDetectLanguage()

        sourceLanguageAdapter.apply {
            items.clear()
            items.addAll(languageList)
            notifyDataSetChanged()
        }

        with(binding.sourceLanguageSpinner) {
            adapter = sourceLanguageAdapter
            onItemSelectedListener = ItemSelectedListener { position, _ ->
                viewModel.updateLanguageSourceSelected(position)

                binding.queryInput.clearFocusAndHideInput()
                sendBroadcast(Intent("SUBJECT_CHANGE_LANGUAGE_QUICK_TRANSLATE"))
            }

            // Set cursor on the position of initial language
            setSelection(languageList.indexOfFirst { it.code == initialSelectedLanguage.code })
        }
    }

    private fun initAdapterLanguageTarget(languageList: List<LanguageModel>) {
        // The "DETECT" entry is dropped, so positions here index the filtered list: for [DETECT,
        // en, fr] the target list is [en, fr], and picking fr passes position 1, not 2.
        val listTargetLanguage = languageList.filter { it.code != "DETECT" }
        val initialSelectedLanguage = LanguagePrefs.getLanguageTo(sharePreferenceProvider) ?:
            LanguageModels.createDefaultSourceLanguage()

        targetLanguageAdapter.apply {
            items.clear()
            items.addAll(listTargetLanguage)
            notifyDataSetChanged()
        }

        with(binding.targetLanguageSpinner) {
            adapter = targetLanguageAdapter
            onItemSelectedListener = ItemSelectedListener { position, _ ->
                viewModel.updateLanguageTargetSelected(position)
                sendBroadcast(Intent("SUBJECT_CHANGE_LANGUAGE_QUICK_TRANSLATE"))
            }

            // Set cursor on the position of initial language
            setSelection(listTargetLanguage.indexOfFirst { it.code == initialSelectedLanguage.code })
        }
    }

    /**
     * Positions come from the adapters' current items using the models' equals, so an indexOf
     * result of -1 is passed on unchanged when a language is not among the items.
     */
    private fun renderStateInputLayout(uiState: TranslatorUiState) {
        binding.apply {
            // source language name
            tvLanguageFrom.text = getLanguageName(uiState.languageFrom.code)

            val positionLanguageFrom = sourceLanguageAdapter.items.indexOf(uiState.languageFrom)
            sourceLanguageSpinner.setSelection(positionLanguageFrom)

            val positionLanguageTo = targetLanguageAdapter.items.indexOf(uiState.languageTo)
            targetLanguageSpinner.setSelection(positionLanguageTo)
        }
    }

    private fun renderStateOutputLayout(uiState: TranslatorUiState) {
        // update UI target language and output text
        binding.tvLanguageTo.text = getLanguageName(uiState.languageTo.code)
        binding.tvCompleteTranslate.text = uiState.textOutput
    }

    /**
     * Waits 150 ms before asking for focus; the coroutine is cancelled with lifecycleScope if the
     * activity is destroyed first.
     */
    fun showKeyBoard() {
        lifecycleScope.launch {
            delay(150)
            requestFocusWhenReady(binding.queryInput)
        }
    }

    /**
     * The listeners get the launched coroutine as their scope, so they live until lifecycleScope
     * is cancelled; onCreate ignores the returned Job.
     */
    private fun renderQueryInput(): Job {
        return lifecycleScope.launch {
            binding.queryInput.apply {
                setRawInputType(InputType.TYPE_CLASS_TEXT)

                addQueryChangedCallbackListener(
                    this@launch,
                    { text ->
                        if (isFirstTyping && text.isNotEmpty()) {
                            isFirstTyping = false
                        }

                        viewModel.updateTextInput(text)
                    },
                    { }
                )

                addQueryActionListener(
                    this@launch,
                    { text ->
                        viewModel.updateTyping(true)
                        // The keyboard action marks the user as typing and translates the text as
                        // it stands.
                        viewModel.translateText(text)
                    }
                )

                onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus)  {
                        // Focusing the field while it holds text resets the state to
                        // TranslateIdle, which hides the previous result until the next
                        // translation.
                        if (viewModel.uiState.value.textInput.isNotEmpty()) {
                            viewModel.updateStateTranslate(TranslateIdle)
                        }
                    }
                }
            }
        }
    }

    /**
     * Languages come from the saved preferences, with the same fallbacks as the spinners, not from
     * the view model state, while both texts are read straight from the views. The current time in
     * milliseconds becomes the model's timestamp.
     */
    private fun startActionExpand(needToTranslate: Boolean = false) {
        val requestCode = System.currentTimeMillis()

        val sourceLanguage = LanguagePrefs.getLanguageFrom(sharePreferenceProvider) ?:
            LanguageModels.createDetectLanguage()
        val targetSourceLanguage = LanguagePrefs.getLanguageTo(sharePreferenceProvider) ?:
            LanguageModels.createDefaultSourceLanguage()
        val queryInput = binding.queryInput.text.toString()
        val outputText = binding.tvCompleteTranslate.text.toString()

        val dataModel = TranslateFloatingExpandModel(
            timeStamp = requestCode,
            languageFrom = sourceLanguage,
            languageTo = targetSourceLanguage,
            text = queryInput,
            translatedText = outputText,
            needToTranslate = needToTranslate
        )

        val intent = Intent(this@BackgroundProcessTextActivity, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // NEW_TASK lets the popup start MainActivity in its own task, and CLEAR_TOP with
        // SINGLE_TOP reuses an existing instance while dropping activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("ACTION_EXTRA_KEY", "TranslatorFragment")
        intent.putExtra("ACTION_FROM_FLOATING_KEY", "quick_translate_popup")
        intent.putExtra("ACTION_EXPAND_FLOATING_KEY", dataModel)

        // Other components hide their result first, MainActivity opens with the expand model, and
        // the popup then closes with no animation.
        sendBroadcast(Intent("hide_result_instant_translate"))
        startActivity(intent)
        closeBackground()
    }

}
