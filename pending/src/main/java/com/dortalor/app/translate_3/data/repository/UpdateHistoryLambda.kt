package com.dortalor.app.translate_3.data.repository

import com.dortalor.android.datasourceadapter.prefs.LanguagePrefs
import com.dortalor.app.translate_3.domain.model.DictionaryModel

class UpdateHistoryLambda(
    private val repository: HistoryDictionaryRepositoryImpl,
    private val model: DictionaryModel,
) {
    suspend operator fun invoke() {
        // Converts with the same LanguagePrefs mapping as AddHistoryLambda, so updates match rows
        // written on add.
        repository.appDatabase.historyDictionaryDao().updateHistory(LanguagePrefs.toHistoryDictionaryEntity(model))
    }
}
