package com.dortalor.app.translate_3.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.voice.VoiceTranslateRepository;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.d;

/**
 * Supplies the speech-to-text auth token flow from the repository. Both dependencies are fixed at
 * construction and never replaced.
 */
public final class GetSpeechToTextAuthTokenUseCase {
    public final VoiceTranslateRepository voiceTranslateRepository;
    public final CoroutineDispatcher ioDispatcher;

    public GetSpeechToTextAuthTokenUseCase(VoiceTranslateRepository voiceTranslateRepository, CoroutineDispatcher ioDispatcher) {
        Intrinsics.checkNotNullParameter(voiceTranslateRepository, "voiceTranslateRepository");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.voiceTranslateRepository = voiceTranslateRepository;
        this.ioDispatcher = ioDispatcher;
    }


    /**
     * Each call builds a new flow whose block captures this instance and is paired with
     * ioDispatcher.
     */
    public final Flow invoke() {
        return d.o(
                d.d(new GetSpeechToTextAuthTokenUseCase$invoke$1(this, null)), ioDispatcher);
    }
}
