/*
 * One meaning of a dictionary word, made of a part of speech, definitions and an example, each
 * held as a single string. It sits in HistoryDictionaryEntity's meaningsEntity list and is
 * parcelled as three strings in field order.
 */
package com.dortalor.app.translate_3.data.local.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dortalor.android.datasourceadapter.parcel.ParcelCreator

@Keep
data class MeaningsEntity(
    val partOfSpeech: String,
    val definitions: String,
    val example: String
) : android.os.Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeaningsEntity) return false

        if (partOfSpeech != other.partOfSpeech) return false
        if (definitions != other.definitions) return false
        if (example != other.example) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the standard 31-multiplier combine. For fields a, b, c the result is (h(a)*31 +
        // h(b))*31 + h(c), with ordinary Int overflow wrapping.
        var result = partOfSpeech.hashCode()
        result = 31 * result + definitions.hashCode()
        result = 31 * result + example.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Written inline by HistoryDictionaryEntity after the list size, so this three-string order
     * must stay in step with the reading side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(partOfSpeech)
            writeString(definitions)
            writeString(example)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<MeaningsEntity> =
            ParcelCreator(21) as Parcelable.Creator<MeaningsEntity>
    }
}
