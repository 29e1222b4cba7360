/*
 * Wraps the DetailDicResult list found under the JSON key result; the list defaults to null and
 * the class is Parcelable.
 */
package com.dortalor.app.translate_3.data.remote.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class DictionaryResult(
	@Json(name = "result") val result : List<DetailDicResult>? = null
) : Parcelable
