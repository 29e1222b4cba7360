/*
 * One page of ItemAIModelResponse entries plus paging counts. The list and every count are
 * nullable, and the counts default to null when they are not supplied.
 */
package com.dortalor.app.translate_3.data.remote.response

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class DataAIModelResponse(
    @Json(name = "items") val items: List<ItemAIModelResponse>?,
    @Json(name = "totalItems") val totalItems: Int? = null,
    @Json(name = "itemCount") val itemCount: Int? = null,
    @Json(name = "itemsPerPage") val itemsPerPage: Int? = null,
    @Json(name = "totalPages") val totalPages: Int? = null,
    @Json(name = "currentPage") val currentPage: Int? = null
)
