/*
 * Adds and deletes translation history rows through AppDatabase's historyDAO, converting each
 * HistoryModel with toEntity and doing the DAO work inside withContext on the given dispatcher.
 * Both methods rethrow cancellation, and neither returns a result to the caller.
 */
package com.dortalor.app.translate_3.data.repository

import com.dortalor.android.datasourceadapter.mapper.toEntity
import com.dortalor.android.datasourceadapter.repository.HistoryTranslateRepository as IHistoryTranslateRepository
import com.dortalor.app.translate_3.data.local.database.AppDatabase
import com.dortalor.app.translate_3.domain.model.HistoryModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

class HistoryTranslateRepository(
    @JvmField val appDatabase: AppDatabase,
    val ioDispatcher: CoroutineDispatcher
) : IHistoryTranslateRepository {

    // Failures other than cancellation are swallowed
    override suspend fun addHistory(model: HistoryModel) {
        try {
            withContext(ioDispatcher) {
                appDatabase.historyDAO().addHistory(model.toEntity())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure<Unit>(e)
        }
    }

    // Failures other than cancellation are swallowed
    override suspend fun deleteHistory(models: Array<out HistoryModel>) {
        try {
            withContext(ioDispatcher) {
                // The models are mapped to entities and spread into the DAO's vararg parameter in
                // a single call, so an empty array passes no entities.
                appDatabase.historyDAO().deleteHistory(*models.map { it.toEntity() }.toTypedArray())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure<Unit>(e)
        }
    }
}
