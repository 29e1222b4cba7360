/*
 * Translates text through the repository after logging the endpoint path that the remote config
 * flag selects. The flag is read inside runCatching, so a thrown exception becomes null, and only
 * an explicit false logs the v1 path. The request itself always goes through translateApi,
 * whichever path is logged.
 */
package com.dortalor.app.translate_3.domain.usecase

import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.repository.GoogleTranslateRepository
import com.dortalor.app.translate_3.TranslateApplication
import com.dortalor.app.translate_3.data.remote.request.TranslateRequest
import com.dortalor.app.translate_3.data.repository.GoogleRepository

class GoogleTranslateUseCase(private val googleTranslateRepository: GoogleTranslateRepository) {

    suspend operator fun invoke(text: String, from: String?, to: String, source: String) =
        runCatching {
            // A missing key gives true through the elvis operator. Example: true, a missing key,
            // or an exception each lead to /v3/translate-mgle being logged.
            TranslateApplication.getRemoteData().get("REMOTE_ENABLE_V2_URL_TRANSLATOR")?.getBoolean() ?: true
        }.getOrNull().let {
            // Missing or unreadable config falls back to the v3 endpoint
            val logEvent = when (it) {
                false -> "/v1/translate"
                else -> "/v3/translate-mgle"
            }
            AnalyticsTracker.logTranslateRequest(logEvent, source)
            // The nullable from value is passed into the request unchanged.
            val request = TranslateRequest(from, to, text)
            (googleTranslateRepository as GoogleRepository).translateApi(request)
        }

}
