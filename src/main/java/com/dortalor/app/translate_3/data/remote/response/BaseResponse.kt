/*
 * Generic envelope with an optional statusCode and message and a required, non-null data payload
 * of type T.
 */
package com.dortalor.app.translate_3.data.remote.response

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class BaseResponse<T : Any> (
    @Json(name = "statusCode") val statusCode: Int? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "data") val data: T
)
