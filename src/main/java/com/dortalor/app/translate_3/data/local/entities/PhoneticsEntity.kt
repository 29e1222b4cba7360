/*
 * Pronunciation entry holding a phonetic text and an audio string. It sits in
 * HistoryDictionaryEntity's phonetics list and is parcelled as two strings, text first.
 */
package com.dortalor.app.translate_3.data.local.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dortalor.android.datasourceadapter.parcel.ParcelCreator

@Keep
data class PhoneticsEntity(
    val text: String,
    val audio: String
) : android.os.Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneticsEntity) return false

        if (text != other.text) return false
        if (audio != other.audio) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + audio.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * HistoryDictionaryEntity calls this once per list element right after writing the count, so
     * the two strings must keep this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(text)
            writeString(audio)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneticsEntity> =
            ParcelCreator(22) as Parcelable.Creator<PhoneticsEntity>
    }
}
