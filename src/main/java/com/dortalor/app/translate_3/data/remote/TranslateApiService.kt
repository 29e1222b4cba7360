/*
 * Declares the suspend Retrofit endpoints for model listing, translation, dictionary lookups,
 * examples, synonyms and the speech-to-text token. Most calls return a BaseResponse wrapping a
 * payload type that is specific to the call. Several functions share one path and differ only in
 * their query parameters and response type, so the server tells them apart by the parameters sent.
 */
package com.dortalor.app.translate_3.data.remote

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import com.dortalor.app.translate_3.data.remote.response.AiExampleResponse
import com.dortalor.app.translate_3.data.remote.response.AiSynonymsResponse
import com.dortalor.app.translate_3.data.remote.response.BaseResponse
import com.dortalor.app.translate_3.data.remote.response.DataAIModelResponse
import com.dortalor.app.translate_3.data.remote.response.DictionaryAiResponse
import com.dortalor.app.translate_3.data.remote.response.GoogleAuthTokenResponse
import com.dortalor.app.translate_3.data.remote.response.NormalTranslateResponse
import com.dortalor.app.translate_3.data.remote.response.PhoneticAndOtherResponse
import com.dortalor.app.translate_3.data.remote.response.TranslateResponse
import com.dortalor.app.translate_3.data.remote.response.TranslateResultNormalResponse

interface TranslateApiService {

    /**
     * The page and limit parameters are sent as decimal text, and languageCode is sent as given.
     */
    @GET("api/v1/model")
    suspend fun getListModel(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("languageCode") languageCode: String,
    ): BaseResponse<DataAIModelResponse>

    @GET("api/v3/translate")
    suspend fun translate(
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("text") text: String,
    ): BaseResponse<TranslateResultNormalResponse>

    /**
     * Sends autoDetect in place of a source language; Retrofit writes the Boolean as "true" or
     * "false".
     */
    @GET("api/v3/translate")
    suspend fun autoTranslate(
        @Query("autoDetect") autoDetect: Boolean,
        @Query("to") to: String,
        @Query("text") text: String,
    ): BaseResponse<TranslateResultNormalResponse>

    /**
     * Retrofit repeats arrayText once for each list element, for example arrayText=a&arrayText=b,
     * and adds nothing for an empty list.
     */
    @GET("api/v3/translate")
    suspend fun normalTranslate(
        @Query("text") text: String,
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("arrayText") arrayText: List<String>,
    ): BaseResponse<NormalTranslateResponse>

    /**
     * Shares its path with aiTranslate but also sends toneMode, and both decode into
     * BaseResponse<TranslateResponse>.
     */
    @GET("api/v3/ai/translate")
    suspend fun aiNewTranslate(
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("text") text: String,
        @Query("model") model: String,
        @Query("toneMode") toneMode: Int,
    ): BaseResponse<TranslateResponse>

    @GET("api/v3/ai/translate")
    suspend fun aiTranslate(
        @Query("text") text: String,
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("model") model: String
    ): BaseResponse<TranslateResponse>

    @GET("api/v3/ai/dictionaryText")
    suspend fun aiDictionaryText(
        @Query("from") from: String,
        @Query("model") model: String,
        @Query("text") text: String
    ): BaseResponse<DictionaryAiResponse>

    /**
     * Takes the same parameters as aiDictionaryText but calls the lite path, and it decodes into
     * the same response type.
     */
    @GET("api/v3/ai/dictionaryTextLite")
    suspend fun aiDictionaryLiteText(
        @Query("from") from: String,
        @Query("model") model: String,
        @Query("text") text: String
    ): BaseResponse<DictionaryAiResponse>

    /**
     * Sends both the source text and its current translation along with the language pair.
     */
    @GET("api/v3/ai/phoneticAndOther")
    suspend fun getPhoneticAndOther(
        @Query("from") from: String,
        @Query("text") text: String,
        @Query("currentTranslateText") currentTranslateText: String,
        @Query("to") to: String
    ): BaseResponse<PhoneticAndOtherResponse>

    @GET("api/v3/ai/examples")
    suspend fun aiExample(
        @Query("text") text: String,
        @Query("from") from: String,
        @Query("to") to: String
    ): BaseResponse<AiExampleResponse>

    @GET("api/v3/ai/synonyms")
    suspend fun aiSynonyms(
        @Query("text") text: String,
        @Query("from") from: String,
        @Query("to") to: String
    ): BaseResponse<AiSynonymsResponse>

    /**
     * Sends a POST with no request body.
     */
    @POST("api/v3/ggSTTAuthToken")
    suspend fun getSpeechToTextAuthToken(): BaseResponse<GoogleAuthTokenResponse>
}
