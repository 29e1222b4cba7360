/*
 * Receives speech events tagged by typeSpeak. Subclasses must handle start and error, while
 * progress and stop do nothing by default beyond rejecting a null tag.
 */
package com.dortalor.android.datasourceadapter.tts;

import kotlin.jvm.internal.Intrinsics;

public abstract class SpeechCallback {
    public abstract void onError(String typeSpeak);

    public void onProgress(float progress, String typeSpeak) {
        Intrinsics.checkNotNullParameter(typeSpeak, "typeSpeak");
    }

    public abstract void onStart(String type);

    public void onStop(String typeSpeak) {
        Intrinsics.checkNotNullParameter(typeSpeak, "typeSpeak");
    }
}
