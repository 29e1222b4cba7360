package com.dortalor.app.translate_3.model

import android.os.Parcelable
import com.dortalor.app.translate_3.domain.model.LanguageModel
import kotlinx.parcelize.Parcelize

/**
 * One message of a conversation: what was said on one side and its translation. A message is
 * identified by the time it was made.
 */
@Parcelize
data class ConversationModel(
    val timeStamp: Long,
    val isLeft: Boolean,
    val languageFrom: LanguageModel,
    val languageTo: LanguageModel,
    val textNeedTranslate: String,
    val textTranslated: String,
    val isPlayTts: Boolean = false,
    val isSupportTTS: Boolean = true,
    val isFavorite: Boolean = false,
) : Parcelable, FavoriteProxy, com.dortalor.android.datasourceadapter.oo.IdentifiableModel {
    val id: Long get() = timeStamp

    override val idFavorite: Long get() = id
}
