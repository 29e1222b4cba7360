/*
 * A Parcelable pair of a text and an audio string.
 */
package com.dortalor.app.translate_3.domain.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PhoneticsModel(
    val text: String,
    val audio: String
): Parcelable
{
    companion object
}
