/*
 * Saves a DocumentModel to the app database by converting it to an entity and passing it to the
 * document DAO inside a database transaction on the IO dispatcher. Nothing is returned, and errors
 * other than cancellation are swallowed, so callers cannot tell whether the write happened.
 */
package com.dortalor.app.translate_3.data.repository

import com.dortalor.android.datasourceadapter.mapper.toEntity
import com.dortalor.android.datasourceadapter.repository.DocumentTranslatedRepository
import com.dortalor.app.translate_3.data.local.database.AppDatabase
import com.dortalor.app.translate_3.domain.model.DocumentModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DocumentTranslatedRepositoryImpl(
    @JvmField val appDatabase: AppDatabase,
    private val ioDispatcher: CoroutineDispatcher
) : DocumentTranslatedRepository {

    override suspend fun addOrUpdateDocument(model: DocumentModel) {
        try {
            // Moves to the IO dispatcher so the blocking database work runs off the caller's
            // thread.
            withContext(ioDispatcher) {
                // The model mapping and the DAO write share one transaction, so an exception from
                // either one escapes to the catch below.
                appDatabase.runInTransaction {
                    val document = model.toEntity()
                    appDatabase.documentDao().addOrUpdateDocument(document)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Failures are ignored; only cancellation propagates.
        }
    }
}
