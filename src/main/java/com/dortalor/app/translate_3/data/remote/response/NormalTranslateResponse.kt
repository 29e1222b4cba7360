/*
 * Holds a translation result and a required list of text pieces, read from JSON through a
 * generated Moshi adapter and parcelled by hand, writing result then arrayText and reading them
 * back in that order.
 */
package com.dortalor.app.translate_3.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NormalTranslateResponse(
	@Json(name="result") val result: String? = null,
	@Json(name="arrayText") val arrayText: List<String>,
): Parcelable {

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(result)
		dest.writeStringList(arrayText)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<NormalTranslateResponse> {
		override fun createFromParcel(parcel: Parcel): NormalTranslateResponse {
			// The !! turns a null list read from the parcel into a NullPointerException, since
			// arrayText is non-null.
			return NormalTranslateResponse(parcel.readString(), parcel.createStringArrayList()!!)
		}

		override fun newArray(size: Int): Array<NormalTranslateResponse?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<NormalTranslateResponse> = Creator()
	}
}
