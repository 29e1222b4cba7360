/*
 * Retrofit suspend call that fetches one page of AI models for a language code, wrapped in
 * BaseResponse.
 */
package com.dortalor.app.translate_3.data.remote

import com.dortalor.app.translate_3.data.remote.response.BaseResponse
import com.dortalor.app.translate_3.data.remote.response.ListAIModelResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ControlModelService {
    /**
     * The absolute URL here replaces the Retrofit base URL for this call.
     */
    @GET("https://translate-api.example/api/v1/model")
    suspend fun getListModel(
        @Query("page") page  : Int,
        @Query("limit") limit: Int,
        @Query("languageCode") languageCode: String,
    ): BaseResponse<ListAIModelResponse>
}
