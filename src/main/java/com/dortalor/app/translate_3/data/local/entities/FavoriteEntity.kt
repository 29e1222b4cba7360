/*
 * Room row for a favorite translation; the caller supplies the timestamp as primary key, so two
 * favorites saved with the same value replace each other.
 */
package com.dortalor.app.translate_3.data.local.entities

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity
class FavoriteEntity(
    @PrimaryKey(autoGenerate = false)
    val timeStamp: Long, //Long id
    val languageFrom: LanguageEntity,
    val languageTo: LanguageEntity,
    val text: String,
    val translatedText: String,
) : Parcelable
