/*
 * Wraps the repository's speech-to-text auth token result in a cold callback flow, so each
 * collection fetches one result, sends it, then keeps the channel open until the collector stops.
 */
package com.dortalor.app.translate_3.domain.usecase

import com.dortalor.app.translate_3.data.repository.VoiceTranslateRepository
import com.dortalor.app.translate_3.domain.model.GoogleAuthToken
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

private suspend inline fun ProducerScope<Result<GoogleAuthToken>>.sendSpeechToTextAuthToken(
    voiceTranslateRepository: VoiceTranslateRepository
) {
    trySend(voiceTranslateRepository.getSpeechToTextAuthToken())
    // callbackFlow throws IllegalStateException if its block returns with the channel still open,
    // so this suspends until the collector cancels.
    awaitClose { close() }
}

/** The body of GetSpeechToTextAuthTokenUseCase.invoke: one token result, sent into a callback flow. */
internal fun speechToTextAuthTokenFlow(useCase: GetSpeechToTextAuthTokenUseCase): Flow<Result<GoogleAuthToken>> =
    callbackFlow { sendSpeechToTextAuthToken(useCase.voiceTranslateRepository) }
