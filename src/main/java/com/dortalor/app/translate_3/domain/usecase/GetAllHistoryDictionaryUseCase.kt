/*
 * Returns all dictionary history entries; the data-source interface is import-aliased so its name
 * doesn't clash with the concrete HistoryDictionaryRepository it is cast to.
 */
package com.dortalor.app.translate_3.domain.usecase

import com.dortalor.android.datasourceadapter.repository.HistoryDictionaryRepository as HistoryDictionaryDataSource
import com.dortalor.app.translate_3.data.repository.HistoryDictionaryRepository

class GetAllHistoryDictionaryUseCase (private val historyDictionaryRepository: HistoryDictionaryDataSource){
    suspend operator fun invoke() = (historyDictionaryRepository as HistoryDictionaryRepository).getAllHistory()

}
