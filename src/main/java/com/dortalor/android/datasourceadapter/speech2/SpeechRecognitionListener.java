/*
 * Adapts platform RecognitionListener callbacks for LocalSpeechRecognizer into Kotlin function
 * callbacks. Readiness goes to onReady, and each error code becomes an Exception for onError. For
 * partial and final results, the first recognition candidate becomes a VoiceRecognizedResult for
 * onResult. Errors and final results clear the recognizer's isRecognizing flag, partial results
 * are dropped while its isEnabled is false, and the remaining callbacks do nothing.
 */
package com.dortalor.android.datasourceadapter.speech2;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import com.dortalor.app.translate_3.domain.model.VoiceRecognizedResult;
import com.dortalor.app.translate_3.utils.speak_recognizer.LocalSpeechRecognizer;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SpeechRecognitionListener implements RecognitionListener {
    public final Function0 onReadyCallback;
    public final LocalSpeechRecognizer recognizer;
    public final Function1 onErrorCallback;
    public final Function1 onResultCallback;

    public SpeechRecognitionListener(Function0 onReady, LocalSpeechRecognizer localSpeechRecognizer,
            Function1 onError, Function1 onResult) {
        this.onReadyCallback = onReady;
        this.recognizer = localSpeechRecognizer;
        this.onErrorCallback = onError;
        this.onResultCallback = onResult;
    }

    @Override
    public final void onBeginningOfSpeech() {
    }

    @Override
    public final void onBufferReceived(byte[] buffer) {
    }

    @Override
    public final void onEndOfSpeech() {
    }

    @Override
    public final void onError(int error) {
        // The flag is cleared before notifying, so the error callback already sees recognition as
        // stopped.
        this.recognizer.isRecognizing.set(false);
        // The numeric code is kept only in the message text; for example, code 7 gives
        // "SpeechRecognizer error code=7".
        String message = "SpeechRecognizer error code=" + error;
        Exception exception = new Exception(message);
        this.onErrorCallback.invoke(exception);
    }

    @Override
    public final void onEvent(int eventType, Bundle params) {
    }

    @Override
    public final void onPartialResults(Bundle bundle) {
        // Partial results are skipped while the recognizer is not enabled, but final results in
        // onResults have no such check.
        if (!this.recognizer.isEnabled) {
            return;
        }
        // A null bundle or a missing result list yields no callback. Only the first candidate is
        // used, and an empty string is dropped as well.
        if (bundle != null) {
            ArrayList<String> stringArrayList = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            if (stringArrayList == null) {
                stringArrayList = new ArrayList<>();
            }
            String text = (String) kotlin.collections.CollectionsKt.firstOrNull(stringArrayList);
            if (text == null) {
                text = "";
            }
            if (text.length() > 0) {
                // An interim result carries a fixed 0.5f in the float slot, which streaming
                // results fill with stability, and false for the final flag.
                VoiceRecognizedResult voiceRecognizedResult = new VoiceRecognizedResult(text, 0.5f, false, VoiceRecognizedResult.From.SPEAKING);
                this.onResultCallback.invoke(voiceRecognizedResult);
            }
        }
    }

    @Override
    public final void onReadyForSpeech(Bundle params) {
        this.onReadyCallback.invoke();
    }

    @Override
    public final void onResults(Bundle bundle) {
        // The flag is cleared even when the bundle is null or holds no text, so every
        // final-results call marks the recognizer idle.
        this.recognizer.isRecognizing.set(false);
        if (bundle != null) {
            ArrayList<String> stringArrayList = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            if (stringArrayList == null) {
                stringArrayList = new ArrayList<>();
            }
            String text = (String) kotlin.collections.CollectionsKt.firstOrNull(stringArrayList);
            if (text == null) {
                text = "";
            }
            if (text.length() > 0) {
                // A final result carries a fixed 1.0f and true for the final flag.
                VoiceRecognizedResult voiceRecognizedResult = new VoiceRecognizedResult(text, 1.0f, true, VoiceRecognizedResult.From.SPEAKING);
                this.onResultCallback.invoke(voiceRecognizedResult);
            }
        }
    }

    @Override
    public final void onRmsChanged(float rmsdB) {
    }
}
