package com.dortalor.android.datasourceadapter.repository

import com.dortalor.app.translate_3.model.ConversationModel

/** Saved conversations in app_database; implemented by HistoryConversationRepositoryImpl. */
interface HistoryConversationRepository {
    suspend fun addConversation(models: List<ConversationModel>)

    suspend fun deleteConversations(conversations: Array<List<ConversationModel>>)

    suspend fun getHistoryConversation(id: Long): Result<List<ConversationModel>>
}
