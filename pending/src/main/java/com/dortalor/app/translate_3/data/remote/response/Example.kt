package com.dortalor.app.translate_3.data.remote.response

import androidx.annotation.Keep
import com.dortalor.android.datasourceadapter.json.Json
import com.dortalor.android.datasourceadapter.json.JsonClass

/**
 * Both fields are nullable and have no defaults, so a missing key yields null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class Example(
    @Json(name = "sourceText") val sourceText: String?,
    @Json(name = "translated") val translated: String?
)
