/*
 * Forwards the engine's utterance events to TextToSpeechManager. onStart marks speech as running
 * and then tells the listener; onDone and onError both mark it finished. The utteranceId is
 * ignored, so every utterance on the engine is handled the same way.
 */
package com.dortalor.android.datasourceadapter.tts;

import android.speech.tts.UtteranceProgressListener;

public final class TtsProgressListener extends UtteranceProgressListener {
    public final TextToSpeechManager manager;

    public TtsProgressListener(TextToSpeechManager textToSpeechManager) {
        this.manager = textToSpeechManager;
    }

    @Override
    public final void onDone(String utteranceId) {
        this.manager.setSpeakingState(false);
    }

    @Override
    public final void onError(String utteranceId) {
        this.manager.setSpeakingState(false);
    }

    @Override
    public final void onStart(String utteranceId) {
        TextToSpeechManager textToSpeechManager = this.manager;
        textToSpeechManager.setSpeakingState(true);
        SpeechCallback speechCallback = textToSpeechManager.listener;
        if (speechCallback != null) {
            speechCallback.onStart(textToSpeechManager.typeSpeak);
        }
    }
}
