/*
 * A Parcelable pair of a part of speech and its synonyms, held as one string.
 */
package com.dortalor.app.translate_3.domain.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SynonymModel(
    val partOfSpeech: String,
    val synonyms: String,
): Parcelable
