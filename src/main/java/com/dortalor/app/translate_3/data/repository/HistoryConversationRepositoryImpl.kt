/*
 * Stores, deletes and reads translated conversations, where FutureFactory converts a whole list of
 * ConversationModel into one conversation entity and back again. Writes and deletes run on the IO
 * dispatcher and discard every error except cancellation. The lookup by id returns a Result, so
 * read failures reach the caller. Unlike the favorite and document repositories, these DAO calls
 * are not wrapped in runInTransaction.
 */
package com.dortalor.app.translate_3.data.repository

import com.dortalor.android.datasourceadapter.factory.FutureFactory
import com.dortalor.android.datasourceadapter.repository.HistoryConversationRepository
import com.dortalor.app.translate_3.data.local.database.AppDatabase
import com.dortalor.app.translate_3.model.ConversationModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class HistoryConversationRepositoryImpl(
    @JvmField val appDatabase: AppDatabase,
    private val ioDispatcher: CoroutineDispatcher
) : HistoryConversationRepository {

    /**
     * The list is one conversation, stored as a single row.
     */
    override suspend fun addConversation(models: List<ConversationModel>) {
        try {
            withContext(ioDispatcher) {
                // The whole conversation is one row, keyed by its first message.
                appDatabase.conversationDao().addHistory(
                    FutureFactory.toConversationsEntity(models)
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Failures are ignored; only cancellation propagates.
        }
    }

    /**
     * Each list in the array is one conversation. Every list is mapped through FutureFactory and
     * spread into a single vararg DAO delete, so an empty array makes a DAO call with no entities.
     */
    override suspend fun deleteConversations(conversations: Array<List<ConversationModel>>) {
        try {
            withContext(ioDispatcher) {
                appDatabase.conversationDao().deleteHistory(
                    *conversations.map { FutureFactory.toConversationsEntity(it) }.toTypedArray()
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Failures are ignored; only cancellation propagates.
        }
    }

    /**
     * Loads the stored conversation row by id and expands it back into its message list through
     * FutureFactory. An exception thrown by the DAO or by the mapping becomes Result.failure
     * instead of being swallowed.
     */
    override suspend fun getHistoryConversation(id: Long): Result<List<ConversationModel>> {
        return try {
            Result.success(
                withContext(ioDispatcher) {
                    FutureFactory.toConversationModel(
                        appDatabase.conversationDao().getHistoryConversationById(id)
                    )
                }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
