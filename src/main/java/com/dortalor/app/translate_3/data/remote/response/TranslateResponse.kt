/*
 * Carries one required string that is read from JSON and can also be passed through a Parcel.
 */
package com.dortalor.app.translate_3.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TranslateResponse(
  @Json(name = "result") val result: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes only result; createFromParcel reads it back in the same order.
        dest.writeString(result)
    }

    class Creator : Parcelable.Creator<TranslateResponse> {
        override fun createFromParcel(parcel: Parcel): TranslateResponse {
            // The !! throws if the parcel held a null string, because result is non-nullable.
            return TranslateResponse(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TranslateResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TranslateResponse> = Creator()
    }
}
