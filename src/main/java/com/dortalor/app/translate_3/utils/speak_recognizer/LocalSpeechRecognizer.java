package com.dortalor.app.translate_3.utils.speak_recognizer;

import android.content.Context;
import android.speech.SpeechRecognizer;

import com.dortalor.android.datasourceadapter.speech2.SpeechRecognizerContract;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * On-device recognizer. Start and stop both run on the main dispatcher, because the platform
 * SpeechRecognizer must be used from the main thread.
 */
public final class LocalSpeechRecognizer implements SpeechRecognizerContract {
    public final Context context;
    public final kotlinx.coroutines.CoroutineDispatcher mainDispatcher;

    public SpeechRecognizer speechRecognizer;
    public boolean isEnabled = true;
    public final AtomicBoolean isRecognizing = new AtomicBoolean(false);

    public LocalSpeechRecognizer(Context context, kotlinx.coroutines.CoroutineDispatcher mainDispatcher) {
        this.context = context;
        this.mainDispatcher = mainDispatcher;
    }

    @Override
    public void stopListening() {
        LocalSpeechRecognition.stopRecognition(this);
    }

    @Override
    public void setLanguage(String token) {
        // The on-device recognizer needs no access token
    }

    @Override
    public void startListening(String languageCode, Function0 onStart, Function1 onResult, Function1 onError) {
        // The stop is queued on the same dispatcher ahead of the start, so the previous session is
        // handled before the new one begins.
        stopListening();
        if (!isRecognizing.get()) {
            LocalSpeechRecognition.startRecognition(this, onError, onStart, onResult, languageCode);
        }

    }
}
