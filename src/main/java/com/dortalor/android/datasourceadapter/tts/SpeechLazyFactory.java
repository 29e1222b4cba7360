/*
 * Builds the objects that TextToSpeechManager creates on demand: 0 gives its engine init listener,
 * 1 its utterance progress listener, and any other number a TaskDispatcher bound to the manager,
 * which serves as its stop runnable. Each is built on first use and then reused.
 */
package com.dortalor.android.datasourceadapter.tts;

import com.dortalor.android.datasourceadapter.dispatch3.TaskDispatcher;

import kotlin.jvm.functions.Function0;

public final class SpeechLazyFactory implements Function0 {
    public final int factoryId;
    public final TextToSpeechManager manager;

    public SpeechLazyFactory(TextToSpeechManager textToSpeechManager, int factoryId) {
        this.factoryId = factoryId;
        this.manager = textToSpeechManager;
    }

    @Override
    public final Object invoke() {
        switch (this.factoryId) {
            case 0:
                return new TtsInitListener(this.manager);
            case 1:
                return new TtsProgressListener(this.manager);
            default:
                return new TaskDispatcher(this.manager, 19);
        }
    }
}
