package com.dortalor.app.translate_3.data.repository

import com.dortalor.android.datasourceadapter.repository.HistoryConversationRepository
import com.dortalor.app.translate_3.data.local.database.AppDatabase
import com.dortalor.app.translate_3.domain.model.ConversationModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class HistoryConversationRepositoryImpl(
    private val appDatabase: AppDatabase,
    private val ioDispatcher: CoroutineDispatcher
) : HistoryConversationRepository {

    /**
     * Every model in the list is stored under the single conversation id read at the start.
     */
    override suspend fun addConversation(models: List<ConversationModel>) {
        try {
            withContext(ioDispatcher) {
                // Reading the id and inserting in one transaction keeps them together. A failure
                // in either rolls back the whole batch.
                appDatabase.runInTransaction {
                    val idConversation = appDatabase.conversationDao().getIdConversation()
                    val entities = models.map {
                        ConversationEntity.fromModel(
                            idConversationEntity = idConversation,
                            it
                        )
                    }
                    appDatabase.conversationDao().addConversation(entities)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Failures are ignored; only cancellation propagates.
        }
    }

    override suspend fun deleteConversations(conversations: Array<List<ConversationModel>>) {
        try {
            withContext(ioDispatcher) {
                appDatabase.runInTransaction {
                    // Unlike addConversation, each entity keeps the model's own conversationId.
                    // All groups are flattened into a single delete.
                    val entities = conversations.flatMap { conversation ->
                        conversation.map {
                            ConversationEntity.fromModel(
                                idConversationEntity = it.conversationId,
                                it
                            )
                        }
                    }
                    appDatabase.conversationDao()
                        .deleteConversations(entities.toTypedArray())
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Failures are ignored; only cancellation propagates.
        }
    }

    override suspend fun getHistoryConversation(id: Long): Result<List<ConversationModel>> {
        return try {
            Result.success(
                withContext(ioDispatcher) {
                    (appDatabase.conversationDao().getHistoryConversation(id) ?: emptyList())
                        .map { it.toModel() }
                }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Other errors are returned rather than thrown, so callers must inspect the Result.
            Result.failure(e)
        }
    }
}
