/*
 * Translates text into a target language with automatic source detection; the injected repository
 * must be a GoogleRepository for the cast to succeed.
 */
package com.dortalor.app.translate_3.domain.usecase

import com.dortalor.android.datasourceadapter.repository.GoogleTranslateRepository
import com.dortalor.app.translate_3.data.repository.GoogleRepository

class AutoTranslateUseCase(private val googleTranslateRepository: GoogleTranslateRepository) {

    suspend operator fun invoke(text: String, targetLanguage: String) =
        (googleTranslateRepository as GoogleRepository).translateAuto(text, targetLanguage)
}
