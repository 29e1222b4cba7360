/*
 * Room data access for saved conversations, each row keyed by its timestamp. Writes and the
 * single-row lookup block the calling thread until done, while getAllHistory returns a Flow that
 * emits the whole table again after each change.
 */
package com.dortalor.app.translate_3.data.local.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import com.dortalor.app.translate_3.data.local.entities.ConversationsEntity

@Dao
interface ConversationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addHistory(entity: ConversationsEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateHistory(entity: ConversationsEntity)

    @Delete()
    fun deleteHistory(entity: ConversationsEntity)

    @Delete()
    fun deleteHistory(vararg entity: ConversationsEntity)

    @Query("SELECT * FROM ConversationsEntity")
    fun getAllHistory(): Flow<List<ConversationsEntity>>

    /**
     * Returns null when no row has this timestamp.
     */
    @Query("SELECT * FROM ConversationsEntity WHERE timeStamp = :id")
    fun getHistoryConversationById(id: Long): ConversationsEntity?
}
