/*
 * Parcelable phrase entry with an integer id, local text, a translation defaulting to empty and an
 * expanded flag.
 */
package com.dortalor.app.translate_3.domain.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PhraseDetailModel(
    val stringId: Int,
    val localText: String,
    val translateText: String = "",
    val isExpanded: Boolean = false
) : Parcelable
