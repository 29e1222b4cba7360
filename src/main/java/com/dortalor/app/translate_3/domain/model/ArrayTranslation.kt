/*
 * Wraps a list of translated strings as a Parcelable, storing the whole list with one
 * writeStringList call and exposing a static CREATOR to rebuild it.
 */
package com.dortalor.app.translate_3.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.dortalor.android.datasourceadapter.marker.ModelParcelCreator

@Keep
data class ArrayTranslation(
    val translatedText: List<String>,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(translatedText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArrayTranslation> = ModelParcelCreator(12)
    }
}
