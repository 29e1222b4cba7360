package com.dortalor.app.translate_3.data.remote.response

import androidx.annotation.Keep
import com.dortalor.android.datasourceadapter.yr.h
import com.dortalor.android.datasourceadapter.yr.k

/**
 * Both fields default to null, so either key may be absent from the JSON.
 */
@Keep
@k(generateAdapter = true)
data class UsageMeaningPhoneticAndOtherResponse (
    @h(name = "currentMeaning")
    val currentMeaning: String? = null,
    @h(name = "otherMeaning")
    val otherMeaning: String? = null
)
