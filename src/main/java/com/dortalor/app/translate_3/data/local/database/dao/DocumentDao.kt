/*
 * Room data access for translated documents keyed by file path. Saving a document whose path
 * already exists replaces the stored row, and the full list is observed as a Flow.
 */
package com.dortalor.app.translate_3.data.local.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import com.dortalor.app.translate_3.data.local.entities.DocumentEntity

@Dao
interface DocumentDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOrUpdateDocument(entity: DocumentEntity)

    @Delete
    fun deleteDocument(entity: DocumentEntity)

    @Delete()
    fun deleteDocuments(vararg entity: DocumentEntity)

    @Query("SELECT * FROM DocumentEntity")
    fun getAllDocument(): Flow<List<DocumentEntity>>
}
