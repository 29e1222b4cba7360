/*
 * Describes a translated document by its path, size, file type, language pair and timestamp, as a
 * parcelable value.
 */
package com.dortalor.app.translate_3.domain.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.dortalor.android.datasourceadapter.oo.IdentifiableModel
import com.dortalor.android.datasourceadapter.util.formatFileSize
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DocumentModel(
    val path: String,
    val fileName: String,
    val fileSize: Long,
    val fileType: TranslateFileType,
    val languageFrom: LanguageModel,
    val languageTo: LanguageModel,
    val timeStamp: Long,
    val isFavorite: Boolean = false
) : Parcelable, IdentifiableModel {
    /**
     * Computed again by formatFileSize from the byte count on each read; nothing is cached.
     */
    val fileSizeInString: String
        get() = formatFileSize(fileSize)

    /**
     * The timestamp serves as the identity, so documents with equal timestamps share one id.
     */
    override val idModel: Long
        get() = timeStamp
}
