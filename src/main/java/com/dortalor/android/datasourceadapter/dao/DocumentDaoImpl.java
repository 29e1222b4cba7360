/*
 * Stores and reads document rows through Room. Each write wraps its work in an action object and
 * passes it to DBUtil.performBlocking, which runs it on a writable connection inside a transaction
 * and blocks until it finishes. The read returns a Flow. The constructor builds the insert and
 * delete helpers, and the actions reach them through this object's public fields.
 */
package com.dortalor.android.datasourceadapter.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.Lazy;
import kotlinx.coroutines.flow.Flow;
import androidx.room.coroutines.FlowUtil;
import com.dortalor.app.translate_3.data.local.database.dao.DocumentDao;
import com.dortalor.app.translate_3.data.local.entities.DocumentEntity;

public final class DocumentDaoImpl implements DocumentDao {
    public final Lazy converters;
    public final RoomDatabase database;
    public final EntityInserter insertionAdapter;
    public final EntityDeleter deletionAdapter;
    
    public DocumentDaoImpl(@org.jetbrains.annotations.NotNull()
    RoomDatabase database) {
        super();
        // The converters object is built only when the Lazy is first read, not here.
        converters = kotlin.LazyKt.lazy(new TypeConvertersProvider(database, 1));
        this.database = database;
        insertionAdapter = new EntityInserter(this, 1);
        deletionAdapter = new EntityDeleter(1);
    }
    
    @java.lang.Override()
    public void addOrUpdateDocument(@org.jetbrains.annotations.NotNull()
    DocumentEntity entity) {
        DocumentWriter action = new DocumentWriter(this, entity, 0);
        // false asks for a writable connection and true for a transaction, so a write that throws
        // is not left half applied.
        DBUtil.performBlocking(database, false, true, action);
    }
    
    @java.lang.Override()
    public void deleteDocument(@org.jetbrains.annotations.NotNull()
    DocumentEntity entity) {
        DocumentWriter action = new DocumentWriter(this, entity, 1);
        DBUtil.performBlocking(database, false, true, action);
    }
    
    @java.lang.Override()
    public void deleteDocuments(@org.jetbrains.annotations.NotNull()
    DocumentEntity... entitys) {
        // Java builds the varargs array as DocumentEntity[], which matches the cast that
        // HistoryArrayAction makes for code 3.
        HistoryArrayAction action = new HistoryArrayAction(this, entitys, 3);
        DBUtil.performBlocking(database, false, true, action);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public Flow getAllDocument() {
        String[] tables = {"DocumentEntity"};
        EntityListQuery query = new EntityListQuery(this, 1);
        // The flow runs the query when collected and runs it again each time Room reports a change
        // to the DocumentEntity table.
        return FlowUtil.createFlow(database, false, tables, query);
    }
}
