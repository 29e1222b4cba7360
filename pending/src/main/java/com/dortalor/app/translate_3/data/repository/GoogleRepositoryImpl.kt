/*
 * Wraps two remote translation services in suspend calls that run on an injected dispatcher and
 * return Kotlin Result values. Each method calls one endpoint, takes the response's data field and
 * maps it into domain models, using empty strings, zeros or empty lists for missing fields.
 * Several methods time the call in wall-clock milliseconds and report the endpoint, status code,
 * an emptiness flag and the duration to the shared analytics tracker before mapping. runCatching
 * captures any exception from the call, the mapping or an explicit null check, so callers must
 * inspect the Result.
 */
package com.dortalor.app.translate_3.data.repository

import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.dictionary.toDictionaryResult
import com.dortalor.android.datasourceadapter.translation.toTranslateResult
import com.dortalor.app.translate_3.data.remote.GoogleTranslateService
import com.dortalor.app.translate_3.data.remote.TranslateApiService
import com.dortalor.app.translate_3.data.remote.request.AiDictionaryRequest
import com.dortalor.app.translate_3.data.remote.request.AiTranslateRequest
import com.dortalor.app.translate_3.data.remote.request.NormalTranslateRequest
import com.dortalor.app.translate_3.data.remote.request.TranslateRequest
import com.dortalor.app.translate_3.data.remote.response.BaseResponse
import com.dortalor.app.translate_3.domain.model.ArrayTranslation
import com.dortalor.app.translate_3.domain.model.ItemAIModel
import com.dortalor.app.translate_3.domain.model.ListAIModel
import com.dortalor.app.translate_3.domain.model.PhoneticAndOther
import com.dortalor.app.translate_3.domain.model.PronunciationPhoneticAndOther
import com.dortalor.app.translate_3.domain.model.TranslateResultNormal
import com.dortalor.app.translate_3.domain.model.UsageMeaningPhoneticAndOther
import com.dortalor.app.translate_3.domain.model.ai.FeatureAiModel
import com.dortalor.app.translate_3.domain.model.ai.SynonymAntonymModel
import com.dortalor.app.translate_3.model.ToneMode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Of the two services, googleTranslateService is used only by translateApi, and aiTranslateService
 * serves every other method.
 */
class GoogleRepositoryImpl(
    private val aiTranslateService: TranslateApiService,
    private val googleTranslateService: GoogleTranslateService,
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Passes a literal true with from and to, then keeps only the result text and the detected
     * source language from the response data.
     */
    suspend fun translateAuto(from: String, to: String) = runCatching {
        withContext(ioDispatcher) {
            val translateResponse = aiTranslateService.autoTranslate(true, from, to)
            val translateResponseData = translateResponse.data
            TranslateResultNormal(result = translateResponseData.result, detectedSourceLang = translateResponseData.detectedSourceLang)
        }
    }

    /**
     * A null from is forwarded to the service unchanged rather than replaced with a default.
     */
    suspend fun translateNew(text: String, from: String? = null, to: String) = runCatching {
        withContext(ioDispatcher) {
            val translateResponse = aiTranslateService.translate(text = text, from = from, to = to)
            val translateResponseData = translateResponse.data
            TranslateResultNormal(result = translateResponseData.result, detectedSourceLang = translateResponseData.detectedSourceLang)
        }
    }

    suspend fun translateApi(
       translateRequest: TranslateRequest
    ) = runCatching {
        withContext(ioDispatcher) {
            // Timing starts after the dispatcher switch and stops right after the call, so the
            // figure covers only the request. For example, a start of 1000 and an end of 1250 is
            // reported as "250".
            val startTime = System.currentTimeMillis()
            val response =
                googleTranslateService.translateApi(
                    text = translateRequest.text,
                    from = translateRequest.from,
                    to = translateRequest.to
                )
            val endTime = System.currentTimeMillis()
            val responseTime = (endTime - startTime).toString()
            // Logging happens before toTranslateResult runs, so the timing is reported even if the
            // mapping then throws.
            logTranslateResponse("/v1/translate", responseTime, response)
            response.data.toTranslateResult()
        }
    }

    suspend fun aiTranslateApi(request: AiTranslateRequest) = runCatching {
        withContext(ioDispatcher) {
            val startTime = System.currentTimeMillis()
            val response =
                aiTranslateService.aiTranslate(
                    text = request.text,
                    from = request.from,
                    to = request.to,
                    model = request.model,
                )
            val endTime = System.currentTimeMillis()
            val responseTime = (endTime - startTime).toString()
            logTranslateResponse("api/v1/ai/translate", responseTime, response)

            // Null data is turned into an exception, so the Result fails with "Error Translation".
            // The log line above has already reported the payload as empty ("yes").
            val result = response.data ?: throw Exception("Error Translation")
            result.toTranslateResult()
        }
    }

    suspend fun aiNewTranslate(request: AiTranslateRequest) = runCatching {
        withContext(ioDispatcher) {
            val startTime = System.currentTimeMillis()
            // When the request carries no tone mode, the code of ToneMode.ORIGINAL is sent
            // instead.
            val response =
                aiTranslateService.aiNewTranslate(
                    from = request.from,
                    to = request.to,
                    text = request.text,
                    model = request.model,
                    toneMode = request.toneMode ?: ToneMode.ORIGINAL.code
                )
            val endTime = System.currentTimeMillis()
            val responseTime = (endTime - startTime).toString()
            // Uses the same endpoint label as aiTranslateApi, so analytics cannot tell these two
            // calls apart.
            logTranslateResponse("api/v1/ai/translate", responseTime, response)
            response.data.toTranslateResult()
        }
    }

    // Reports the endpoint, status code, whether the payload was empty and the response time
    private fun logTranslateResponse(endpoint: String, responseTime: String, response: BaseResponse<*>) {
        // The flag is "yes" only when data is null. The status code is converted to a string to
        // match the tracker's arguments.
        AnalyticsTracker.instance.logApiResponse(endpoint, response.statusCode.toString(), if (response.data == null) "yes" else "no", responseTime)
    }

        /**
         * page, size and type are forwarded as given. A null item list becomes an empty list, and
         * each missing item field defaults to 0 or "".
         */
        suspend fun getListModel(page: Int, size: Int, type: String) = runCatching {
        withContext(ioDispatcher) {
            val listModel = aiTranslateService.getListModel(page, size, type)
            val data = listModel.data
            val modelItem = data.items?.map { item ->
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
            } ?: emptyList()
            // Each missing pagination count becomes 0. For example, a response with totalItems
            // null and currentPage 2 yields totalItems 0 and currentPage 2.
            ListAIModel(
                items = modelItem,
                totalItems = data.totalItems ?: 0,
                itemCount = data.itemCount ?: 0,
                itemsPerPage = data.itemsPerPage ?: 0,
                totalPages = data.totalPages ?: 0,
                currentPage = data.currentPage ?: 0
            )
        }
    }

    suspend fun getPhoneticAndOther(text: String, from: String, to: String, model: String) = runCatching {
        withContext(ioDispatcher) {
            val response = aiTranslateService.getPhoneticAndOther(text = text, from = from, to = to, model = model)
            val dataResponse = response.data
            // Unlike the string fields, pronunciation and usageMeaning stay null when the response
            // omits them. Only their inner strings default to "".
            val pronunciation = dataResponse.pronunciation?.let {
                PronunciationPhoneticAndOther(
                    currentPronunciation = it.currentPronunciation ?: "",
                    otherPronunciation = it.otherPronunciation ?: ""
                )
            }
            val usageMeaning = dataResponse.usageMeaning?.let {
                UsageMeaningPhoneticAndOther(
                    currentMeaning = it.currentMeaning ?: "",
                    otherMeaning = it.otherMeaning ?: ""
                )
            }
            PhoneticAndOther(
                text = dataResponse.text ?: "",
                pronunciation = pronunciation,
                usageMeaning = usageMeaning,
                currentTranslateText = dataResponse.currentTranslateText ?: "",
                otherTranslateText = dataResponse.otherTranslateText ?: ""
            )
        }
    }

    suspend fun normalTranslateApi(request: NormalTranslateRequest) = runCatching {
        withContext(ioDispatcher) {
            // A null from is replaced with an empty string before the call, while to and arrayText
            // pass through unchanged.
            val data = aiTranslateService.normalTranslate(
                text = request.text,
                from = request.from ?: "",
                to = request.to,
                arrayText = request.arrayText
            )
            // Only the arrayText of the response data is kept, and every other response field is
            // dropped.
            ArrayTranslation(data.data.arrayText)
        }
    }

    suspend fun aiDictionaryLiteText(request: AiDictionaryRequest) = runCatching {
        withContext(ioDispatcher) {
            // Sends only from, model and text, with no target language. The response data is
            // mapped by toDictionaryResult.
            aiTranslateService.aiDictionaryLiteText(
                from = request.from,
                model = request.model,
                text = request.text
            ).data.toDictionaryResult()
        }
    }

    suspend fun aiDictionaryText(request: AiDictionaryRequest) = runCatching {
        withContext(ioDispatcher) {
            // Same request shape as the lite variant, but on the full dictionary endpoint.
            aiTranslateService.aiDictionaryText(
                from = request.from,
                model = request.model,
                text = request.text
            ).data.toDictionaryResult()
        }
    }

    suspend fun aiSynonymAntonym(request: AiTranslateRequest) = runCatching {
        withContext(ioDispatcher) {
            val startTime = System.currentTimeMillis()
            val synonymsResponse =
                aiTranslateService.aiSynonyms(request.text, request.from, request.to)
            val endTime = System.currentTimeMillis()
            val responseTime = (endTime - startTime).toString()
            // The emptiness flag looks only at synonyms, and it is "yes" only when that list
            // exists and is empty. A null synonyms list reports "no", and antonyms are not
            // considered.
            AnalyticsTracker.instance.logApiResponse("api/v1/ai/synonyms", synonymsResponse.statusCode.toString(), if (synonymsResponse.data.synonyms?.isEmpty() == true) "yes" else "no", responseTime)
            val synonymsResult = synonymsResponse.data
            SynonymAntonymModel(
                antonyms = synonymsResult.antonyms?.mapNotNull {
                    it?.let { FeatureAiModel(it.sourceText ?: "", it.translated ?: "") }
                } ?: emptyList(),
                synonyms = synonymsResult.synonyms?.mapNotNull {
                    it?.let { FeatureAiModel(it.sourceText ?: "", it.translated ?: "") }
                } ?: emptyList()
            )
        }
    }

    suspend fun aiExample(request: AiTranslateRequest) = runCatching {
        withContext(ioDispatcher) {
            val startTime = System.currentTimeMillis()
            val examplesResponse =
                aiTranslateService.aiExample(request.text, request.from, request.to)
            val endTime = System.currentTimeMillis()
            val responseTime = (endTime - startTime).toString()
            // As with synonyms, a null examples list reports "no", and only an existing empty list
            // reports "yes".
            AnalyticsTracker.instance.logApiResponse("api/v1/ai/examples", examplesResponse.statusCode.toString(), if (examplesResponse.data.examples?.isEmpty() == true) "yes" else "no", responseTime)
            // Returns a plain list of source and translated pairs, skipping null entries. A null
            // examples list gives an empty list.
            examplesResponse.data.examples?.mapNotNull { example ->
                example?.let {
                    FeatureAiModel(
                        sourceText = it.sourceText ?: "",
                        translated = it.translated ?: ""
                    )
                }
            } ?: emptyList()
        }
    }
}
