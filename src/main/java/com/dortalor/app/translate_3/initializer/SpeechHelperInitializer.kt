/*
 * Creates a short-lived TextToSpeech engine at startup only to pass its initialization status to
 * TtsInitListener, then shuts that engine down.
 */
package com.dortalor.app.translate_3.initializer

import android.content.Context
import android.speech.tts.TextToSpeech
import androidx.startup.Initializer
import com.dortalor.android.datasourceadapter.common3.TtsInitListener

class SpeechHelperInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // The instance is released once the listener has received the initialization status.
        val listener = TtsInitListener()
        // Declared before it is assigned so the callback lambda can capture the engine it belongs
        // to and shut it down.
        var tts: TextToSpeech? = null
        tts = TextToSpeech(context) { status ->
            listener.onInit(status)
            tts?.shutdown()
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
