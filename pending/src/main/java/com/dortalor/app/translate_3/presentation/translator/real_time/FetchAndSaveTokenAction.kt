/*
 * Supplies a speech-to-text auth token to a flow collector, reusing the copy kept in encrypted
 * shared preferences until its stored expiration time passes. Otherwise it sets the UI loading
 * flag and takes the first result from the token use case. On success it saves the token and its
 * expiration, clears loading and emits the token. On failure it clears loading and emits the
 * error.
 */
package com.dortalor.app.translate_3.presentation.translator.real_time

import androidx.core.content.edit
import com.dortalor.android.datasourceadapter.ga0.b
import com.dortalor.app.translate_3.data.local.sharepref.EncryptedSharePreferenceProvider
import com.dortalor.app.translate_3.domain.model.GoogleAuthToken
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class FetchAndSaveTokenAction(
    private val model: TranslateRealTimeViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<GoogleAuthToken>>
    ) {
        val realTimeSaver: EncryptedSharePreferenceProvider =
            model.encryptedSharePreferenceProvider
        // Missing keys fall back to defaults that fail the freshness check below, which forces a
        // fetch.
        val savedToken =
            realTimeSaver.sharedPreferences.getString("KEY_GOOGLE_AUTH_TOKEN", "") as String

        val savedExpirationTimeMillis =
            realTimeSaver.sharedPreferences.getLong("KEY_GOOGLE_AUTH_EXPIRATION_TIME_MILLIS", 0L)

        // Reuse the cached token while it has not expired
        if (!savedToken.isBlank()
            && savedExpirationTimeMillis > 0L
            && savedExpirationTimeMillis > System.currentTimeMillis()
        ) {
            // A saved expiration one minute ahead keeps this cached token, while one equal to the
            // current time or earlier triggers a fetch, because the comparison is strict.
            val cachedToken =
                GoogleAuthToken(data = savedToken, expirationTime = savedExpirationTimeMillis)
            collector.emit(Result.success(cachedToken))
        } else {
            model._uiState.update { it.copy(isLoading = true) }

            val result =
                model.getSpeechToTextAuthTokenUseCase.execute().first()

            result.getOrNull()?.let { response ->
                val token = response.data
                realTimeSaver.sharedPreferences.edit { putString("KEY_GOOGLE_AUTH_TOKEN", token!!) }

                realTimeSaver.sharedPreferences.edit {
                    putLong(
                        "KEY_GOOGLE_AUTH_EXPIRATION_TIME_MILLIS",
                        response.expirationTime
                    )
                }

                val logger = b.a
                logger.g("TranslateRealTimeViewModel")
                logger.e("fetchAndSaveToken: token saved")
                model._uiState.update { it.copy(isLoading = false) }
                collector.emit(Result.success(response))
            }

            // This is checked after the success block; a Result holds either a value or an
            // exception, so only one of the two blocks runs.
            result.exceptionOrNull()?.let { error ->
                model._uiState.update { it.copy(isLoading = false) }
                collector.emit(Result.failure(error))
            }
        }
    }
}
