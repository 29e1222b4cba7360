/*
 * Stores and reads dictionary lookup history through the history dictionary DAO of AppDatabase,
 * running every DAO call on the injected I/O dispatcher via withContext. Writes convert a
 * DictionaryModel with toEntity, and reads rebuild models field by field from the stored entities.
 * Each method rethrows CancellationException so coroutine cancellation still propagates, and
 * getAllHistory reports other errors as a Result.
 */
package com.dortalor.app.translate_3.data.repository

import com.dortalor.android.datasourceadapter.mapper.toEntity
import com.dortalor.android.datasourceadapter.repository.HistoryDictionaryRepository as IHistoryDictionaryRepository
import com.dortalor.app.translate_3.data.local.database.AppDatabase
import com.dortalor.app.translate_3.domain.model.AntonymModel
import com.dortalor.app.translate_3.domain.model.DictionaryModel
import com.dortalor.app.translate_3.domain.model.MeaningsModel
import com.dortalor.app.translate_3.domain.model.PhoneticsModel
import com.dortalor.app.translate_3.domain.model.SynonymModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

class HistoryDictionaryRepository(
    @JvmField val appDatabase: AppDatabase,
    private val ioDispatcher: CoroutineDispatcher
) : IHistoryDictionaryRepository {

    // Failures other than cancellation are swallowed
    override suspend fun addHistory(model: DictionaryModel) {
        try {
            withContext(ioDispatcher) { appDatabase.historyDictionaryDao().addHistory(model.toEntity()) }
        } catch (e: CancellationException) {
            // Rethrown before the general Throwable catch, which would otherwise absorb
            // cancellation and let the caller's coroutine carry on as if the insert had finished.
            throw e
        } catch (e: Throwable) {
            Result.failure<Unit>(e)
        }
    }

    override suspend fun getAllHistory(): Result<List<DictionaryModel>> = try {
        Result.success(withContext(ioDispatcher) {
            // Null rows from the DAO are dropped before mapping, so three rows with one null give
            // two models; the nested phonetics, meanings, synonyms and antonyms lists are copied
            // element by element into their domain types.
            appDatabase.historyDictionaryDao().getAllHistory().filterNotNull().map { entity ->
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
            }
        })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    // Failures other than cancellation are swallowed
    override suspend fun updateHistory(model: DictionaryModel) {
        try {
            withContext(ioDispatcher) { appDatabase.historyDictionaryDao().updateHistory(model.toEntity()) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure<Unit>(e)
        }
    }

}
