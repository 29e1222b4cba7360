/*
 * Fetches a speech-to-text auth token from TranslateApiService on the I/O dispatcher and copies
 * its data and expiration time into a GoogleAuthToken wrapped in Result. Network or parsing errors
 * become Result.failure, while CancellationException is rethrown so cancelling the caller still
 * stops the call.
 */
package com.dortalor.app.translate_3.data.repository

import com.dortalor.android.datasourceadapter.repository.IVoiceTranslateRepository
import com.dortalor.app.translate_3.data.remote.TranslateApiService
import com.dortalor.app.translate_3.domain.model.GoogleAuthToken
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

class VoiceTranslateRepository(
    private val aiTranslateService: TranslateApiService,
    private val ioDispatcher: CoroutineDispatcher
) : IVoiceTranslateRepository {

    override suspend fun getSpeechToTextAuthToken(): Result<GoogleAuthToken> = try {
        Result.success(withContext(ioDispatcher) {
            // The outer data is the response payload; its own data field is the token.
            aiTranslateService.getSpeechToTextAuthToken().data.let {
                GoogleAuthToken(data = it.data, expirationTime = it.expirationTime)
            }
        })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
