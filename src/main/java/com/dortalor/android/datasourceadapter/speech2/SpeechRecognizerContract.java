/*
 * Defines a speech recognizer that takes a language code and reports readiness, results and errors
 * through Kotlin function callbacks.
 */
package com.dortalor.android.datasourceadapter.speech2;

import kotlin.jvm.functions.Function0;

public interface SpeechRecognizerContract {
    void setLanguage(String languageCode);

    void startListening(String languageCode, Function0 onReady, kotlin.jvm.functions.Function1 onResult,
            kotlin.jvm.functions.Function1 onError);

    void stopListening();
}
