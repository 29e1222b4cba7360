/*
 * Wraps the list of translations read from the JSON key translations and makes it Parcelable by
 * hand. writeToParcel stores a count followed by each TranslationResponse in order, and the nested
 * Creator reads back exactly that layout, so the two must change together.
 */
package com.dortalor.app.translate_3.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class ListTranslate(
    @Json(name = "translations")
    val translations: List<TranslationResponse>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val translations = this.translations
        // Size first, then each translation in order
        dest.writeInt(translations.size)
        for (response in translations) {
            response.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ListTranslate> {
        override fun createFromParcel(parcel: Parcel): ListTranslate {
            // The count comes first; each element is rebuilt by TranslationResponse.CREATOR, which
            // must consume exactly what TranslationResponse.writeToParcel wrote, and a count of 0
            // yields an empty list.
            val size = parcel.readInt()
            val list = ArrayList<TranslationResponse>(size)
            for (i in 0 until size) {
                list.add(TranslationResponse.CREATOR.createFromParcel(parcel))
            }
            return ListTranslate(list)
        }

        override fun newArray(size: Int): Array<ListTranslate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListTranslate> = Creator()
    }
}
