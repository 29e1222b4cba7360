package com.dortalor.android.datasourceadapter.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.dortalor.android.datasourceadapter.core.LazyHolder;
import com.dortalor.android.datasourceadapter.favorite.ToneModeListener;
import com.dortalor.app.translate_3.data.local.database.RoomTypeConverters;
import com.dortalor.app.translate_3.data.local.database.dao.HistoryDictionaryDao;
import com.dortalor.app.translate_3.data.local.entities.HistoryDictionaryEntity;

import java.util.List;

/**
 * Room DAO for HistoryDictionaryEntity. Writes block the caller inside a write transaction, and
 * reads return a list instead of a flow.
 */
public final class HistoryDictionaryDaoImpl implements HistoryDictionaryDao {
    public final LazyHolder converters;
    public final RoomDatabase database;
    public final InsertionAdapter insertionAdapter;
    public final DeletionAdapter deletionAdapter;
    public final UpdateAdapter updateAdapter;
    
    public HistoryDictionaryDaoImpl(@org.jetbrains.annotations.NotNull()
    RoomDatabase database) {
        super();
        // The converters are only built when getConverters first asks the holder for its value.
        converters = kotlin.a.b(new ConvertersFactory(database, 4));
        this.database = database;
        insertionAdapter = new InsertionAdapter(this, 4);
        deletionAdapter = new DeletionAdapter(4);
        updateAdapter = new UpdateAdapter(this, 2);
    }
    
    public final RoomTypeConverters getConverters() {
        return (RoomTypeConverters) converters.getValue();
    }
    
    @java.lang.Override()
    public void addHistory(@org.jetbrains.annotations.NotNull()
    HistoryDictionaryEntity entity) {
        HistoryDictionaryAction action = new HistoryDictionaryAction(this, entity, 0);
        DBUtil.performBlocking(database, false, true, action);
    }
    
    @java.lang.Override()
    public void deleteHistory(@org.jetbrains.annotations.NotNull()
    HistoryDictionaryEntity entity) {
        // 2 falls into HistoryDictionaryAction's default delete branch.
        HistoryDictionaryAction action = new HistoryDictionaryAction(this, entity, 2);
        DBUtil.performBlocking(database, false, true, action);
    }
    
    @java.lang.Override()
    public void deleteHistory(@org.jetbrains.annotations.NotNull()
    HistoryDictionaryEntity... entitys) {
        // Code 1, like any nonzero code, takes HistoryArrayAction's dictionary branch, which casts
        // owner to this class.
        HistoryArrayAction action = new HistoryArrayAction(this, entitys, 1);
        DBUtil.performBlocking(database, false, true, action);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public List getAllHistory() {
        // This is a read-only call with no transaction that blocks the caller. It returns one
        // snapshot list, so later table changes are not reflected in it.
        ToneModeListener query = new ToneModeListener(this, 25);
        return (List) DBUtil.performBlocking(database, true, false, query);
    }
    
    @java.lang.Override()
    public void updateHistory(@org.jetbrains.annotations.NotNull()
    HistoryDictionaryEntity entity) {
        HistoryDictionaryAction action = new HistoryDictionaryAction(this, entity, 1);
        DBUtil.performBlocking(database, false, true, action);
    }
}
