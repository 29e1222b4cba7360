/*
 * Room row for a whole conversation; the caller supplies the timestamp as primary key, since
 * autoGenerate is false.
 */
package com.dortalor.app.translate_3.data.local.entities

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity
class ConversationsEntity(
    @PrimaryKey(autoGenerate = false)
    val timeStamp: Long, //Long id

    val conversations: List<ConversationEntity>
) : Parcelable
