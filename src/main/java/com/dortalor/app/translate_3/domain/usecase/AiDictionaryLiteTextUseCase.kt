/*
 * Wraps one repository call: invoking the use case with an AiDictionaryRequest suspends on
 * fetchAiDictionaryLite and returns whatever that yields, with no extra handling.
 */
package com.dortalor.app.translate_3.domain.usecase

import com.dortalor.android.datasourceadapter.repository.GoogleTranslateRepository
import com.dortalor.app.translate_3.data.remote.request.AiDictionaryRequest

class AiDictionaryLiteTextUseCase(
    val googleTranslateRepository: GoogleTranslateRepository
) {
    suspend operator fun invoke(aiRequest: AiDictionaryRequest) = googleTranslateRepository.fetchAiDictionaryLite(aiRequest)
}
