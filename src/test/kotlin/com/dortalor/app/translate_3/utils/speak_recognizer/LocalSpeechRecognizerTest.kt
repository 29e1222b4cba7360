package com.dortalor.app.translate_3.utils.speak_recognizer

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import com.dortalor.app.translate_3.domain.model.VoiceRecognizedResult
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSpeechRecognizer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalSpeechRecognizerTest {
    private val recognizer = LocalSpeechRecognizer_Factory.create(
        Provider { RuntimeEnvironment.getApplication() }, Provider { Dispatchers.Main }
    ).get()
    private val results = mutableListOf<VoiceRecognizedResult>()
    private val errors = mutableListOf<Any?>()
    private var ready = false

    private fun start(): ShadowSpeechRecognizer {
        recognizer.startListening("fr-FR", { ready = true }, { results += it as VoiceRecognizedResult }, { errors += it })
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
    }

    private fun heard(vararg texts: String) =
        Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(*texts)) }

    @Test
    fun speechInTheLanguageBecomesPartialThenFinalText() {
        val shadow = start()
        assertEquals("fr-FR", shadow.lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        shadow.triggerOnReadyForSpeech(Bundle())
        shadow.triggerOnPartialResults(heard("bonj"))
        shadow.triggerOnResults(heard("bonjour", "bonsoir"))
        assertTrue(ready)
        assertEquals(listOf("bonj" to false, "bonjour" to true), results.map { it.transcript to it.isFinal })
        assertFalse(recognizer.isRecognizing.get())
    }

    @Test
    fun errorEndsTheSessionAndEmptyResultsAreDropped() {
        val shadow = start()
        shadow.triggerOnPartialResults(heard(""))
        shadow.triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
        assertTrue(results.isEmpty())
        assertEquals(1, errors.size)
        assertFalse(recognizer.isRecognizing.get())
    }

    @Test
    fun stopReleasesTheRecognizer() {
        val shadow = start()
        recognizer.stopListening()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadow.isDestroyed)
        assertFalse(recognizer.isRecognizing.get())
    }
}
