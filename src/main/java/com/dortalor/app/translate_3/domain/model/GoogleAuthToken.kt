/*
 * Holds a status code, a string payload and an expiration time as an Android Parcelable, with
 * CREATOR exposed as the static field Parcelable requires.
 */
package com.dortalor.app.translate_3.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dortalor.android.datasourceadapter.marker.ModelParcelCreator

@Keep
data class GoogleAuthToken(
    val statusCode: Int = 0,
    val data: String = "",
    val expirationTime: Long = 0
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoogleAuthToken> =
            ModelParcelCreator<GoogleAuthToken>(19)
    }

    override fun describeContents(): Int = 0

    /**
     * Fields are written in declaration order, so reading this Parcel back must take an Int, a
     * String, then a Long in that sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.statusCode)
        dest.writeString(this.data)
        dest.writeLong(this.expirationTime)
    }
}
