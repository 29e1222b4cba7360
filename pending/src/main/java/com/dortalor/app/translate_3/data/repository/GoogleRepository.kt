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
import com.dortalor.app.translate_3.domain.model.ArrayTranslation
import com.dortalor.app.translate_3.domain.model.ListAIModel
import com.dortalor.app.translate_3.domain.model.PhoneticAndOther
import com.dortalor.app.translate_3.domain.model.TranslateResultNormal
import com.dortalor.app.translate_3.domain.model.Translation
import com.dortalor.app.translate_3.domain.model.ai.AiDictionaryModel
import com.dortalor.app.translate_3.domain.model.ai.SynonymAntonymModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Wraps the Google and AI services so that every call returns a Result and never throws, except
 * when the coroutine is cancelled.
 */
class GoogleRepository(
    // Các API services
    private val googleTranslateService: GoogleTranslateService,
    private val aiTranslateService: TranslateApiService,
    private val ioDispatcher: CoroutineDispatcher
) : GoogleTranslateRepository {

    // Every call runs on the IO dispatcher; cancellation is rethrown, any other error becomes a failed Result.
    suspend fun fetchAiDictionary(request: AiDictionaryRequest): Result<AiDictionaryModel> =
        try {
            Result.success(withContext(ioDispatcher) {
                aiTranslateService.aiDictionaryText(request)
            })
        } catch (e: CancellationException) {
            // The coroutine CancellationException is this same JVM type, so rethrowing it here
            // lets cancellation reach the caller instead of becoming a failed Result.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    suspend fun fetchAiDictionaryLite(request: AiDictionaryRequest): Result<AiDictionaryModel> =
        try {
            Result.success(withContext(ioDispatcher) {
                aiTranslateService.aiDictionaryLiteText(request)
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }


    suspend fun fetchAiExamples(request: AiTranslateRequest): Result<List<String>> =
        try {
            Result.success(withContext(ioDispatcher) {
                aiTranslateService.aiExample(request)
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    suspend fun fetchAiSynonymAntonym(request: AiTranslateRequest): Result<SynonymAntonymModel> =
        try {
            Result.success(withContext(ioDispatcher) {
                aiTranslateService.aiSynonymAntonym(request)
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    suspend fun fetchAiNewTranslation(request: AiTranslateRequest): Result<Translation> =
        try {
            Result.success(withContext(ioDispatcher) {
                aiTranslateService.aiNewTranslate(request)
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    suspend fun fetchAiTranslateApi(request: AiTranslateRequest): Result<Translation> =
        try {
            Result.success(withContext(ioDispatcher) {
                aiTranslateService.aiTranslateApi(request)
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
            // body() is null for a non-2xx Retrofit response, so an HTTP error comes back as
            // success(null), not as a failure.
            googleTranslateService.normalTranslateApi(request).body()
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    // ========== NEW AI TRANSLATION API OPERATIONS ==========
    suspend fun translateApi(ttsCode: TranslateRequest): Result<Translation> =
        try {
            Result.success(withContext(ioDispatcher) {
                val response = aiTranslateService.translateApi(ttsCode)
                // The analytics event is logged before the result is mapped. A throw from the
                // tracker turns the whole call into a failed Result.
                logTranslateResponse(
                    "auto",
                    "request",
                    response
                )
                // An empty result string still returns success; only the analytics flag marks it
                // as empty.
                Translation(response.data.result)
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    suspend fun translateAuto(text: String, from: String): Result<TranslateResultNormal?> =
        try {
            Result.success(withContext(ioDispatcher) {
                val result = googleTranslateService.translateAutoText(from, text)
                val response = result.body()

                // A non-200 status or an empty body gives success(null). Callers must check the
                // value as well as isSuccess.
                if (result.code() == 200 && response != null) {
                    // This cast runs outside the inner try, so a data payload of another type ends
                    // in the outer catch as Result.failure.
                    val responseData = response.data as TranslateResponse

                    // The inner catch covers only building the model. An error here is logged and
                    // gives success(null).
                    try {
                        response.let {
                            TranslateResultNormal(
                                src_text = responseData.result,
                                source_lang = responseData.sourceLang,
                                dict = responseData.dict,
                                translit = responseData.translit,
                                text = text,
                                target_lang = "",
                                confidence = responseData.confidence,

                            )
                        }
                    } catch (e: Exception) {
                        Log.e("TranslateAPI", "Error fetching translations", e)
                        null
                    }
                } else {
                    null
                }
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    suspend fun translateNew(
        text: String,
        sourceLang: String,
        targetLang: String
    ): Result<TranslateResultNormal?> = try {
        Result.success(withContext(ioDispatcher) {
            val result = googleTranslateService.translateNewText(
                text = text,
                from = sourceLang,
                target_lang = targetLang
            )
            val response = result.body()

            // Only the status code is checked here. A 200 with a null body makes the cast below
            // throw, so it comes back as Result.failure instead of success(null).
            if (result.code() == 200 ) {
                val responseData = response?.data as TranslateResponse

                try {
                    response.let {
                        TranslateResultNormal(
                            src_text = responseData.result,
                            source_lang = responseData.sourceLang,
                            dict = responseData.dict,
                            translit = responseData.translit,
                            text = text,
                            target_lang = targetLang,
                            confidence = responseData.confidence,

                        )
                    }
                } catch (e: Exception) {
                    Log.e("ResultTranslate", "Error fetching translations", e)
                    null
                }
            } else {
                null
            }
        })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }



    suspend fun loadListModel(limit: Int, offset: Int, search: String): Result<ListAIModel?> =
        try {
            Result.success(withContext(ioDispatcher) {
                aiTranslateService.getListModel(limit, offset, search)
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
                googleTranslateService.getPhoneticAndOther(src_text, sourceLang, targetLang, text)
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    private fun logTranslateResponse(
        sourceLang: String,
        requestType: String,
        response: BaseResponse<TranslateResponse>
    ) {
        // The third argument is "yes" when the translated text is empty and "no" otherwise, so
        // empty answers can be counted apart from HTTP status.
        AnalyticsTracker.instance.logApiResponse(
            sourceLang,
            response.statusCode.toString(),
            if(response.data.result.isEmpty()) "yes" else "no",
            requestType
        )
    }
}
