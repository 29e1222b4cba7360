package com.dortalor.app.translate_3.data.repository

import com.dortalor.android.datasourceadapter.prefs.LanguagePrefs
import com.dortalor.app.translate_3.domain.model.DictionaryModel

class AddHistoryLambda(
    private val repository: HistoryDictionaryRepositoryImpl,
    private val model: DictionaryModel,
) {
    suspend operator fun invoke() {
        // Uses the same LanguagePrefs conversion as UpdateHistoryLambda, so added and updated rows
        // are mapped identically.
        repository.appDatabase.historyDictionaryDao().addHistory(LanguagePrefs.toHistoryDictionaryEntity(model))
    }
}
