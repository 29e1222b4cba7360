/*
 * Room data access for translation history, in the same shape as the conversation DAO: blocking
 * insert, update and delete calls, plus a Flow of all rows that emits again after each change to
 * the table.
 */
package com.dortalor.app.translate_3.data.local.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import com.dortalor.app.translate_3.data.local.entities.HistoryEntity

@Dao
interface HistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addHistory(entity: HistoryEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateHistory(entity: HistoryEntity)

    @Delete()
    fun deleteHistory(entity: HistoryEntity)

    @Delete()
    fun deleteHistory(vararg entity: HistoryEntity)

    @Query("SELECT * FROM HistoryEntity")
    fun getAllHistory(): Flow<List<HistoryEntity>>
}
