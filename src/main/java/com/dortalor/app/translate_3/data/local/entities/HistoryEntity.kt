/*
 * Translation history record that pairs a source and target language with the original and
 * translated text and a timestamp. It is parcelable so it can pass between Android components.
 * Value equality and hashing cover all five fields, so two records differing only in timestamp are
 * distinct.
 */
package com.dortalor.app.translate_3.data.local.entities

import android.os.Parcel
import android.os.Parcelable
import com.dortalor.android.datasourceadapter.parcel.ParcelCreator

data class HistoryEntity(
    val timeStamp: Long,
    val languageFrom: LanguageEntity,
    val languageTo: LanguageEntity,
    val text: String,
    val translatedText: String,
) : android.os.Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HistoryEntity) return false

        if (timeStamp != other.timeStamp) return false
        if (languageFrom != other.languageFrom) return false
        if (languageTo != other.languageTo) return false
        if (text != other.text) return false
        if (translatedText != other.translatedText) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from the timestamp and folds in each further field as 31 * result +
        // fieldHash, in declaration order.
        var result = timeStamp.hashCode()
        result = 31 * result + languageFrom.hashCode()
        result = 31 * result + languageTo.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + translatedText.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(timeStamp)
            // Each language is written as its four raw strings with no type or null marker, so the
            // reader must rebuild each one field by field at this position.
            languageFrom.writeToParcel(dest, flags)
            languageTo.writeToParcel(dest, flags)
            writeString(text)
            writeString(translatedText)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryEntity> =
            ParcelCreator(19) as Parcelable.Creator<HistoryEntity>
    }
}
