/*
 * Carries a part of speech, its definition and an example, parcelled as three strings in that
 * fixed order.
 */
package com.dortalor.app.translate_3.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dortalor.android.datasourceadapter.marker.ModelParcelCreator

@Keep
data class MeaningsModel(
    val partOfSpeech: String,
    val definition: String,
    val example: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeaningsModel> = ModelParcelCreator(24)
    }
    override fun describeContents(): Int = 0

    /**
     * Parcel stores no field names, so a reader must take the strings back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(partOfSpeech)
        dest.writeString(definition)
        dest.writeString(example)
    }
}
