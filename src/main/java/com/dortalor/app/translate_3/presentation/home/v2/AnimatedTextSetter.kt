/*
 * Replaces the view's entire text with the given string.
 */
package com.dortalor.app.translate_3.presentation.home.v2

import androidx.appcompat.widget.AppCompatTextView

internal suspend fun AppCompatTextView.setAnimatedText(text: String) {
    setText(text)
}
