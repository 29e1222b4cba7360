/*
 * One translated message in a conversation, passed around as a Parcelable; it has no Room
 * annotations of its own and appears as an element of ConversationsEntity's list.
 */
package com.dortalor.app.translate_3.data.local.entities

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ConversationEntity(
    val id: Long,
    val isLeft: Boolean,
    val languageFrom: LanguageEntity,
    val languageTo: LanguageEntity,
    val textNeedTranslate: String,
    val textTranslated: String,
    val isPlayTts: Boolean,
    val isSupportTTS: Boolean,
    val isFavorite: Boolean,
) : Parcelable
