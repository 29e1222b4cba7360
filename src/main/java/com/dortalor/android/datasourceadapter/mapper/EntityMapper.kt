package com.dortalor.android.datasourceadapter.mapper

import com.dortalor.android.datasourceadapter.language.toLanguageEntity
import com.dortalor.app.translate_3.data.local.entities.ConversationEntity
import com.dortalor.app.translate_3.data.local.entities.DocumentEntity
import com.dortalor.app.translate_3.data.local.entities.FavoriteEntity
import com.dortalor.app.translate_3.data.local.entities.HistoryEntity
import com.dortalor.app.translate_3.domain.model.DocumentModel
import com.dortalor.app.translate_3.domain.model.FavoriteModel
import com.dortalor.app.translate_3.domain.model.HistoryModel
import com.dortalor.app.translate_3.model.ConversationModel

/** The rows the repositories write; FlowBranchCollector maps them back. */
fun HistoryModel.toEntity(): HistoryEntity =
    HistoryEntity(timeStamp, languageFrom.toLanguageEntity(), languageTo.toLanguageEntity(), text, translatedText)

fun FavoriteModel.toEntity(): FavoriteEntity =
    FavoriteEntity(timeStamp, languageFrom.toLanguageEntity(), languageTo.toLanguageEntity(), text, translatedText)

/** The file type is stored by its constant name. */
fun DocumentModel.toEntity(): DocumentEntity = DocumentEntity(
    path, fileName, fileSize, fileType.name,
    languageFrom.toLanguageEntity(), languageTo.toLanguageEntity(), timeStamp, isFavorite
)

fun ConversationModel.toEntity(): ConversationEntity = ConversationEntity(
    id, isLeft, languageFrom.toLanguageEntity(), languageTo.toLanguageEntity(),
    textNeedTranslate, textTranslated, isPlayTts, isSupportTTS, isFavorite
)
