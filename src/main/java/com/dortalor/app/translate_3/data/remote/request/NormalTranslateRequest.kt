/*
 * JSON body carrying one text, a list of texts in arrayText, a required to and a nullable from.
 */
package com.dortalor.app.translate_3.data.remote.request

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * from is the only nullable field, while arrayText must always be supplied, even if only as an
 * empty list.
 */
@Keep
data class NormalTranslateRequest(
    @Json(name = "text")
    val text: String,
    @Json(name = "from")
    val from: String?,
    @Json(name = "to")
    val to: String,
    @Json(name = "arrayText")
    val arrayText: List<String>,
)
