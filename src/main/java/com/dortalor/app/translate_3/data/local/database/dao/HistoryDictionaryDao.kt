/*
 * Room data access for dictionary lookup history. Unlike the other DAOs, getAllHistory returns a
 * plain list that is read once, so it blocks until the query finishes and does not emit again when
 * rows change.
 */
package com.dortalor.app.translate_3.data.local.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dortalor.app.translate_3.data.local.entities.HistoryDictionaryEntity

@Dao
interface HistoryDictionaryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addHistory(entity: HistoryDictionaryEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateHistory(entity: HistoryDictionaryEntity)

    @Delete()
    fun deleteHistory(entity: HistoryDictionaryEntity)

    @Delete()
    fun deleteHistory(vararg entity: HistoryDictionaryEntity)

    /**
     * An empty table yields an empty list.
     */
    @Query("SELECT * FROM HistoryDictionaryEntity")
    fun getAllHistory(): List<HistoryDictionaryEntity?>
}
