/*
 * Holds an audio URL and an IPA string from JSON; both are nullable but have no defaults.
 */
package com.dortalor.app.translate_3.data.remote.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PronunciationResponse(
    @Json(name = "audioUrl") val audioUrl: String?,
    @Json(name = "ipa") val ipa: String?
)
