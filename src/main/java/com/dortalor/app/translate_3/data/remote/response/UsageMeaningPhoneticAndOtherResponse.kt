/*
 * Holds two optional meaning strings read from JSON, and each one defaults to null when its key is
 * absent.
 */
package com.dortalor.app.translate_3.data.remote.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UsageMeaningPhoneticAndOtherResponse (
    @Json(name = "currentMeaning")
    val currentMeaning: String? = null,
    @Json(name = "otherMeaning")
    val otherMeaning: String? = null
)
