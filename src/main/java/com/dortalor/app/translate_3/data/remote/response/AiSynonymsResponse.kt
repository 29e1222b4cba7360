/*
 * Holds optional lists of antonym and synonym entries, and any entry inside either list may also
 * be null.
 */
package com.dortalor.app.translate_3.data.remote.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AiSynonymsResponse(
    @Json(name = "antonyms") val antonyms: List<AntonymResponse?>?,
    @Json(name = "synonyms") val synonyms: List<SynonymResponse?>?
)
