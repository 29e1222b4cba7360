package com.dortalor.app.translate_3.initializer

import android.content.Context
import android.speech.tts.TextToSpeech
import androidx.startup.Initializer
import com.dortalor.android.datasourceadapter.common3.TtsInitListener

class SpeechHelperInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // The instance is not stored; the listener only receives the initialization status.
        TextToSpeech(context, TtsInitListener())
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
