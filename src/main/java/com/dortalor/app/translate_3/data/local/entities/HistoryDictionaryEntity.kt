/*
 * Dictionary lookup result stored as a Room row and also sent through an Android Parcel. The text
 * is the primary key, so the table can hold at most one row per text. The row also carries
 * phonetics, meanings, synonyms and antonyms lists and a favorite flag. equals and hashCode cover
 * every field, so two entries for the same text that differ only in isFavorite are unequal.
 * writeToParcel writes each list inline, so whatever reads the parcel must consume fields in
 * exactly this order.
 */
package com.dortalor.app.translate_3.data.local.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dortalor.android.datasourceadapter.parcel.ParcelCreator

@Keep
@Entity
data class HistoryDictionaryEntity(
    @PrimaryKey
    val text: String,
    val phonetics: List<PhoneticsEntity>,
    val meaningsEntity: List<MeaningsEntity>,
    val synonymsEntity: List<SynonymsEntity>,
    val antonymsEntity: List<AntonymsEntity>,
    val isFavorite: Boolean
) : android.os.Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HistoryDictionaryEntity) return false

        if (text != other.text) return false
        if (phonetics != other.phonetics) return false
        if (meaningsEntity != other.meaningsEntity) return false
        if (synonymsEntity != other.synonymsEntity) return false
        if (antonymsEntity != other.antonymsEntity) return false
        if (isFavorite != other.isFavorite) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + phonetics.hashCode()
        result = 31 * result + meaningsEntity.hashCode()
        result = 31 * result + synonymsEntity.hashCode()
        result = 31 * result + antonymsEntity.hashCode()
        result = 31 * result + isFavorite.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(text)
            // Each list is prefixed with its size so a reader knows how many elements follow; an
            // empty list writes just 0 and nothing else.
            writeInt(phonetics.size)
            for (item in phonetics) {
                // Elements are written through their own writeToParcel without a type or null
                // marker, so they appear as bare field sequences.
                item.writeToParcel(dest, flags)
            }
            writeInt(meaningsEntity.size)
            for (item in meaningsEntity) {
                item.writeToParcel(dest, flags)
            }
            writeInt(synonymsEntity.size)
            for (item in synonymsEntity) {
                item.writeToParcel(dest, flags)
            }
            writeInt(antonymsEntity.size)
            for (item in antonymsEntity) {
                item.writeToParcel(dest, flags)
            }
            // The flag goes out as an int: 1 for true, 0 for false.
            writeInt(if (isFavorite) 1 else 0)
        }
    }

    companion object {
        // Shared creator; the number selects which entity type it builds
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryDictionaryEntity> =
            ParcelCreator(18) as Parcelable.Creator<HistoryDictionaryEntity>
    }
}
