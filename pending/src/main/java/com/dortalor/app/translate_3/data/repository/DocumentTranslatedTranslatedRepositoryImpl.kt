package com.dortalor.app.translate_3.data.repository

import com.dortalor.android.datasourceadapter.repository.DocumentTranslatedTranslatedRepository
import com.dortalor.app.translate_3.data.local.database.AppDatabase
import com.dortalor.app.translate_3.domain.model.DocumentModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DocumentTranslatedTranslatedRepositoryImpl(
    private val appDatabase: AppDatabase,
    private val ioDispatcher: CoroutineDispatcher
) : DocumentTranslatedTranslatedRepository {

    override suspend fun addOrUpdateDocument(model: DocumentModel) {
        try {
            // Room's runInTransaction blocks the calling thread, so the work is moved onto
            // ioDispatcher first.
            withContext(ioDispatcher) {
                appDatabase.runInTransaction {
                    val document = DocumentEntity.fromModel(model)
                    appDatabase.documentTranslatedDao().addOrUpdate(document)
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so the Throwable catch below does not swallow coroutine cancellation. The
            // kotlinx CancellationException is this same JVM class.
            throw e
        } catch (e: Throwable) {
            // Failures are ignored; only cancellation propagates.
        }
    }
}
