/*
 * Holds one dictionary definition parsed from JSON: a meaning, its part of speech, and lists of
 * synonyms, antonyms and examples, where every field and list element may be null.
 */
package com.dortalor.app.translate_3.data.remote.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DefinitionResponse(
    @Json(name = "antonyms")
    val antonyms: List<String?>?,
    @Json(name = "examples")
    val examples: List<ExamplesResponse?>?,
    @Json(name = "meaning")
    val meaning: String?,
    @Json(name = "partOfSpeech")
    val partOfSpeech: String?,
    @Json(name = "synonyms")
    val synonyms: List<String?>?
)
