package com.dortalor.app.translate_3.presentation.translator

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.LocaleList
import android.speech.RecognizerIntent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.dortalor.android.datasourceadapter.binding.TranslatorBinding
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.keyboard.isKeyboardOpen
import com.dortalor.android.datasourceadapter.rewardad.RewardAdManager
import com.dortalor.android.datasourceadapter.translate2.TranslateUiState
import com.dortalor.android.datasourceadapter.util.copyToClipboard
import com.dortalor.android.datasourceadapter.util.getLanguageName
import com.dortalor.android.datasourceadapter.workdb.CompositeAdapter
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.extension.hideKeyboard
import com.dortalor.app.translate_3.extension.moveCursorToEnd
import com.dortalor.app.translate_3.extension.setOnSafeClickListener
import com.dortalor.app.translate_3.presentation.translator.widget.CustomAction
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TranslatorFragment :
    BaseFragmentViewBinding<TranslatorBinding>(TranslatorBinding::inflate) {

    /**
     * Created on first use, not when the fragment is constructed.
     */
    private val rewardAd by lazy { RewardAdManager() }

    private var customAction: CustomAction? = null

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED; registering later throws.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (data != null) {
                    val resultText: ArrayList<String>? =
                        data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)

                    // Only the first entry of the recognizer's results is used. A null or empty
                    // list starts no translation. The translate button handling runs before the
                    // voice text is passed on.
                    resultText?.getOrNull(0)?.let { text ->
                        handleButtonTranslateClick()
                        viewModel.translateFromVoice(text)
                    }
                }
            }
        }

    private fun renderStateInputLayout(uiState: TranslateUiState) {
        binding.inputLayout.apply {
            val onInputLayoutDrawn: () -> Unit = {}
            val languageFrom = uiState.languageFrom
            binding.tvLanguageFrom.text = context.getLanguageName(languageFrom.code)
            if (LanguageModel.isAutoDetect(languageFrom)) {
                // isInvisible keeps the row's space, so the layout doesn't jump when the
                // suggestion appears or disappears.
                binding.layoutDetectLanguage.isInvisible = true
            } else {
                val languageDetected = uiState.languageDetected
                binding.tvLanguageDetected.text = languageDetected?.name
                // The detected language is suggested only when it differs from the source language
                if (languageDetected != null &&
                    binding.edtInput.text.toString().isNotEmpty() &&
                    languageDetected.code != languageFrom.code
                ) {
                    binding.layoutDetectLanguage.isVisible = true
                } else {
                    binding.layoutDetectLanguage.isInvisible = true
                }
            }
            // Hints the keyboard to use the source language. For the auto-detect entry this is
            // whatever locale its code produces.
            binding.edtInput.imeHintLocales = LocaleList(Locale(languageFrom.code))
            if (!uiState.isTranslating) {
                LanguageModel.isAutoDetect(languageFrom)
            }
            val stateText = uiState.textInput
            // The field is overwritten only when the state asks for it, so ordinary renders don't
            // replace what the user is typing or move the cursor.
            if (uiState.shouldSetTextInput) {
                binding.edtInput.setText(stateText)
                binding.edtInput.moveCursorToEnd()
            }
            val isComplete = uiState.isComplete
            if (isComplete) {
                binding.edtInput.moveCursorToEnd()
            }
            val currentText = textInput
            // After a swap, a complete translation puts the state text into the source field. An
            // unfinished one only hides the keyboard, and only when both the state text and the
            // field are non-empty.
            if (uiState.isLanguageSwapped) {
                if (isComplete) {
                    setTextFrom(stateText)
                } else if (stateText.isNotEmpty() && currentText.isNotEmpty()) {
                    binding.edtInput.hideKeyboard()
                }
            }
            binding.edtInput.viewTreeObserver.addOnGlobalLayoutListener {
                onInputLayoutDrawn()
            }
        }
    }

    private fun renderStateOutputLayout(uiState: TranslateUiState) {
        binding.outputLayout.apply {
            showTranslation(
                result = uiState.textOutput,
                langCode = uiState.languageTo.code
            )
            // A result still being produced or not yet complete shows the shimmer and clears any
            // phonetic data. Only a complete, idle state reveals and scrolls to the output.
            if (uiState.isTranslating || uiState.isComplete.not()) {
                viewModel.resetPhoneticResponse()
                // The guard keeps repeated renders during a translation from restarting the
                // shimmer animation.
                if (!binding.shimmerLayout.isShimmerStarted) {
                    binding.shimmerLayout.startShimmer()
                }
                setSpeakingState(false)
            } else {
                hideTranslateShimmer()
                this@TranslatorFragment.binding.divider3.isVisible = false
                this@TranslatorFragment.binding.inputLayout.setEditInputText(uiState.textInput)
                this@TranslatorFragment.binding.outputLayout.setTextLanguageTo(uiState.languageTo.code)
                layoutToWrapContent(this@TranslatorFragment.binding.cardInput)
                layoutToWrapContent(this@TranslatorFragment.binding.cardOutput)
                scrollToResult()
            }
        }
        binding.inputLayout.binding.apply {
            // The limit notice follows uiState.limitCharacter on every render.
            if (uiState.limitCharacter) {
                textLimitSnack.isVisible = true
            } else {
                textLimitSnack.isVisible = false
            }
        }
    }

    /**
     * Rendering order is swap controls, input, output, then favorite icon.
     */
    fun renderUiState(uiState: TranslateUiState) {
        setupSwapLanguageLayout(uiState)
        renderStateInputLayout(uiState)
        renderStateOutputLayout(uiState)
        setStateFavorite(uiState.isFavorite)
    }

    private fun scrollToResult() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The scroll reads cardOutput.top only after the delay, so it uses the position after
            // the wrap-content changes above. The coroutine is tied to the view lifecycle and is
            // cancelled if the view is destroyed first.
            delay(500)
            binding.scrollView.smoothScrollTo(0, binding.cardOutput.top)
        }
    }

    private fun sendSwitchLanguageTracking(status: String) {
        AnalyticsTracker.logEvent(
            categorySlug = "ft_translate_text",
            stringSlug = "switch_language_click",
            status = status
        )
    }

    private fun setStateFavorite(isFavorite: Boolean) {
        binding.favoriteButton.setImageResource(
            if (isFavorite) {
                R.drawable.ic_star_active
            } else {
                R.drawable.ic_favorite_translator
            }
        )
    }

    private fun setupInputLayout() {
        binding.inputLayout.apply {
            setOnInputTextUpdated {
                viewModel.setTranslateWhenBackScreen(false)
                buttonCloseInputClick()
                viewModel.updateTextInput(it)
                viewModel.updateResetDataFeatureAi()
                if (isKeyboardOpen().not()) {
                    onKeyboardOff()
                }
            }

            // Read once at setup, so these three buttons reflect only the text present when the
            // layout is configured.
            val hasInputText = viewModel.uiState.value.textInput.isNotEmpty()

            binding.speakButton.apply {
                if (hasInputText) {
                    isVisible = true
                } else {
                    isVisible = false
                }
            }

            binding.copyButton.apply {
                if (hasInputText) {
                    isVisible = true
                } else {
                    isVisible = false
                }
            }

            binding.clearButton.apply {
                if (hasInputText) {
                    isVisible = true
                } else {
                    isVisible = false
                }
            }

            setOnSpeakClickListener {
                AnalyticsTracker.logEvent(
                    categorySlug = "ft_translate_text",
                    stringSlug = "speak",
                    data = mapOf("from" to "speak_from")
                )

                // Clears the output's speaking indicator, since only the input text is being
                // spoken now.
                this@TranslatorFragment.binding.outputLayout.setSpeakingState(false)
                ttsManager.speak(
                    text = it, language = viewModel.uiState.value.languageFrom.code,
                    langRequest = "LANGUAGE_FROM",
                )
            }
            bindTextChanges(
                onTextChanged = {
                    logInputTracking()
                    viewModel.updateTextInput(it)
                    viewModel.languageDetect(it)
                    showButtonTranslate()
                    if (it.trim().length >= 5000) {
                        SpannableString("${5000}/5000").apply {
                            setSpan(
                                ForegroundColorSpan(Color.RED),
                                0,
                                "${5000}".length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                },
                onInputStateChanged = { inputState ->
                    viewModel.resetPhoneticResponse()
                    this@TranslatorFragment.binding.outputLayout.clearPhoneticTexts()
                    if (inputState) {
                        // Focusing the input marks the current translation as incomplete and
                        // resets AI feature data before the keyboard opens.
                        viewModel.updateStatusComplete(false)
                        buttonCloseInputClick()
                        showButtonTranslate()
                        viewModel.updateResetDataFeatureAi()
                        this@TranslatorFragment.binding.helperView.isVisible = false
                        // The keyboard is requested 200 ms later, on the UI thread, instead of in
                        // the same pass as the visibility changes.
                        this@TranslatorFragment.binding.root.postDelayed({
                            runOnUI {
                                this@TranslatorFragment.binding.inputLayout.showKeyboard()
                            }
                        }, 200)
                    } else {
                        if (this@TranslatorFragment.isKeyboardOpen()
                                .not() && this@TranslatorFragment.customAction?.isTranslateButtonVisible()!!.not()
                        ) {
                            this@TranslatorFragment.binding.helperView.isVisible = true
                        }
                    }
                },
            )
            setDetectLanguageToLanguage {
                handleDetectLanguageClick()
            }
            binding.pasteButton.setOnSafeClickListener {
                AnalyticsTracker.logEvent(
                    categorySlug = "ft_translate_text",
                    stringSlug = "paste_click",
                    data = mapOf("from" to "translator")
                )
                handleActionPaste()
            }
            val onCopyInputText: (String) -> Unit = {
                context.copyToClipboard(it)
                CompositeAdapter.createCopySuccessToast(context).show()
            }
            // This is the input layout's own copy button. The output layout wires a separate one
            // below.
            binding.copyButton.setOnClickListener {
                onCopyInputText(textInput)
            }
        }
    }

    private fun setupOutputLayout() {
        binding.outputLayout.apply {
            setOnSelectModelClick {
                showDialogChooseModel()
            }
            setOnExpandClick {
                customAction?.showExpandLayout()
            }
            setOnSpeakClick { text ->
                setSpeakingState(true)
                ttsManager.speak(
                    text = text, language = viewModel.uiState.value.languageTo.code,
                    langRequest = "LANGUAGE_TO",
                )
            }
            val onCopyOutputText: (String) -> Unit = { text ->
                context.copyToClipboard(text)
                CompositeAdapter.createCopySuccessToast(context).show()
            }
            binding.copyButton.setOnClickListener {
                onCopyOutputText(textOutput)
            }
        }
    }

    private fun handlePronunciationAndMeaning(
        fragment: TranslatorFragment,
        pronunciation: String?,
        meaning: String?,
    ) {
        // Empty or null pronunciation and meaning hide their views rather than showing a blank
        // line.
        if (!pronunciation.isNullOrEmpty()) {
            fragment.binding.outputLayout.setPhoneticAndOtherTextPronunciation(pronunciation)
        } else {
            fragment.binding.outputLayout.binding.tvPronunciation.isVisible = false
        }
        if (!meaning.isNullOrEmpty()) {
            fragment.binding.outputLayout.setPhoneticAndOtherTextMeaning(meaning)
        } else {
            fragment.binding.outputLayout.binding.tvMeaning.isVisible = false
        }
    }
}
