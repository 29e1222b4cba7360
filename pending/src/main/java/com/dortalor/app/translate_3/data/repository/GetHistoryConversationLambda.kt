package com.dortalor.app.translate_3.data.repository

import com.dortalor.android.datasourceadapter.factory.FutureFactory

class GetHistoryConversationLambda(
    private val repository: HistoryConversationRepositoryImpl,
    private val conversationId: Long,
) {
    /**
     * The id is fixed at construction, so each invoke re-reads the same conversation.
     */
    suspend operator fun invoke() =
        FutureFactory.toConversationModel(
            repository.appDatabase.conversationDao().getHistoryConversationById(conversationId)
        )
}
