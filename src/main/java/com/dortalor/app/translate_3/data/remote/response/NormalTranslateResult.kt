/*
 * Translation result that can be parsed by Moshi and parceled, holding the full translated text
 * and a list of text pieces; both fields are required.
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
data class NormalTranslateResult(
    @Json(name = "result") val result: String,
    @Json(name = "arrayText") val arrayText: List<String>,
) : Parcelable
