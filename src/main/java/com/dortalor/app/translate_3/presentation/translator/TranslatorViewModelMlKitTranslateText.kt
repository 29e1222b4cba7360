/*
 * Translates the trimmed input on the device with ML Kit, using the source and target language
 * codes from _uiState. It picks a Translator from the translators map, keyed by the built options.
 * The asynchronous result goes to the success or error handler, and fetchAiFeature runs as soon as
 * the request starts, before any result arrives.
 */
package com.dortalor.app.translate_3.presentation.translator

import androidx.lifecycle.viewModelScope
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import kotlinx.coroutines.launch

fun TranslatorViewModel.mlKitTranslateText() {
    viewModelScope.launch {
        val queryText: String = _uiState.value.textInput.trim().toString()
        val sourceLangCode = _uiState.value.languageFrom.code
        val targetLangCode = _uiState.value.languageTo.code

        val source = TranslateLanguage.fromLanguageTag(sourceLangCode)
        val target = TranslateLanguage.fromLanguageTag(targetLangCode)

        // fromLanguageTag returns null for a tag ML Kit does not support; that case is reported as
        // a NullPointerException and no translation starts.
        if (source == null || target == null) {
            val err = NullPointerException()
            handleResultError(err)
            return@launch
        }

        val options = TranslatorOptions.Builder()
            .setSourceLanguage(source)
            .setTargetLanguage(target)
            .build()

        val translator = translators[options] as Translator

        translator.translate(queryText)
            .addOnSuccessListener {
                // The handlers are suspend functions, so each Task callback launches them in
                // viewModelScope instead of calling them directly.
                viewModelScope.launch { mlKitTranslateTextSuccess(it) }
            }
            .addOnFailureListener {
                viewModelScope.launch { mlKitTranslateTextError(it) }
            }
        fetchAiFeature()
    }
}
