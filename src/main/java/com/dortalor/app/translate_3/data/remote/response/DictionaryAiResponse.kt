/*
 * Holds a parsed dictionary entry with its word, pronunciation and definitions, all nullable so
 * that absent JSON keys simply become null.
 */
package com.dortalor.app.translate_3.data.remote.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DictionaryAiResponse (
	@Json(name = "definitions") val definitions: List<DefinitionResponse>?,
	@Json(name = "pronunciation") val pronunciation: PronunciationResponse?,
	@Json(name = "word") val word: String?
)
