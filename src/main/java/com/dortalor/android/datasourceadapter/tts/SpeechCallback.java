package com.dortalor.android.datasourceadapter.tts;

import kotlin.jvm.internal.Intrinsics;

/**
 * Subclasses must handle start and error. Progress and stop default to doing nothing.
 */
public abstract class SpeechCallback {
    public abstract void onError(String str);

    public void onProgress(float f, String typeSpeak) {
        Intrinsics.checkNotNullParameter(typeSpeak, "typeSpeak");
    }

    public abstract void onStart(String str);

    public void onStop(String typeSpeak) {
        Intrinsics.checkNotNullParameter(typeSpeak, "typeSpeak");
    }
}
