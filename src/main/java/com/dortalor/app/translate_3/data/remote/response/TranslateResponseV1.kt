/*
 * Envelope for a translation reply holding a numeric status code and a TranslateResult payload;
 * both are nullable, so a missing key parses as null.
 */
package com.dortalor.app.translate_3.data.remote.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class TranslateResponseV1(
    @Json(name = "statusCode") val statusCode: Long? = null,
    @Json(name = "data") val data: TranslateResult? = null
) : Parcelable
