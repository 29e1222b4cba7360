package com.dortalor.app.translate_3.presentation.conversation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.translater.language.translator.voice.photo.R

/** How the conversation screen lays out the two speakers; the picker lists the entries in this order. */
enum class TypeViewConversation(@DrawableRes val icon: Int, @StringRes val description: Int) {
    NORMAL(R.drawable.ic_view_default_1, R.string.conversation_view_normal),
    SYMMETRICAL(R.drawable.ic_view_symmetrical, R.string.conversation_view_symmetrical),
    CONSECUTIVE(R.drawable.ic_view_consecutive, R.string.conversation_view_consecutive),
}
