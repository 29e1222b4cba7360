/*
 * Fetches AI synonyms and antonyms: each invoke first logs the synonyms endpoint path with the
 * caller's event, then returns fetchAiSynonymAntonym's result, so logging happens even when the
 * fetch fails.
 */
package com.dortalor.app.translate_3.domain.usecase

import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.repository.GoogleTranslateRepository
import com.dortalor.app.translate_3.data.remote.request.AiTranslateRequest

class AiSynonymsUseCase(
    val googleTranslateRepository: GoogleTranslateRepository
) {
    suspend operator fun invoke(aiRequest: AiTranslateRequest, event: String) = run {
        AnalyticsTracker.logTranslateRequest("api/v1/ai/synonyms", event)
        googleTranslateRepository.fetchAiSynonymAntonym(aiRequest)
    }
}
