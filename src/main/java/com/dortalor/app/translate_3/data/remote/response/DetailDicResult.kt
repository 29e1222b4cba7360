/*
 * Holds one dictionary entry: a word, its phonetic spelling, and non-null lists of phonetics and
 * meanings. It is read from JSON and passed between Android components as a Parcelable. Each list
 * is written as a count followed by its items, using each item's own writeToParcel, and Creator
 * reads the same layout back in the same order.
 */
package com.dortalor.app.translate_3.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DetailDicResult(
    @Json(name = "word")
    val word: String? = null,
    @Json(name = "phonetic")
    val phonetic: String? = null,
    @Json(name = "phonetics")
    val phonetics: MutableList<Phonetics>,
    @Json(name = "meanings")
    val meanings: MutableList<Meanings>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(word)
        dest.writeString(phonetic)
        // The count written before each list tells createFromParcel how many items to read,
        // because the nested items are not self-delimiting.
        dest.writeInt(phonetics.size)
        phonetics.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(meanings.size)
        meanings.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<DetailDicResult> {
        override fun createFromParcel(parcel: Parcel): DetailDicResult {
            val word = parcel.readString()
            val phonetic = parcel.readString()
            val phoneticsCount = parcel.readInt()
            // The list is pre-sized to the count just read and filled by calling Phonetics.CREATOR
            // once per item, consuming the parcel in the order writeToParcel wrote it.
            val phonetics = ArrayList<Phonetics>(phoneticsCount).apply {
                repeat(phoneticsCount) {
                    this.add(Phonetics.CREATOR.createFromParcel(parcel))
                }
            }
            // The meanings count is read only after all phonetics items, matching the write order;
            // swapping the two loops would misread the parcel.
            val meaningsCount = parcel.readInt()
            val meanings = ArrayList<Meanings>(meaningsCount).apply {
                repeat(meaningsCount) {
                    this.add(Meanings.CREATOR.createFromParcel(parcel))
                }
            }
            // The rebuilt ArrayLists satisfy the MutableList parameters, so an empty list written
            // with count 0 comes back as an empty list, not null.
            return DetailDicResult(word, phonetic, phonetics, meanings)
        }

        override fun newArray(size: Int): Array<DetailDicResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailDicResult> = DetailDicResult.Creator()
    }

}
