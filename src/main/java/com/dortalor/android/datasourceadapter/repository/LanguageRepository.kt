package com.dortalor.android.datasourceadapter.repository

import com.dortalor.app.translate_3.domain.model.LanguageModel

/** The languages the app translates between; implemented by the data layer's LanguageRepository. */
interface LanguageRepository {
    suspend fun getAllLanguage(): Result<List<LanguageModel>>

    suspend fun getAllOfflineLanguage(): Result<List<LanguageModel>>

    suspend fun getLanguageCode(code: String): Result<LanguageModel>
}
