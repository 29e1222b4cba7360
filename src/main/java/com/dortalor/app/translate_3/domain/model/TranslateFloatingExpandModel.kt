/*
 * A Parcelable record of one translation: source and target languages, original and translated
 * text, and a timestamp. It also holds three flags (selected, select mode, needs translating) that
 * default to false.
 */
package com.dortalor.app.translate_3.domain.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TranslateFloatingExpandModel(
    val timeStamp: Long,
    val languageFrom: LanguageModel,
    val languageTo: LanguageModel,
    val text: String,
    val translatedText: String,
    val isSelected: Boolean = false,
    val isSelectMode: Boolean = false,
    val needToTranslate: Boolean = false
) : Parcelable
