/*
 * Fetches a speech-to-text auth token from the translate API service on the injected IO dispatcher
 * and returns it as a Result. The nested data of the response is copied field by field into a
 * GoogleAuthToken. Any thrown error becomes Result.failure, except cancellation, which is
 * rethrown.
 */
package com.dortalor.app.translate_3.data.repository

import com.dortalor.app.translate_3.data.remote.TranslateApiService
import com.dortalor.app.translate_3.domain.model.GoogleAuthToken
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class VoiceTranslateRepositoryImpl(
    private val translateApiService: TranslateApiService,
    private val ioDispatcher: CoroutineDispatcher
) {

    suspend fun getSpeechToTextAuthToken(): Result<GoogleAuthToken> {
        return try {
            Result.success(
                withContext(ioDispatcher) {
                    translateApiService.getSpeechToTextAuthToken().data.let {
                        GoogleAuthToken(
                            authToken = it.data,
                            expirationTime = it.expirationTime
                        )
                    }
                }
            )
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still reaches the caller rather than being
            // reported as a failed Result.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
