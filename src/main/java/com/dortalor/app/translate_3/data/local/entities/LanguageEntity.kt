/*
 * Language descriptor parsed from JSON by Moshi. The JSON keys code, language_code, name and flag
 * map onto the properties. The descriptor is written to a Parcel as four strings. HistoryEntity
 * embeds it twice.
 */
package com.dortalor.app.translate_3.data.local.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.dortalor.android.datasourceadapter.parcel.ParcelCreator

@Keep
data class LanguageEntity(
    @Json(name = "code")
    val code: String,
    @Json(name = "language_code")
    val languageCode: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "flag")
    val flag: String
) : android.os.Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LanguageEntity) return false

        if (code != other.code) return false
        if (languageCode != other.languageCode) return false
        if (name != other.name) return false
        if (flag != other.flag) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + languageCode.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + flag.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the wire format. HistoryEntity writes these four strings inline, so
     * reordering them changes how every history record is read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(code)
            writeString(languageCode)
            writeString(name)
            writeString(flag)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<LanguageEntity> =
            ParcelCreator(20) as Parcelable.Creator<LanguageEntity>
    }
}
