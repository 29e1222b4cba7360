/*
 * Groups three language operations over the app's LanguageRepository: listing all languages,
 * listing offline languages, and starting an offline download by language code. The download call
 * is not suspend, unlike the two listings.
 */
package com.dortalor.app.translate_3.domain.usecase

import com.dortalor.android.datasourceadapter.repository.LanguageRepository as LanguageDataSource
import com.dortalor.app.translate_3.data.repository.LanguageRepository

class LanguageUseCases(private val languageRepository: LanguageDataSource) {

    suspend fun getAllLanguage() = (languageRepository as LanguageRepository).getAllLanguage()

    suspend fun getAllLanguageOffline() = (languageRepository as LanguageRepository).getAllOfflineLanguage()

    fun downloadOfflineLanguage(languageCode: String) = (languageRepository as LanguageRepository).downloadOfflineLanguage(languageCode)

}
