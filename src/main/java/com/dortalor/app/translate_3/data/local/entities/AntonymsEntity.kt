/*
 * Parcelable pair of a part of speech and its antonyms, held as one string.
 */
package com.dortalor.app.translate_3.data.local.entities

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AntonymsEntity(
    val partOfSpeech: String,
    val antonyms: String
) : Parcelable
