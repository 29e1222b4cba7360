/*
 * Fetches AI examples for a translation request: each invoke first logs the examples endpoint path
 * with the caller's event name, then returns the repository's fetchAiExamples result, so the
 * request is logged even if the fetch fails.
 */
package com.dortalor.app.translate_3.domain.usecase

import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.repository.GoogleTranslateRepository
import com.dortalor.app.translate_3.data.remote.request.AiTranslateRequest

class AiExampleUseCase(
    val googleTranslateRepository: GoogleTranslateRepository
) {
    suspend operator fun invoke(aiRequest: AiTranslateRequest, event : String) = run {
        AnalyticsTracker.logTranslateRequest("api/v1/ai/examples", event)
        googleTranslateRepository.fetchAiExamples(aiRequest)
    }
}
