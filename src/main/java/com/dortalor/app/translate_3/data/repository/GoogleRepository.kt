/*
 * Implements the GoogleTranslateRepository contract by forwarding dictionary, translation,
 * example, synonym, model-list and phonetic requests to two remote services and mapping their
 * responses into domain models. Each method switches the network call onto the injected dispatcher
 * with withContext, reads the response's `data` field, replaces nullable fields with defaults and
 * wraps the outcome in a Result. Only translateApi uses googleTranslateService; every other method
 * calls aiTranslateService. translateApi also reports the response status and whether its result
 * was empty to AnalyticsTracker before building the Translation. The class keeps no mutable state
 * of its own, so its methods need no particular call order.
 */
package com.dortalor.app.translate_3.data.repository

import android.util.Log
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.repository.GoogleTranslateRepository
import com.dortalor.app.translate_3.data.remote.GoogleTranslateService
import com.dortalor.app.translate_3.data.remote.TranslateApiService
import com.dortalor.app.translate_3.data.remote.request.AiDictionaryRequest
import com.dortalor.app.translate_3.data.remote.request.AiTranslateRequest
import com.dortalor.app.translate_3.data.remote.request.NormalTranslateRequest
import com.dortalor.app.translate_3.data.remote.request.TranslateRequest
import com.dortalor.app.translate_3.data.remote.response.BaseResponse
import com.dortalor.app.translate_3.data.remote.response.TranslateResponse
import com.dortalor.android.datasourceadapter.dictionary.toDictionaryResult
import com.dortalor.android.datasourceadapter.translation.toTranslateResult
import com.dortalor.app.translate_3.domain.model.ArrayTranslation
import com.dortalor.app.translate_3.domain.model.ItemAIModel
import com.dortalor.app.translate_3.domain.model.ListAIModel
import com.dortalor.app.translate_3.domain.model.PhoneticAndOther
import com.dortalor.app.translate_3.domain.model.PronunciationPhoneticAndOther
import com.dortalor.app.translate_3.domain.model.TranslateResultNormal
import com.dortalor.app.translate_3.domain.model.Translation
import com.dortalor.app.translate_3.domain.model.UsageMeaningPhoneticAndOther
import com.dortalor.app.translate_3.domain.model.ai.AiDictionaryModel
import com.dortalor.app.translate_3.domain.model.ai.FeatureAiModel
import com.dortalor.app.translate_3.domain.model.ai.SynonymAntonymModel
import com.dortalor.app.translate_3.model.ToneMode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * The constructor receives both services and the dispatcher, and the dispatcher decides which
 * threads run the network calls and the response mapping.
 */
class GoogleRepository(
    // Các API services
    private val googleTranslateService: GoogleTranslateService,
    private val aiTranslateService: TranslateApiService,
    private val ioDispatcher: CoroutineDispatcher
) : GoogleTranslateRepository {

    // Every call runs on the IO dispatcher; cancellation is rethrown, any other error becomes a failed Result.
    override suspend fun fetchAiDictionary(request: AiDictionaryRequest): Result<AiDictionaryModel> =
        try {
            Result.success(withContext(ioDispatcher) {
                // toDictionaryResult runs inside withContext too, so the mapping also happens off
                // the caller's thread, and any exception it throws ends up as a failed Result.
                aiTranslateService.aiDictionaryText(request.from, request.model, request.text).data.toDictionaryResult()
            })
        } catch (e: CancellationException) {
            // Without this rethrow, the catch-all Throwable branch below would turn a cancelled
            // coroutine into an ordinary failure, and the caller would carry on as if the request
            // had simply failed.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    override suspend fun fetchAiDictionaryLite(request: AiDictionaryRequest): Result<AiDictionaryModel> =
        try {
            Result.success(withContext(ioDispatcher) {
                // The same pattern as fetchAiDictionary, with the same from, model, text argument
                // order, but it calls the lite endpoint.
                aiTranslateService.aiDictionaryLiteText(request.from, request.model, request.text).data.toDictionaryResult()
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }


    override suspend fun fetchAiExamples(request: AiTranslateRequest): Result<List<FeatureAiModel>> =
        try {
            Result.success(withContext(ioDispatcher) {
                // A missing examples list gives an empty list, null entries are dropped, and null
                // fields become "". For example, [null, {sourceText="a", translated=null}] maps to
                // a single FeatureAiModel("a", "").
                aiTranslateService.aiExample(request.text, request.from, request.to).data.examples
                    ?.mapNotNull { it?.let { FeatureAiModel(it.sourceText ?: "", it.translated ?: "") } } ?: emptyList()
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    override suspend fun fetchAiSynonymAntonym(request: AiTranslateRequest): Result<SynonymAntonymModel> =
        try {
            Result.success(withContext(ioDispatcher) {
                val result = aiTranslateService.aiSynonyms(request.text, request.from, request.to).data
                // Antonyms and synonyms are mapped independently, so if one list is missing it
                // becomes empty without affecting the other.
                SynonymAntonymModel(
                    antonyms = result.antonyms?.mapNotNull { it?.let { FeatureAiModel(it.sourceText ?: "", it.translated ?: "") } } ?: emptyList(),
                    synonyms = result.synonyms?.mapNotNull { it?.let { FeatureAiModel(it.sourceText ?: "", it.translated ?: "") } } ?: emptyList()
                )
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    suspend fun fetchAiNewTranslation(request: AiTranslateRequest): Result<Translation> =
        try {
            Result.success(withContext(ioDispatcher) {
                // A null toneMode falls back to ToneMode.ORIGINAL.code. The arguments go in the
                // order from, to, text, model, tone, which differs from aiTranslate below.
                aiTranslateService.aiNewTranslate(request.from, request.to, request.text, request.model, request.toneMode ?: ToneMode.ORIGINAL.code)
                    .data.toTranslateResult()
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    suspend fun fetchAiTranslateApi(request: AiTranslateRequest): Result<Translation> =
        try {
            Result.success(withContext(ioDispatcher) {
                // Arguments go positionally as text, from, to, model, and no tone is sent.
                aiTranslateService.aiTranslate(request.text, request.from, request.to, request.model).data.toTranslateResult()
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    // ========== GOOGLE TRANSLATION API OPERATIONS ==========
    override suspend fun normalTranslateApi(request: NormalTranslateRequest): Result<ArrayTranslation?> =
        try {
            Result.success(withContext(ioDispatcher) {
            // The response's arrayText is wrapped in ArrayTranslation, and a null from is sent as
            // "". The declared type is nullable, but a successful value here is never null.
            ArrayTranslation(
                aiTranslateService.normalTranslate(request.text, request.from ?: "", request.to, request.arrayText).data.arrayText
            )
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    // ========== NEW AI TRANSLATION API OPERATIONS ==========
    suspend fun translateApi(request: TranslateRequest): Result<Translation> =
        try {
            Result.success(withContext(ioDispatcher) {
                // A null request.from is sent as "", while request.to is passed unchanged.
                val response = googleTranslateService.translateApi(request.text, request.from ?: "", request.to)
                // The logging call sits inside the try, so an exception from it turns the whole
                // call into a failure even though the translation arrived. The labels "auto" and
                // "request" are fixed and do not reflect the request's languages.
                logTranslateResponse(
                    "auto",
                    "request",
                    response
                )
                // Only response.data.result is kept, and the status code is used only for logging.
                Translation(response.data.result)
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    /**
     * [from] carries the target language (AutoTranslateUseCase passes its targetLanguage here);
     * the backend detects the source.
     */
    suspend fun translateAuto(text: String, from: String): Result<TranslateResultNormal?> =
        try {
            Result.success(withContext(ioDispatcher) {
                // The literal true goes positionally as the first argument, followed by from and
                // text.
                val responseData = aiTranslateService.autoTranslate(true, from, text).data
                TranslateResultNormal(result = responseData.result, detectedSourceLang = responseData.detectedSourceLang)
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    /**
     * Unlike translateAuto, the caller supplies the source language here, and the detected
     * language from the response is still passed through.
     */
    override suspend fun translateNew(
        text: String,
        sourceLang: String,
        targetLang: String
    ): Result<TranslateResultNormal?> = try {
        Result.success(withContext(ioDispatcher) {
            // Named arguments keep the call independent of the service method's parameter order.
            val responseData = aiTranslateService.translate(from = sourceLang, to = targetLang, text = text).data
            TranslateResultNormal(result = responseData.result, detectedSourceLang = responseData.detectedSourceLang)
        })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }



    /**
     * limit, offset and search are forwarded unchanged, so paging is driven entirely by the caller
     * and the backend.
     */
    suspend fun loadListModel(limit: Int, offset: Int, search: String): Result<ListAIModel?> =
        try {
            Result.success(withContext(ioDispatcher) {
                // The paging counters come back from the backend and are not recomputed from the
                // list size.
                val data = aiTranslateService.getListModel(limit, offset, search).data
                // Missing fields fall back to 0 or "", and a missing list to an empty one.
                ListAIModel(
                    item = data.items?.map { item ->
                        ItemAIModel(
                            id = item.id ?: 0,
                            modelId = item.modelId ?: "",
                            icon = item.icon ?: "",
                            iconUrl = item.iconUrl ?: "",
                            modelType = item.modelType ?: "",
                            freeChatNumber = item.freeChatNumber ?: 0,
                            title = item.title ?: "",
                            description = item.description ?: ""
                        )
                    } ?: emptyList(),
                    totalItems = data.totalItems ?: 0,
                    itemCount = data.itemCount ?: 0,
                    itemsPerPage = data.itemsPerPage ?: 0,
                    totalPages = data.totalPages ?: 0,
                    currentPage = data.currentPage ?: 0
                )
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    override suspend fun getPhoneticAndOther(
        src_text: String,
        sourceLang: String,
        targetLang: String,
        text: String
    ): Result<PhoneticAndOther?> =
        try {
            Result.success(withContext(ioDispatcher) {
                // text is the translation already shown for src_text.
                val data = aiTranslateService.getPhoneticAndOther(
                    from = sourceLang, text = src_text, currentTranslateText = text, to = targetLang
                ).data
                // pronunciation and usageMeaning stay null when the backend omits them, whereas
                // the string fields default to "". Callers must therefore null-check those two
                // nested objects.
                PhoneticAndOther(
                    text = data.text ?: "",
                    pronunciation = data.pronunciation?.let {
                        // Inside an existing pronunciation object, missing current or other values
                        // still default to "".
                        PronunciationPhoneticAndOther(it.currentPronunciation ?: "", it.otherPronunciation ?: "")
                    },
                    usageMeaning = data.usageMeaning?.let {
                        UsageMeaningPhoneticAndOther(it.currentMeaning ?: "", it.otherMeaning ?: "")
                    },
                    currentTranslateText = data.currentTranslateText ?: "",
                    otherTranslateText = data.otherTranslateText ?: ""
                )
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    /**
     * Reports one analytics event per translateApi response. For statusCode 200 with an empty
     * result, it sends ("auto", "200", "yes", "request").
     */
    private fun logTranslateResponse(
        sourceLang: String,
        requestType: String,
        response: BaseResponse<TranslateResponse>
    ) {
        // The emptiness flag is the string "yes" or "no" rather than a Boolean, and the status
        // code is converted with toString before it is sent.
        AnalyticsTracker.instance.logApiResponse(
            sourceLang,
            response.statusCode.toString(),
            if(response.data.result.isEmpty()) "yes" else "no",
            requestType
        )
    }
}
