/*
 * Top-level reply holding a status code and a DictionaryResult; both default to null, and the
 * class can be written to an Android Parcel.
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
data class DictionaryResponse(
	@Json(name = "statusCode") val statusCode : Long? = null,
	@Json(name = "data") val data : DictionaryResult? = null
) : Parcelable
