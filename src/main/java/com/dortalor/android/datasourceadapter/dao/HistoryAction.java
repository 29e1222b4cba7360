/*
 * Applies one history write (delete, update or insert) on the connection Room supplies. The owning
 * DAO's adapter fields carry out the work.
 */
package com.dortalor.android.datasourceadapter.dao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import com.dortalor.app.translate_3.data.local.entities.HistoryEntity;

public final class HistoryAction implements Function1 {
    // 0: delete, 1: update, otherwise insert
    public final int actionType;
    public final HistoryDaoImpl owner;
    public final HistoryEntity entity;
    
    public HistoryAction(HistoryDaoImpl owner, HistoryEntity entity, int actionType) {
        super();
        this.actionType = actionType;
        this.owner = owner;
        this.entity = entity;
    }
    
    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object p0) {
        // Worked example: addHistory passes 2, which matches neither case 0 (delete) nor case 1
        // (update), so the default branch inserts. Any code other than 0 or 1 inserts.
        int type = actionType;
        SQLiteConnection connection = (SQLiteConnection) p0;
        switch (type) {
            case 0:
                {
                    HistoryDaoImpl dao = owner;
                    HistoryEntity entity = this.entity;
                    dao.deletionAdapter.handle(connection, entity);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    HistoryDaoImpl dao = owner;
                    HistoryEntity entity = this.entity;
                    // Updating needs the updateAdapter field, which HistoryDaoImpl builds in its
                    // constructor alongside the insert and delete adapters.
                    dao.updateAdapter.handle(connection, entity);
                    return Unit.INSTANCE;
                }
            default:
                {
                    HistoryDaoImpl dao = owner;
                    HistoryEntity entity = this.entity;
                    dao.insertionAdapter.insert(connection, entity);
                    return Unit.INSTANCE;
                }
        }
    }
}
