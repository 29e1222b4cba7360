package com.dortalor.android.datasourceadapter.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.dortalor.android.datasourceadapter.aiexample.ClickListener;
import com.dortalor.android.datasourceadapter.core.LazyHolder;
import com.dortalor.android.datasourceadapter.flow2.DataFlow;
import com.dortalor.android.datasourceadapter.favorite.ToneModeListener;
import com.dortalor.android.datasourceadapter.common.TypeUtils;
import com.dortalor.app.translate_3.data.local.database.dao.DocumentDao;
import com.dortalor.app.translate_3.data.local.entities.DocumentEntity;

/**
 * Room DAO for DocumentEntity. Each write blocks the calling thread until it has run inside a
 * write transaction.
 */
public final class DocumentDaoImpl implements DocumentDao {
    public final LazyHolder converters;
    public final RoomDatabase database;
    public final InsertionAdapter insertionAdapter;
    public final DeletionAdapter deletionAdapter;
    
    public DocumentDaoImpl(@org.jetbrains.annotations.NotNull()
    RoomDatabase database) {
        super();
        converters = kotlin.a.b(new ConvertersFactory(database, 1));
        this.database = database;
        insertionAdapter = new InsertionAdapter(this, 1);
        deletionAdapter = new DeletionAdapter(1);
    }
    
    @java.lang.Override()
    public void addOrUpdateDocument(@org.jetbrains.annotations.NotNull()
    DocumentEntity entity) {
        DocumentAction action = new DocumentAction(this, entity, 0);
        // The arguments mean not read-only and in a transaction, so the insert-or-update commits
        // or rolls back as one unit.
        DBUtil.performBlocking(database, false, true, action);
    }
    
    @java.lang.Override()
    public void deleteDocument(@org.jetbrains.annotations.NotNull()
    DocumentEntity entity) {
        DocumentAction action = new DocumentAction(this, entity, 1);
        DBUtil.performBlocking(database, false, true, action);
    }
    
    @java.lang.Override()
    public void deleteDocuments(@org.jetbrains.annotations.NotNull()
    DocumentEntity... entitys) {
        // All given entities are deleted in one transaction, so either every row goes or none
        // does.
        ClickListener action = new ClickListener(28, this, entitys);
        DBUtil.performBlocking(database, false, true, action);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public DataFlow getAllDocument() {
        // The flow is tied to this table name, which must stay equal to the entity's table name.
        String[] tables = {"DocumentEntity"};
        ToneModeListener query = new ToneModeListener(this, 22);
        return TypeUtils.createFlow(database, false, tables, query);
    }
}
