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

    /**
     * Network or token errors become Result.failure, and only cancellation escapes.
     */
    override suspend fun getSpeechToTextAuthToken(): Result<GoogleAuthToken> = try {
        Result.success(withContext(ioDispatcher) {
            val response = aiTranslateService.getSpeechToTextAuthToken()
            val token = response.token()
            // full prefixes the token with the Bearer scheme for use as an Authorization value,
            // while token stays bare.
            GoogleAuthToken(full = "Bearer $token", token = token)
        })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
