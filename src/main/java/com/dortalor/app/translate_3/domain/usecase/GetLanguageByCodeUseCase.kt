/*
 * Looks up a language by its code through a named method rather than invoke; the injected data
 * source must be the app's LanguageRepository.
 */
package com.dortalor.app.translate_3.domain.usecase

import com.dortalor.android.datasourceadapter.repository.LanguageRepository as LanguageDataSource
import com.dortalor.app.translate_3.data.repository.LanguageRepository

class GetLanguageByCodeUseCase(private val languageRepository: LanguageDataSource) {
    suspend fun getLanguageByCode(code:String) = (languageRepository as LanguageRepository).getLanguageCode(code)
}
