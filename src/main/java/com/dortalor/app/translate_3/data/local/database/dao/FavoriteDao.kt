/*
 * Room data access for favorite translations. Inserting replaces any row with the same timestamp,
 * deletes match rows by primary key, and getAllFavorite emits the whole table again whenever it
 * changes.
 */
package com.dortalor.app.translate_3.data.local.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import com.dortalor.app.translate_3.data.local.entities.FavoriteEntity

@Dao
interface FavoriteDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addFavorite(entity: FavoriteEntity)

    @Delete()
    fun deleteFavorite(entity: FavoriteEntity)

    @Delete()
    fun deleteFavorite(vararg entity: FavoriteEntity)

    @Query("SELECT * FROM FavoriteEntity")
    fun getAllFavorite(): Flow<List<FavoriteEntity>>
}
