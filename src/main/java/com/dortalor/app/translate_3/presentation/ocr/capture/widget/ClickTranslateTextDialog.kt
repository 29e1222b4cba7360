/*
 * Shows an input text beside its translation, with the source and target language names and
 * buttons to speak, copy or share them. Both texts come from the fragment arguments, and the
 * languages come from saved preferences, with defaults when none are stored. Speech runs through
 * the injected SpeechContract, and onDestroyView stops it and resets its listener. Copy and share
 * each close the dialog when they finish.
 */
package com.dortalor.app.translate_3.presentation.ocr.capture.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.dortalor.android.datasourceadapter.binding.DialogClickTranslateTextBinding
import com.dortalor.android.datasourceadapter.prefs.LanguagePrefs
import com.dortalor.android.datasourceadapter.tts.SpeechContract
import com.dortalor.android.datasourceadapter.translatemodel.LanguageModels
import com.dortalor.android.datasourceadapter.ui.FragmentResultBridge
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.extension.setClickAction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ClickTranslateTextDialog :
    Hilt_ClickTranslateTextDialog<DialogClickTranslateTextBinding>() {
    companion object {
        const val TAG = "ClickTranslateTextDialog"
        private const val KEY_TEXT_INPUT = "KEY_TEXT_INPUT"
        private const val KEY_TEXT_TRANSLATE = "KEY_TEXT_TRANSLATE"
    }

    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    @Inject
    lateinit var ttsManager: SpeechContract

    /**
     * Speech is stopped and the listener cleared before the base teardown, so audio started by a
     * speak button does not keep playing after the view is gone.
     */
    override fun onDestroyView() {
        ttsManager.stopSpeaking()
        ttsManager.resetListener()
        super.onDestroyView()
    }

    override fun onInflateView(inflater: LayoutInflater): DialogClickTranslateTextBinding {
        return DialogClickTranslateTextBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true
        // If the arguments or either key are missing, the text falls back to an empty string, so
        // the dialog still opens with blank fields.
        val inputText = arguments?.getString(KEY_TEXT_INPUT) ?: ""
        val outputText = arguments?.getString(KEY_TEXT_TRANSLATE) ?: ""
        // Each language's name is shown in two places, and its code is what the speak buttons pass
        // on for speech.
        val sourceLanguage = LanguagePrefs.getLanguageFrom(sharePreferenceProvider) ?: LanguageModels.createDefaultSourceLanguage()
        val targetLanguage = LanguagePrefs.getLanguageTo(sharePreferenceProvider) ?: LanguageModels.createDefaultTargetLanguage()
        binding.apply {
            queryInput.text = inputText
            tvCompleteTranslate.text = outputText
            sourceLanguageSpinner.text = sourceLanguage.name
            targetLanguageSpinner.text = targetLanguage.name
            tvLanguageFrom.text = sourceLanguage.name
            tvLanguageTo.text = targetLanguage.name
            imgSpeakLanguageFrom.setClickAction {
                // Any speech already playing is stopped first, so a tap starts fresh playback
                // instead of overlapping the earlier one.
                ttsManager.stopSpeaking()
                FragmentResultBridge.speak(ttsManager, inputText, sourceLanguage.code, "LANGUAGE_FROM")
            }
            imgSpeakLanguageTo.setClickAction {
                ttsManager.stopSpeaking()
                FragmentResultBridge.speak(ttsManager, outputText, targetLanguage.code, "LANGUAGE_TO")
            }
            icCopy.setClickAction {
                FragmentResultBridge.copyText(requireContext(), outputText)
                // dismissAllowingStateLoss closes the dialog even when the instance state has
                // already been saved.
                dismissAllowingStateLoss()
            }
            icShare.setClickAction {
                FragmentResultBridge.shareTranslation(
                    requireContext(),
                    sourceLanguage.name,
                    inputText,
                    targetLanguage.name,
                    outputText
                )
                dismissAllowingStateLoss()
            }
        }
    }
}
