/*
 * Parcelable pairing of a phrase title with an integer icon id, kept under shrinking.
 */
package com.dortalor.app.translate_3.domain.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PhraseModel(
    val title : String,
    val iconId : Int
): Parcelable
