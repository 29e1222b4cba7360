/*
 * Room row for a translated document, keyed by its path, so saving the same path again overwrites
 * the earlier entry.
 */
package com.dortalor.app.translate_3.data.local.entities

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity
class DocumentEntity(
    @PrimaryKey
    val path: String,
    val fileName: String,
    val fileSize: Long,
    val fileType: String,
    val languageFrom: LanguageEntity,
    val languageTo: LanguageEntity,
    val timeStamp: Long = System.currentTimeMillis(),
    val isFavorite: Boolean = false,
) : Parcelable
