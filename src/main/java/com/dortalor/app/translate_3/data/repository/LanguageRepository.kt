/*
 * Supplies language lists: the full list comes from a JSON asset parsed with Moshi, while offline
 * lists and single-code lookups read LocalStore after opening it with the same context and Moshi
 * instance. Each suspend method runs on the I/O dispatcher and turns any error other than
 * cancellation into Result.failure. Downloads go through a Flow instead, so their errors are not
 * caught here.
 */
package com.dortalor.app.translate_3.data.repository

import com.dortalor.app.translate_3.model.DataResultState
import android.content.Context
import kotlinx.coroutines.flow.Flow
import com.dortalor.android.datasourceadapter.language.toCommon
import com.dortalor.android.datasourceadapter.language.toLanguageModel
import com.dortalor.android.datasourceadapter.repository.LanguageRepository as ILanguageRepository
import com.dortalor.android.datasourceadapter.translatemodel.LanguageModels
import com.squareup.moshi.Moshi
import com.dortalor.app.translate_3.domain.model.LanguageModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

class LanguageRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val context: Context,
    private val provideMoshi: Moshi
) : ILanguageRepository {

    override suspend fun getAllLanguage(): Result<List<LanguageModel>> = try {
        Result.success(withContext(ioDispatcher) {
            val adapter = provideMoshi.adapter(LanguageData::class.java)
            val jsonString =
                context.assets.open("language_data.json").bufferedReader().use { it.readText() }
            // A JSON literal null makes fromJson return null, so the !! throws; the catch below
            // turns that into Result.failure, as it does for a missing asset or malformed JSON.
            val languageData = adapter.fromJson(jsonString)!!
            // The detect entry comes first: the PROCESS_TEXT popup's source spinner indexes this
            // list with it, and its target spinner filters it out.
            listOf(LanguageModels.createDetectLanguage()) + languageData.data.map { it.toLanguageModel() }
        })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    override suspend fun getAllOfflineLanguage(): Result<List<LanguageModel>> = try {
        Result.success(withContext(ioDispatcher) {
            // LocalStore is opened before any of its fields are read, here and in getLanguageCode.
            LocalStore.open(context, provideMoshi)
            // When offline languages have not been archived, the result is an empty list rather
            // than whatever languageOfflineData holds.
            if (!LocalStore.languageOfflineArchived) return@withContext emptyList()
            LocalStore.languageOfflineData.values.map { it.toCommon() }
        })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    override suspend fun getLanguageCode(code: String): Result<LanguageModel> = try {
        Result.success(withContext(ioDispatcher) {
            LocalStore.open(context, provideMoshi)
            // The first offline entry whose code equals the argument is taken; find yields null
            // when none matches, and that nullable value goes straight to toCommon.
            LocalStore.languageOfflineData.values.find {
                it.code == code
            }.toCommon()
        })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * flowOn moves downloadCommon onto ioDispatcher. A finished download is emitted as
     * DataResultState.Success, as the download screen reads it. Errors are not wrapped in Result,
     * so they reach the collector.
     */
    fun downloadOfflineLanguage(languageCode: String): Flow<Any> = flow {
        downloadCommon(languageCode).collect {
            emit(DataResultState.Success(it))
        }
    }.flowOn(ioDispatcher)
}
