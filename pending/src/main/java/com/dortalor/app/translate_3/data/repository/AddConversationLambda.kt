package com.dortalor.app.translate_3.data.repository

import com.dortalor.android.datasourceadapter.factory.FutureFactory

class AddConversationLambda(
    private val repository: HistoryConversationRepositoryImpl,
    private val list: List<Any>?,
) {
    suspend operator fun invoke() {
        // Passed on as given, including null; this class does no checking.
        repository.appDatabase.conversationDao().addHistory(
            FutureFactory.toConversationsEntity(list)
        )
    }
}
