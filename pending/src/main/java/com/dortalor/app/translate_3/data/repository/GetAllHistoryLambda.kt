package com.dortalor.app.translate_3.data.repository

import com.dortalor.app.translate_3.domain.model.AntonymModel
import com.dortalor.app.translate_3.domain.model.DictionaryModel
import com.dortalor.app.translate_3.domain.model.MeaningsModel
import com.dortalor.app.translate_3.domain.model.PhoneticsModel
import com.dortalor.app.translate_3.domain.model.SynonymModel

class GetAllHistoryLambda(private val repository: HistoryDictionaryRepositoryImpl) {
    suspend operator fun invoke(): List<DictionaryModel> {
        // Each stored row maps to one DictionaryModel, so an empty table gives an empty list. The
        // second field is always set to an empty string rather than read from the entity.
        return repository.appDatabase.historyDictionaryDao().getAllHistory().map { entity ->
            // The last constructor parameter keeps its default value
            DictionaryModel(
                entity.text,
                "",
                entity.phonetics.map { PhoneticsModel(it.text, it.audio) },
                entity.meaningsEntity.map { MeaningsModel(it.partOfSpeech, it.definitions, it.example) },
                entity.synonymsEntity.map { SynonymModel(it.partOfSpeech, it.synonyms) },
                entity.antonymsEntity.map { AntonymModel(it.partOfSpeech, it.antonyms) },
                entity.isFavorite,
            )
        }.toList()
    }
}
