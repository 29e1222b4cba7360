package com.dortalor.android.datasourceadapter.repository

import com.dortalor.app.translate_3.domain.model.HistoryModel

/** Translation history in app_database; implemented by HistoryTranslateRepository. */
interface HistoryTranslateRepository {
    suspend fun addHistory(model: HistoryModel)

    suspend fun deleteHistory(models: Array<out HistoryModel>)
}
