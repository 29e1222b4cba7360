/*
 * Applies one dictionary-history write on the connection Room supplies. Its codes do not match
 * HistoryAction's: here 0 inserts and the default branch deletes.
 */
package com.dortalor.android.datasourceadapter.dao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import com.dortalor.app.translate_3.data.local.entities.HistoryDictionaryEntity;

public final class HistoryDictionaryAction implements Function1 {
    // 0: insert, 1: update, otherwise delete
    public final int actionType;
    public final HistoryDictionaryDaoImpl owner;
    public final HistoryDictionaryEntity entity;
    
    public HistoryDictionaryAction(HistoryDictionaryDaoImpl owner, HistoryDictionaryEntity entity, int actionType) {
        super();
        this.actionType = actionType;
        this.owner = owner;
        this.entity = entity;
    }
    
    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object p0) {
        // Worked example: deleteHistory passes 2, which misses case 0 (insert) and case 1
        // (update), so the default branch deletes. Any unlisted code also deletes. A caller that
        // copies the codes used by HistoryAction would insert where it meant to delete.
        int type = actionType;
        SQLiteConnection connection = (SQLiteConnection) p0;
        switch (type) {
            case 0:
                {
                    HistoryDictionaryDaoImpl dao = owner;
                    HistoryDictionaryEntity entity = this.entity;
                    dao.insertionAdapter.insert(connection, entity);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    HistoryDictionaryDaoImpl dao = owner;
                    HistoryDictionaryEntity entity = this.entity;
                    // This needs the owner's updateAdapter, which HistoryDictionaryDaoImpl creates
                    // with code 2.
                    dao.updateAdapter.handle(connection, entity);
                    return Unit.INSTANCE;
                }
            default:
                {
                    HistoryDictionaryDaoImpl dao = owner;
                    HistoryDictionaryEntity entity = this.entity;
                    dao.deletionAdapter.handle(connection, entity);
                    return Unit.INSTANCE;
                }
        }
    }
}
