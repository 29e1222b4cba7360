/*
 * Holds a file's name, date, size, URI and type as plain strings in a parcelable value; its empty
 * companion gives a place for extensions.
 */
package com.dortalor.app.translate_3.domain.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DetailFileModel(
    val fileName: String,
    val lastDate: String,
    val sizeFile: String,
    val uri: String,
    val type: String
) : Parcelable {
    companion object
}
