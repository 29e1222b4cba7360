package com.dortalor.android.datasourceadapter.factory

import com.dortalor.android.datasourceadapter.conversation.toConversationModel
import com.dortalor.android.datasourceadapter.mapper.toEntity
import com.dortalor.app.translate_3.data.local.entities.ConversationsEntity
import com.dortalor.app.translate_3.model.ConversationModel

/** Converts a conversation (a list of messages) to and from its ConversationsEntity row. */
object FutureFactory {
    /**
     * The row is keyed by the first message's id, so saving a conversation again after more
     * messages were added replaces its row.
     */
    @JvmStatic
    fun toConversationsEntity(list: List<Any>?): ConversationsEntity {
        val messages = list.orEmpty().map { it as ConversationModel }
        return ConversationsEntity(messages.first().id, messages.map { it.toEntity() })
    }

    @JvmStatic
    fun toConversationModel(entity: ConversationsEntity?): List<ConversationModel> =
        entity?.toConversationModel().orEmpty()
}
