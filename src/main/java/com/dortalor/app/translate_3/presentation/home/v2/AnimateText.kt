/*
 * Types text into the view as growing prefixes, pausing delayMillis after each.
 */
package com.dortalor.app.translate_3.presentation.home.v2

import androidx.appcompat.widget.AppCompatTextView

suspend fun AppCompatTextView.animateText(text: String, delayMillis: Long) {
    typewriterFlow(text, delayMillis).collect {
        setAnimatedText(it)
    }
}
