package com.dortalor.app.translate_3.domain.usecase

import com.dortalor.app.translate_3.data.repository.VoiceTranslateRepository
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

private suspend inline fun ProducerScope<Result<String>>.sendSpeechToTextAuthToken(
    voiceTranslateRepository: VoiceTranslateRepository
) {
    trySend(voiceTranslateRepository.getSpeechToTextAuthToken())
    // Suspends until the channel closes or collection is cancelled, keeping the producer open
    // after one token.
    awaitClose { close() }
}
