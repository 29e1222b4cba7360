/*
 * Holds one definition with optional synonyms, antonyms and an example, so it can be read from
 * JSON and passed between Android components as a Parcelable. Every field defaults to null.
 */
package com.dortalor.app.translate_3.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Definitions(
    @Json(name = "definition")
    val definition: String? = null,
    @Json(name = "synonyms")
    val synonyms: List<String>? = null,
    @Json(name = "antonyms")
    val antonyms: List<String>? = null,
    @Json(name = "example")
    val example: String? = null
):Parcelable{

    /**
     * Fields are written in constructor order, and createFromParcel must read them back in exactly
     * this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(definition)
        dest.writeStringList(synonyms)
        dest.writeStringList(antonyms)
        dest.writeString(example)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Definitions> {
        override fun createFromParcel(parcel: Parcel): Definitions {
            return Definitions(
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<Definitions?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Definitions> = Definitions.Creator()
    }
}
