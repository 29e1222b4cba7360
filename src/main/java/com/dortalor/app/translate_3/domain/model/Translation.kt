/*
 * A Parcelable translated text with a timestamp in milliseconds.
 */
package com.dortalor.app.translate_3.domain.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Translation(
    val translatedText: String,
    val timeStamp: Long = System.currentTimeMillis(),
) : Parcelable {
    companion object
}
