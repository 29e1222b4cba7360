package com.dortalor.android.datasourceadapter.conversation

import com.dortalor.android.datasourceadapter.language.toLanguageModel
import com.dortalor.app.translate_3.data.local.entities.ConversationEntity
import com.dortalor.app.translate_3.data.local.entities.ConversationsEntity
import com.dortalor.app.translate_3.model.ConversationModel

/** The messages of one stored conversation, in the order they were saved. */
fun ConversationsEntity.toConversationModel(): List<ConversationModel> =
    conversations.map { it.toConversationModel() }

fun ConversationEntity.toConversationModel(): ConversationModel = ConversationModel(
    id, isLeft, languageFrom.toLanguageModel(), languageTo.toLanguageModel(),
    textNeedTranslate, textTranslated, isPlayTts, isSupportTTS, isFavorite
)
