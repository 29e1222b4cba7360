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

/** The translate-history insert, as the compiler lowered it. */
internal class AddTranslateHistoryLambda(
    val repository: HistoryTranslateRepositoryImpl,
    val model: HistoryModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any> {
    override fun invokeSuspend(value: Result<Any?>): Any {
        // Rethrows a failed result before touching the database.
        value.getOrThrow()
        repository.appDatabase.historyDAO().addHistory(model.toEntity())
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Fresh instance with the same repository and model; the scope is ignored.
        return AddTranslateHistoryLambda(repository, model, completion as Continuation<Any?>)
    }

    /**
     * Runs the insert synchronously; DAO exceptions propagate, otherwise Unit is returned.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any {
        (create(p1, p2) as AddTranslateHistoryLambda).invokeSuspend(Result.success(Unit))
        return Unit
    }
}
