/*
 * Does the same lookup as GetLanguageByCodeUseCase, but exposes it as invoke so callers can call
 * the use case like a function.
 */
package com.dortalor.app.translate_3.domain.usecase

import com.dortalor.android.datasourceadapter.repository.LanguageRepository as LanguageDataSource
import com.dortalor.app.translate_3.data.repository.LanguageRepository

class GetLanguageUseCase(private val languageRepository: LanguageDataSource) {

    suspend operator fun invoke(code:String) = (languageRepository as LanguageRepository).getLanguageCode(code)
}
