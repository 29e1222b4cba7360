/*
 * A single nullable text field that can be written as JSON by Moshi and passed as a Parcelable.
 */
package com.dortalor.app.translate_3.data.remote.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DictionaryRequest(
    @Json(name = "text")
    val text: String?=null,
) : Parcelable
