/*
 * Represents one translation history entry: source and translated text, both languages, a favorite
 * flag and a selection flag. It is Parcelable and uses its timestamp as its model id.
 */
package com.dortalor.app.translate_3.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dortalor.android.datasourceadapter.marker.ModelParcelCreator
import com.dortalor.android.datasourceadapter.oo.IdentifiableModel

@Keep
data class HistoryModel(
    val timeStamp: Long,
    val isFavorite: Boolean,
    val languageFrom: LanguageModel,
    val languageTo: LanguageModel,
    val text: String,
    val translatedText: String,
    val isSelected: Boolean = false
) : Parcelable, IdentifiableModel {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryModel> =
            ModelParcelCreator<HistoryModel>(20)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.timeStamp)
        // Booleans are stored as Int 1 or 0.
        dest.writeInt(if (this.isFavorite) 1 else 0)
        // Each language writes its own fields inline through writeToParcel, with no class name
        // around them, so they sit at fixed positions between the flag and the texts.
        this.languageFrom.writeToParcel(dest, flags)
        this.languageTo.writeToParcel(dest, flags)
        dest.writeString(this.text)
        dest.writeString(this.translatedText)
        dest.writeInt(if (this.isSelected) 1 else 0)
    }

    /**
     * Identity is the timestamp alone, so two entries with equal timeStamp share an id.
     */
    override val idModel: Long
        get() = timeStamp
}
