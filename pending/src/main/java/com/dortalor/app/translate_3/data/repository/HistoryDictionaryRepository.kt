package com.dortalor.app.translate_3.data.repository

import com.dortalor.android.datasourceadapter.repository.IHistoryDictionaryRepository
import com.dortalor.app.translate_3.data.local.database.AppDatabase
import com.dortalor.app.translate_3.domain.model.DictionaryModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

class HistoryDictionaryRepository(
    private val appDatabase: AppDatabase,
    private val ioDispatcher: CoroutineDispatcher
) : IHistoryDictionaryRepository {

    // Failures other than cancellation are swallowed
    override suspend fun addHistory(model: DictionaryModel) {
        try {
            withContext(ioDispatcher) { appDatabase.dicDao().insert(model.toEntity()) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure<Unit>(e)
        }
    }

    override suspend fun getAllHistory(): Result<List<DictionaryModel>> = try {
        Result.success(withContext(ioDispatcher) {
            // A null DAO result becomes a successful empty list, so callers see the same thing as
            // when no history is stored.
            appDatabase.dicDao().getAll().getOrNull()?.map { it.toDomain() } ?: listOf()
        })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    // Failures other than cancellation are swallowed
    override suspend fun updateHistory(model: DictionaryModel) {
        try {
            withContext(ioDispatcher) { appDatabase.dicDao().replace(model.toEntity()) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure<Unit>(e)
        }
    }

}
