package com.dortalor.android.datasourceadapter.tts

import android.app.Application
import android.os.Looper
import android.speech.tts.TextToSpeech
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale

/** Speaking a translation through TextToSpeechManager, as AppModule creates it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextToSpeechManagerTest {

    private val events = mutableListOf<String>()
    private val manager = TextToSpeechManager(RuntimeEnvironment.getApplication()).apply {
        setListener(object : SpeechCallback() {
            override fun onError(str: String) { events += "error $str" }
            override fun onStart(str: String) { events += "start $str" }
            override fun onProgress(f: Float, typeSpeak: String) { events += "progress $f" }
            override fun onStop(typeSpeak: String) { events += "stop $typeSpeak" }
        })
    }

    init {
        ShadowTextToSpeech.addLanguageAvailability(Locale("en"))
        ShadowTextToSpeech.addLanguageAvailability(Locale("fr"))
    }

    @Test
    fun speaksOnceTheEngineStartsAndReportsItsProgress() {
        manager.speak("hello big world", "en", "LANGUAGE_TO")
        // Text given while the engine starts replaces the first: onInit speaks the latest.
        manager.speak("good morning", "en", "LANGUAGE_TO")
        val tts = shadowOf(manager.tts)
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("good morning", tts.lastSpokenText)

        shadowOf(manager.tts).utteranceProgressListener.onStart("UtteranceSpeech")
        // Two words are estimated at 600 ms.
        assertEquals(600L, manager.delayMs)
        assertEquals(listOf("progress 0.0", "start LANGUAGE_TO"), events)
        shadowOf(manager.tts).utteranceProgressListener.onDone("UtteranceSpeech")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("progress 1.0", events.last())
    }

    @Test
    fun aFailedEngineReportsAnErrorAndLetsTheNextSpeakStartAgain() {
        manager.speak("bonjour", "fr", "LANGUAGE_FROM")
        shadowOf(manager.tts).onInitListener.onInit(TextToSpeech.ERROR)
        assertEquals(listOf("error LANGUAGE_FROM"), events)
        assertNull(shadowOf(manager.tts).lastSpokenText)
        // Start-up is over, so the next speak goes straight to the engine.
        manager.speak("bonjour", "fr", "LANGUAGE_FROM")
        assertEquals("bonjour", shadowOf(manager.tts).lastSpokenText)
    }
}
