/*
 * Holds a source sentence and its translation, read from keys sourceText and translated; either
 * may be null.
 */
package com.dortalor.app.translate_3.data.remote.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Example(
    @Json(name = "sourceText") val sourceText: String?,
    @Json(name = "translated") val translated: String?
)
