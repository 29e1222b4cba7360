/*
 * Describes one language entry: two codes, a display name, a flag image reference and three
 * download-state flags, plus four ready-made instances for English, Spanish, Korean and Japanese.
 * Moshi reads and writes it through the generated adapter that @JsonClass points to. Android
 * passes it between components as a Parcelable whose creator comes from ModelParcelCreator.
 */
package com.dortalor.app.translate_3.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dortalor.android.datasourceadapter.marker.ModelParcelCreator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LanguageModel(
    @Json(name = "code") val code: String,
    @Json(name = "language_code") val languageCode: String,
    @Json(name = "name") val name: String,
    @Json(name = "flag") val flag: String,
    val isDownloaded: Boolean = false,
    val isOfflineAvailable: Boolean = false,
    val isDownloading: Boolean = false
) : Parcelable {
    companion object {

        /**
         * A separate string constant that none of the four preset instances below uses as a code.
         */
        const val DETECT = "DETECT"

        /**
         * Each group of four constants feeds one preset below: code is the short tag and
         * languageCode adds the region suffix, as in en versus en-us.
         */
        const val DEFAULT_LANGUAGE_CODE_EN = "en"
        const val DEFAULT_LANGUAGE_COUNTRY_EN = "en-us"
        const val DEFAULT_LANGUAGE_NAME_EN = "English"
        const val DEFAULT_FLAG_EN = "https://flagcdn.com/w80/us.jpg"

        const val DEFAULT_LANGUAGE_CODE_ES = "es"
        const val DEFAULT_LANGUAGE_COUNTRY_ES = "es-es"
        const val DEFAULT_LANGUAGE_NAME_ES = "Spanish"
        const val DEFAULT_FLAG_ES = "https://flagcdn.com/w80/es.jpg"

        const val DEFAULT_LANGUAGE_CODE_KO = "ko"
        const val DEFAULT_LANGUAGE_COUNTRY_KO = "ko-kr"
        const val DEFAULT_LANGUAGE_NAME_KO = "Korean"
        const val DEFAULT_FLAG_KO = "https://flagcdn.com/w80/kr.jpg"

        const val DEFAULT_LANGUAGE_CODE_JA = "ja"
        const val DEFAULT_LANGUAGE_COUNTRY_JA = "ja-jp"
        const val DEFAULT_LANGUAGE_NAME_JA = "Japanese"
        const val DEFAULT_FLAG_JA = "https://flagcdn.com/w80/jp.jpg"


        /**
         * The presets leave all three flags at false, so each starts as neither downloaded,
         * offline-available nor downloading.
         */
        @JvmField
        val ENGLISH = LanguageModel(
            code = DEFAULT_LANGUAGE_CODE_EN,
            languageCode = DEFAULT_LANGUAGE_COUNTRY_EN,
            name = DEFAULT_LANGUAGE_NAME_EN,
            flag = DEFAULT_FLAG_EN
        )
        @JvmField
        val SPANISH = LanguageModel(
            code = DEFAULT_LANGUAGE_CODE_ES,
            languageCode = DEFAULT_LANGUAGE_COUNTRY_ES,
            name = DEFAULT_LANGUAGE_NAME_ES,
            flag = DEFAULT_FLAG_ES
        )
        @JvmField
        val KOREAN = LanguageModel(
            code = DEFAULT_LANGUAGE_CODE_KO,
            languageCode = DEFAULT_LANGUAGE_COUNTRY_KO,
            name = DEFAULT_LANGUAGE_NAME_KO,
            flag = DEFAULT_FLAG_KO
        )
        @JvmField
        val JAPANESE = LanguageModel(
            code = DEFAULT_LANGUAGE_CODE_JA,
            languageCode = DEFAULT_LANGUAGE_COUNTRY_JA,
            name = DEFAULT_LANGUAGE_NAME_JA,
            flag = DEFAULT_FLAG_JA
        )

        @JvmField
        val CREATOR: Parcelable.Creator<LanguageModel> = ModelParcelCreator(22)

    }
    override fun describeContents(): Int = 0

    /**
     * Writes the four strings and then the three flags as ints (1 for true, 0 for false). Parcel
     * stores no field names, so whatever reads this back must take the same seven values in the
     * same order, and adding or reordering a property means changing both sides.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(languageCode)
        dest.writeString(name)
        dest.writeString(flag)
        dest.writeInt(if (isDownloaded) 1 else 0)
        dest.writeInt(if (isOfflineAvailable) 1 else 0)
        dest.writeInt(if (isDownloading) 1 else 0)
    }

}
