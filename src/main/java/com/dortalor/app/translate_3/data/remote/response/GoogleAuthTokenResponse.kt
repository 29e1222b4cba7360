/*
 * Holds a token string and its expiration time. Both default, to an empty string and 0, when
 * absent.
 */
package com.dortalor.app.translate_3.data.remote.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GoogleAuthTokenResponse(
    @Json(name = "data") val data: String = "",
    @Json(name = "expirationTime") val expirationTime: Long = 0L
)
