package com.dortalor.app.translate_3.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dortalor.android.datasourceadapter.marker.ModelParcelCreator
import com.dortalor.app.translate_3.domain.model.LanguageModel

/**
 * One message of a conversation: which side spoke it, the language pair, the spoken text and its
 * translation. Stored as a ConversationEntity inside ConversationsEntity.
 */
@Keep
data class ConversationModel(
    val id: Long,
    val isLeft: Boolean,
    val languageFrom: LanguageModel,
    val languageTo: LanguageModel,
    val textNeedTranslate: String,
    val textTranslated: String,
    val isPlayTts: Boolean,
    val isSupportTTS: Boolean,
    val isFavorite: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    /** Written in the order ModelParcelCreator(0) reads. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(if (isLeft) 1 else 0)
        languageFrom.writeToParcel(dest, flags)
        languageTo.writeToParcel(dest, flags)
        dest.writeString(textNeedTranslate)
        dest.writeString(textTranslated)
        dest.writeInt(if (isPlayTts) 1 else 0)
        dest.writeInt(if (isSupportTTS) 1 else 0)
        dest.writeInt(if (isFavorite) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationModel> = ModelParcelCreator<ConversationModel>(0)
    }
}
