package com.dortalor.android.datasourceadapter.tts;

/**
 * The app's text-to-speech, as screens hold it; TextToSpeechManager implements it.
 */
public interface SpeechContract {
    void stopSpeaking();

    void resetListener();
}
