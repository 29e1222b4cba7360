// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.dortalor.app.translate_3.data.repository

import com.dortalor.android.datasourceadapter.mapper.toEntity
import com.dortalor.android.datasourceadapter.prefs.LanguagePrefs
import com.dortalor.app.translate_3.domain.model.DictionaryModel
import com.dortalor.app.translate_3.domain.model.HistoryModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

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
