/*
 * Holds one model entry mapped from JSON by the @Json names, with every property nullable and
 * defaulting to null so an absent key leaves it null; @Keep retains the class when code is shrunk.
 */
package com.dortalor.app.translate_3.data.remote.response

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class ItemAIModelResponse(
	@Json(name="id") val id: Int?=null,
	@Json(name="modelId") val modelId: String? = null,
	@Json(name="icon") val icon: String? = null,
	@Json(name="iconUrl") val iconUrl: String? = null,
	@Json(name="modelType") val modelType: String? = null,
	@Json(name="freeChatNumber") val freeChatNumber: Int? = null,
	@Json(name="title") val title: String? = null,
	@Json(name="description") val description: String? = null,
)
