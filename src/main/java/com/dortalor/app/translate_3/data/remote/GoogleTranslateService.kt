/*
 * Declares Retrofit endpoints as suspend functions, with paths taken relative to the Retrofit
 * instance's base URL. Two are GET calls that carry the text and the language pair as query
 * parameters, each with its own response type, and one is a POST that sends a request body.
 */
package com.dortalor.app.translate_3.data.remote

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import com.dortalor.app.translate_3.data.remote.request.DictionaryRequest
import com.dortalor.app.translate_3.data.remote.response.BaseResponse
import com.dortalor.app.translate_3.data.remote.response.DictionaryResponse
import com.dortalor.app.translate_3.data.remote.response.GoogleTranslateResponse
import com.dortalor.app.translate_3.data.remote.response.TranslateResponse

interface GoogleTranslateService {

    /**
     * Has the same path as TranslateApiService.translate but a different parameter order and
     * response payload type.
     */
    @GET("api/v3/translate")
    suspend fun translateApi(
        @Query("text") text: String,
        @Query("from") from: String,
        @Query("to") to: String,
    ): BaseResponse<TranslateResponse>

    @GET("language/translate/v2")
    suspend fun translationGoogleApi(
        @Query("q") query: String,
        @Query("source") source: String,
        @Query("target") target: String,
    ): GoogleTranslateResponse


    /**
     * The request object is serialized into the body by the Retrofit instance's converter.
     */
    @POST("api/v3/ai/dictionary")
    suspend fun dictionaryApi(
        @Body directionality: DictionaryRequest
    ): DictionaryResponse

}
