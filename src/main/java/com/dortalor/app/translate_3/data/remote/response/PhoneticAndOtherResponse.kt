/*
 * Carries one phonetic-and-usage result and is parsed by its generated Moshi adapter.
 */
package com.dortalor.app.translate_3.data.remote.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so any subset of the five keys parses.
 */
@JsonClass(generateAdapter = true)
@Keep
data class PhoneticAndOtherResponse(
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "pronunciation")
    val pronunciation: PronunciationPhoneticAndOtherResponse? = null,
    @Json(name = "usageMeaning")
    val usageMeaning: UsageMeaningPhoneticAndOtherResponse? = null,
    @Json(name = "currentTranslateText")
    val currentTranslateText: String? = null,
    @Json(name = "otherTranslateText")
    val otherTranslateText: String? = null
)
