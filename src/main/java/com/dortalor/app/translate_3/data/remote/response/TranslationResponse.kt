/*
 * Holds the translated text from a JSON response and lets it travel in an Android Parcel by
 * writing and reading that one string.
 */
package com.dortalor.app.translate_3.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TranslationResponse(
    @Json(name = "translatedText") val translatedText: String,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(translatedText)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<TranslationResponse> {
        override fun createFromParcel(parcel: Parcel): TranslationResponse {
            // Reads the string that writeToParcel wrote. Any added field must be written and read
            // in the same order.
            return TranslationResponse(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TranslationResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TranslationResponse> = Creator()
    }
}
