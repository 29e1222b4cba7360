/*
 * Stores, updates and lists translation history. Single-row changes go through HistoryAction, bulk
 * deletes go through HistoryArrayAction with code 0, and the list is exposed as a Flow over
 * HistoryEntity. Each write blocks the calling thread until its transaction ends. Because every
 * action reaches the adapters through this object's public fields, the fields must be set before
 * any write runs.
 */
package com.dortalor.android.datasourceadapter.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.Lazy;
import kotlinx.coroutines.flow.Flow;
import androidx.room.coroutines.FlowUtil;
import com.dortalor.app.translate_3.data.local.database.RoomTypeConverters;
import com.dortalor.app.translate_3.data.local.database.dao.HistoryDao;
import com.dortalor.app.translate_3.data.local.entities.HistoryEntity;

public final class HistoryDaoImpl implements HistoryDao {
    public final Lazy converters;
    public final RoomDatabase database;
    public final EntityInserter insertionAdapter;
    public final EntityDeleter deletionAdapter;
    public final EntityUpdater updateAdapter;
    
    public HistoryDaoImpl(@org.jetbrains.annotations.NotNull()
    RoomDatabase database) {
        super();
        converters = kotlin.LazyKt.lazy(new TypeConvertersProvider(database, 3));
        this.database = database;
        insertionAdapter = new EntityInserter(this, 3);
        deletionAdapter = new EntityDeleter(3);
        // The updater is given code 1 here but code 2 in the dictionary DAO, so its numbering
        // differs from the inserter's and deleter's.
        updateAdapter = new EntityUpdater(this, 1);
    }
    
    public final RoomTypeConverters getConverters() {
        // Reading the value builds the converters on the first call and returns that same instance
        // afterwards. The cast assumes the provider yields RoomTypeConverters.
        return (RoomTypeConverters) converters.getValue();
    }
    
    @java.lang.Override()
    public void addHistory(@org.jetbrains.annotations.NotNull()
    HistoryEntity entity) {
        // Code 2 reaches HistoryAction's default branch, which inserts.
        HistoryAction action = new HistoryAction(this, entity, 2);
        DBUtil.performBlocking(database, false, true, action);
    }
    
    @java.lang.Override()
    public void deleteHistory(@org.jetbrains.annotations.NotNull()
    HistoryEntity entity) {
        HistoryAction action = new HistoryAction(this, entity, 0);
        DBUtil.performBlocking(database, false, true, action);
    }
    
    @java.lang.Override()
    public void deleteHistory(@org.jetbrains.annotations.NotNull()
    HistoryEntity... entitys) {
        // Code 0 makes HistoryArrayAction cast this object to HistoryDaoImpl and the array to
        // HistoryEntity[], which the varargs type guarantees.
        HistoryArrayAction action = new HistoryArrayAction(this, entitys, 0);
        DBUtil.performBlocking(database, false, true, action);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public Flow getAllHistory() {
        String[] tables = {"HistoryEntity"};
        EntityListQuery query = new EntityListQuery(this, 3);
        // Collectors get a fresh result whenever the HistoryEntity table changes.
        return FlowUtil.createFlow(database, false, tables, query);
    }
    
    @java.lang.Override()
    public void updateHistory(@org.jetbrains.annotations.NotNull()
    HistoryEntity entity) {
        // Code 1 selects the updateAdapter branch.
        HistoryAction action = new HistoryAction(this, entity, 1);
        DBUtil.performBlocking(database, false, true, action);
    }
}
