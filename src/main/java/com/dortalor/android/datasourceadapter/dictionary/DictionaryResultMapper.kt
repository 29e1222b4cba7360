package com.dortalor.android.datasourceadapter.dictionary

import com.dortalor.app.translate_3.data.remote.response.DictionaryAiResponse
import com.dortalor.app.translate_3.domain.model.ai.AiDictionaryModel
import com.dortalor.app.translate_3.domain.model.ai.DefinitionsModel
import com.dortalor.app.translate_3.domain.model.ai.ExampleModel
import com.dortalor.app.translate_3.domain.model.ai.PronunciationModel

/** The AI dictionary reply as the app shows it: absent values become empty. */
fun DictionaryAiResponse.toDictionaryResult(): AiDictionaryModel = AiDictionaryModel(
    definitions = definitions.orEmpty().map { definition ->
        DefinitionsModel(
            antonyms = definition.antonyms.orEmpty().filterNotNull(),
            examples = definition.examples.orEmpty().filterNotNull().map {
                ExampleModel(context = it.context ?: "", example = it.example ?: "")
            },
            meaning = definition.meaning ?: "",
            partOfSpeech = definition.partOfSpeech ?: "",
            synonyms = definition.synonyms.orEmpty().filterNotNull()
        )
    },
    pronunciation = PronunciationModel(audioUrl = pronunciation?.audioUrl ?: "", ipa = pronunciation?.ipa ?: ""),
    word = word ?: ""
)
