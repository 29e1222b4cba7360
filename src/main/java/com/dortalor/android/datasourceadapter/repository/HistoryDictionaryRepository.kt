package com.dortalor.android.datasourceadapter.repository

import com.dortalor.app.translate_3.domain.model.DictionaryModel

/** Looked-up words in app_database; implemented by the data layer's HistoryDictionaryRepository. */
interface HistoryDictionaryRepository {
    suspend fun addHistory(model: DictionaryModel)

    suspend fun getAllHistory(): Result<List<DictionaryModel>>

    suspend fun updateHistory(model: DictionaryModel)
}
