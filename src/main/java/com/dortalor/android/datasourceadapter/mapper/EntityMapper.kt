package com.dortalor.android.datasourceadapter.mapper

import com.dortalor.android.datasourceadapter.language.toLanguageEntity
import com.dortalor.app.translate_3.data.local.entities.AntonymsEntity
import com.dortalor.app.translate_3.data.local.entities.ConversationEntity
import com.dortalor.app.translate_3.data.local.entities.DocumentEntity
import com.dortalor.app.translate_3.data.local.entities.FavoriteEntity
import com.dortalor.app.translate_3.data.local.entities.HistoryDictionaryEntity
import com.dortalor.app.translate_3.data.local.entities.HistoryEntity
import com.dortalor.app.translate_3.data.local.entities.MeaningsEntity
import com.dortalor.app.translate_3.data.local.entities.PhoneticsEntity
import com.dortalor.app.translate_3.data.local.entities.SynonymsEntity
import com.dortalor.app.translate_3.domain.model.DictionaryModel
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

/** A looked-up word as the dictionary history stores it; the phonetic line is not kept. */
fun DictionaryModel.toEntity(): HistoryDictionaryEntity = HistoryDictionaryEntity(
    work,
    phonetics.map { PhoneticsEntity(it.text, it.audio) },
    meanings.map { MeaningsEntity(it.partOfSpeech, it.definition, it.example) },
    synonyms.map { SynonymsEntity(it.partOfSpeech, it.synonyms) },
    antonyms.map { AntonymsEntity(it.partOfSpeech, it.antonyms) },
    isFavorite
)
