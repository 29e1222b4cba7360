/*
 * Holds the nullable list of Example entries read from the "examples" JSON key.
 */
package com.dortalor.app.translate_3.data.remote.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AiExampleResponse(
    @Json(name = "examples") val examples: List<Example>?
)
