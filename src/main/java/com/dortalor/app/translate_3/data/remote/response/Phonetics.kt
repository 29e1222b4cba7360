/*
 * Holds one phonetic entry of text, audio and source URL. Its generated Moshi adapter parses it
 * from JSON, and it passes between Android components through a Parcel.
 */
package com.dortalor.app.translate_3.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Phonetics(
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "audio")
    val audio: String? = null,
    @Json(name = "sourceUrl")
    val sourceUrl: String? = null
) : Parcelable {
    /**
     * Writes the three strings in the order createFromParcel reads them back; changing one order
     * without the other shifts values between fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(audio)
        parcel.writeString(sourceUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so it becomes the static field Android looks up to rebuild instances from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<Phonetics> {
        override fun createFromParcel(parcel: Parcel): Phonetics {
            return Phonetics(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Phonetics?> {
            return arrayOfNulls(size)
        }
    }
}
