/*
 * Implements a speech callback that ignores start and error events apart from rejecting null
 * arguments.
 */
package com.dortalor.android.datasourceadapter.background;

import com.dortalor.android.datasourceadapter.tts.SpeechCallback;

public final class BackgroundSpeechListener extends SpeechCallback {
    @Override // com.dortalor.android.datasourceadapter.tts.SpeechCallback
    public final void onError(String typeSpeak) {
        // Kotlin's check throws for a null argument, naming the parameter in the message.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeSpeak, "typeSpeak");
    }

    @Override // com.dortalor.android.datasourceadapter.tts.SpeechCallback
    public final void onStart(String type) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
    }
}
