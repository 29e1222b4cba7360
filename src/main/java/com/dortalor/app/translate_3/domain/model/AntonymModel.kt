/*
 * Carries a part of speech and its antonyms as two strings and writes both to a Parcel in
 * declaration order, with the companion supplying the static CREATOR that Parcelable requires.
 */
package com.dortalor.app.translate_3.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.dortalor.android.datasourceadapter.marker.ModelParcelCreator

@Keep
data class AntonymModel(
    val partOfSpeech: String,
    val antonyms: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(partOfSpeech)
        dest.writeString(antonyms)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AntonymModel> = ModelParcelCreator(11)
    }
}
