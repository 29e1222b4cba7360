/*
 * Invoking the use case hands the AiDictionaryRequest straight to the repository's
 * fetchAiDictionary and returns its result, adding no checks or mapping of its own.
 */
package com.dortalor.app.translate_3.domain.usecase

import com.dortalor.android.datasourceadapter.repository.GoogleTranslateRepository
import com.dortalor.app.translate_3.data.remote.request.AiDictionaryRequest

class AiDictionaryTextUseCase(
    val googleTranslateRepository: GoogleTranslateRepository
) {
    suspend operator fun invoke(aiRequest: AiDictionaryRequest) = googleTranslateRepository.fetchAiDictionary(
        aiRequest)
}
