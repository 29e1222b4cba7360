/*
 * Passes one HistoryModel to HistoryTranslateRepository.addHistory from a suspending call, with no
 * further processing.
 */
package com.dortalor.android.datasourceadapter.loaders

import com.dortalor.android.datasourceadapter.repository.HistoryTranslateRepository
import com.dortalor.app.translate_3.domain.model.HistoryModel

class HistoryTranslateUseCase(val historyTranslateRepository: HistoryTranslateRepository) {
    suspend fun saveHistory(model: HistoryModel) {
        historyTranslateRepository.addHistory(model)
    }
}
