package com.dortalor.android.datasourceadapter.mapper

import com.dortalor.app.translate_3.domain.model.AntonymModel
import com.dortalor.app.translate_3.domain.model.DictionaryModel
import com.dortalor.app.translate_3.domain.model.MeaningsModel
import com.dortalor.app.translate_3.domain.model.PhoneticsModel
import com.dortalor.app.translate_3.domain.model.SynonymModel
import com.dortalor.app.translate_3.domain.model.ai.AiDictionaryModel

/**
 * The AI dictionary entry as the dictionary screens keep it: one meaning per definition with its
 * first example, and the synonyms and antonyms of each part of speech as one bracketed list, the
 * form the detail screen strips before showing.
 */
fun AiDictionaryModel.toDictionaryModel(): DictionaryModel = DictionaryModel(
    work = word,
    phonetic = pronunciation.ipa,
    phonetics = listOf(PhoneticsModel(pronunciation.ipa, pronunciation.audioUrl)),
    meanings = definitions.map {
        MeaningsModel(it.partOfSpeech, it.meaning, it.examples.firstOrNull()?.example ?: "")
    },
    synonyms = definitions.filter { it.synonyms.isNotEmpty() }
        .map { SynonymModel(it.partOfSpeech, it.synonyms.toString()) },
    antonyms = definitions.filter { it.antonyms.isNotEmpty() }
        .map { AntonymModel(it.partOfSpeech, it.antonyms.toString()) },
    isFavorite = false
)
