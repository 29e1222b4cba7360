/*
 * Stores and lists dictionary-lookup history. Single-row insert, update and delete go through
 * HistoryDictionaryAction. Bulk delete goes through HistoryArrayAction's default branch. Every
 * write runs blocking on a writable connection in a transaction. Unlike the other DAOs, the list
 * is read once with a blocking query that returns a List, so callers see no later changes unless
 * they query again. The adapters are public fields so that the action classes can reach them.
 */
package com.dortalor.android.datasourceadapter.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.Lazy;
import com.dortalor.app.translate_3.data.local.database.RoomTypeConverters;
import com.dortalor.app.translate_3.data.local.database.dao.HistoryDictionaryDao;
import com.dortalor.app.translate_3.data.local.entities.HistoryDictionaryEntity;

import java.util.List;

public final class HistoryDictionaryDaoImpl implements HistoryDictionaryDao {
    public final Lazy converters;
    public final RoomDatabase database;
    public final EntityInserter insertionAdapter;
    public final EntityDeleter deletionAdapter;
    public final EntityUpdater updateAdapter;
    
    public HistoryDictionaryDaoImpl(@org.jetbrains.annotations.NotNull()
    RoomDatabase database) {
        super();
        converters = kotlin.LazyKt.lazy(new TypeConvertersProvider(database, 4));
        this.database = database;
        insertionAdapter = new EntityInserter(this, 4);
        deletionAdapter = new EntityDeleter(4);
        // The updater takes code 2 while the other helpers take 4, because its numbering is
        // separate.
        updateAdapter = new EntityUpdater(this, 2);
    }
    
    public final RoomTypeConverters getConverters() {
        // The first call builds the converters through the Lazy, and later calls reuse that
        // instance.
        return (RoomTypeConverters) converters.getValue();
    }
    
    @java.lang.Override()
    public void addHistory(@org.jetbrains.annotations.NotNull()
    HistoryDictionaryEntity entity) {
        // Code 0 is HistoryDictionaryAction's insert branch.
        HistoryDictionaryAction action = new HistoryDictionaryAction(this, entity, 0);
        DBUtil.performBlocking(database, false, true, action);
    }
    
    @java.lang.Override()
    public void deleteHistory(@org.jetbrains.annotations.NotNull()
    HistoryDictionaryEntity entity) {
        // Code 2 falls to the default branch, which deletes.
        HistoryDictionaryAction action = new HistoryDictionaryAction(this, entity, 2);
        DBUtil.performBlocking(database, false, true, action);
    }
    
    @java.lang.Override()
    public void deleteHistory(@org.jetbrains.annotations.NotNull()
    HistoryDictionaryEntity... entitys) {
        // Code 1, like any code without its own case, takes HistoryArrayAction's dictionary branch, which casts
        // owner to this class.
        HistoryArrayAction action = new HistoryArrayAction(this, entitys, 1);
        DBUtil.performBlocking(database, false, true, action);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public List getAllHistory() {
        EntityListQuery query = new EntityListQuery(this, 4);
        // true asks for a read-only connection and false skips the transaction. The call blocks
        // until the rows are read, and the raw result is cast to List.
        return (List) DBUtil.performBlocking(database, true, false, query);
    }
    
    @java.lang.Override()
    public void updateHistory(@org.jetbrains.annotations.NotNull()
    HistoryDictionaryEntity entity) {
        HistoryDictionaryAction action = new HistoryDictionaryAction(this, entity, 1);
        // Code 1 selects the update branch.
        DBUtil.performBlocking(database, false, true, action);
    }
}
