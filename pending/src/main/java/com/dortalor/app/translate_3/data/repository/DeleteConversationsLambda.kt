package com.dortalor.app.translate_3.data.repository

import com.dortalor.android.datasourceadapter.factory.FutureFactory

class DeleteConversationsLambda(
    private val repository: HistoryConversationRepositoryImpl,
    private val lists: Array<List<Any>>,
) {
    suspend operator fun invoke() {
        // Each list becomes one entity, and all of them go to deleteHistory in one vararg call.
        repository.appDatabase.conversationDao().deleteHistory(
            *lists.map { FutureFactory.toConversationsEntity(it) }.toTypedArray()
        )
    }
}
