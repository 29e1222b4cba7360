/*
 * Synonyms for one part of speech, with all synonyms held in a single string. It sits in
 * HistoryDictionaryEntity's synonymsEntity list and is parcelled as two strings in field order.
 */
package com.dortalor.app.translate_3.data.local.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dortalor.android.datasourceadapter.parcel.ParcelCreator

@Keep
data class SynonymsEntity(
    val partOfSpeech: String,
    val synonyms: String
) : android.os.Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SynonymsEntity) return false

        if (partOfSpeech != other.partOfSpeech) return false
        if (synonyms != other.synonyms) return false

        return true
    }

    override fun hashCode(): Int {
        var result = partOfSpeech.hashCode()
        result = 31 * result + synonyms.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Called per element by HistoryDictionaryEntity after the list size, so partOfSpeech must
     * precede synonyms for the reader to line up.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(partOfSpeech)
            writeString(synonyms)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SynonymsEntity> =
            ParcelCreator(23) as Parcelable.Creator<SynonymsEntity>
    }
}
