@file:JvmName("LocalSpeechRecognition")

package com.dortalor.app.translate_3.utils.speak_recognizer

import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import com.dortalor.android.datasourceadapter.speech2.SpeechRecognitionListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The on-device recognizer's start and stop, run on its main dispatcher: start makes a platform
 * SpeechRecognizer for the language, with partial results, and reports through
 * SpeechRecognitionListener; stop ends and releases the current one.
 */
fun startRecognition(
    recognizer: LocalSpeechRecognizer,
    onError: (Any?) -> Any?,
    onStart: () -> Any?,
    onResult: (Any?) -> Any?,
    languageCode: String
) {
    CoroutineScope(recognizer.mainDispatcher).launch {
        if (!recognizer.isRecognizing.compareAndSet(false, true)) return@launch
        val speechRecognizer = SpeechRecognizer.createSpeechRecognizer(recognizer.context)
        recognizer.speechRecognizer = speechRecognizer
        speechRecognizer.setRecognitionListener(
            SpeechRecognitionListener(onStart, recognizer, onError, onResult)
        )
        speechRecognizer.startListening(
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageCode)
                .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
        )
    }
}

fun stopRecognition(recognizer: LocalSpeechRecognizer) {
    CoroutineScope(recognizer.mainDispatcher).launch {
        recognizer.speechRecognizer?.run {
            stopListening()
            destroy()
        }
        recognizer.speechRecognizer = null
        recognizer.isRecognizing.set(false)
    }
}
