/*
 * Writes and reads favorite rows in the same way as the document DAO. Single-row writes go through
 * FavoriteAction. Deleting several rows goes through the shared HistoryArrayAction with code 4.
 * Every write runs blocking on a writable connection in a transaction. The list is read as a Flow
 * that emits again when the table changes.
 */
package com.dortalor.android.datasourceadapter.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.Lazy;
import kotlinx.coroutines.flow.Flow;
import androidx.room.coroutines.FlowUtil;
import com.dortalor.app.translate_3.data.local.database.dao.FavoriteDao;
import com.dortalor.app.translate_3.data.local.entities.FavoriteEntity;

public final class FavoriteDaoImpl implements FavoriteDao {
    public final Lazy converters;
    public final RoomDatabase database;
    public final EntityInserter insertionAdapter;
    public final EntityDeleter deletionAdapter;
    
    public FavoriteDaoImpl(@org.jetbrains.annotations.NotNull()
    RoomDatabase database) {
        super();
        converters = kotlin.LazyKt.lazy(new TypeConvertersProvider(database, 2));
        this.database = database;
        // Each helper gets code 2, which FavoriteAction and HistoryArrayAction do not use, since
        // they reach the helpers by field.
        insertionAdapter = new EntityInserter(this, 2);
        deletionAdapter = new EntityDeleter(2);
    }
    
    @java.lang.Override()
    public void addFavorite(@org.jetbrains.annotations.NotNull()
    FavoriteEntity entity) {
        FavoriteAction action = new FavoriteAction(this, entity, 0);
        DBUtil.performBlocking(database, false, true, action);
    }
    
    @java.lang.Override()
    public void deleteFavorite(@org.jetbrains.annotations.NotNull()
    FavoriteEntity entity) {
        // Code 1 falls to FavoriteAction's default branch, which deletes.
        FavoriteAction action = new FavoriteAction(this, entity, 1);
        DBUtil.performBlocking(database, false, true, action);
    }
    
    @java.lang.Override()
    public void deleteFavorite(@org.jetbrains.annotations.NotNull()
    FavoriteEntity... entitys) {
        // The whole array is deleted in one transaction. An empty array still opens that
        // transaction.
        HistoryArrayAction action = new HistoryArrayAction(this, entitys, 4);
        DBUtil.performBlocking(database, false, true, action);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public Flow getAllFavorite() {
        String[] tables = {"FavoriteEntity"};
        EntityListQuery query = new EntityListQuery(this, 2);
        return FlowUtil.createFlow(database, false, tables, query);
    }
}
