/*
 * Returns the repository's speech-to-text auth token flow with its upstream work moved onto the
 * injected IO dispatcher.
 */
package com.dortalor.app.translate_3.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.data.repository.VoiceTranslateRepository;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.FlowKt;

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
     * The flow builder receives this use case, which gives it access to voiceTranslateRepository.
     * flowOn switches only the work above it, so collectors still receive values in their own
     * context.
     */
    public final Flow invoke() {
        return FlowKt.flowOn(SpeechToTextAuthTokenFlowKt.speechToTextAuthTokenFlow(this), ioDispatcher);
    }
}
