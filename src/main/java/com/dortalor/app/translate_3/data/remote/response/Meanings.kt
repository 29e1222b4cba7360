/*
 * Holds one meaning entry: an optional part of speech, synonyms and antonyms, plus a required list
 * of Definitions. Moshi reads it through MeaningsJsonAdapter. Parcelling is by hand, with
 * writeToParcel and Creator sharing one order: partOfSpeech, definition count, each definition,
 * synonyms, antonyms.
 */
package com.dortalor.app.translate_3.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
@Keep
data class Meanings constructor(
	@Json(name="partOfSpeech") val partOfSpeech: String? = null,
	@Json(name="definitions") val definitions: List<Definitions>,
	@Json(name="synonyms") val synonyms: List<String>? = null,
	@Json(name="antonyms") val antonyms: List<String>? = null,
): Parcelable {

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(partOfSpeech)
		val definitions = this.definitions
		// Size first, then each definition in order
		dest.writeInt(definitions.size)
		for (definition in definitions) {
			definition.writeToParcel(dest, flags)
		}
		// writeStringList accepts null and createStringArrayList returns null for it, so null
		// synonyms or antonyms survive the round trip.
		dest.writeStringList(synonyms)
		dest.writeStringList(antonyms)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<Meanings> {
		override fun createFromParcel(parcel: Parcel): Meanings {
			val partOfSpeech = parcel.readString()
			val size = parcel.readInt()
			val definitions = ArrayList<Definitions>(size)
			for (i in 0 until size) {
				// Each Definitions entry must read exactly what its own writeToParcel wrote, or
				// the string lists after it are read from the wrong position.
				definitions.add(Definitions.CREATOR.createFromParcel(parcel))
			}
			val synonyms = parcel.createStringArrayList()
			val antonyms = parcel.createStringArrayList()
			return Meanings(partOfSpeech, definitions, synonyms, antonyms)
		}

		override fun newArray(size: Int): Array<Meanings?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Meanings> = Creator()
	}
}
