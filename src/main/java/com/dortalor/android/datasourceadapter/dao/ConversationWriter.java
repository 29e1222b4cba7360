/*
 * Runs one insert, delete or update of a ConversationsEntity on the connection Room passes in.
 * kind chooses the operation, and the statement comes from the DAO's shared adapters.
 * ConversationDaoImpl creates one per write and runs it through DBUtil.performBlocking inside a
 * transaction.
 */
package com.dortalor.android.datasourceadapter.dao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import com.dortalor.app.translate_3.data.local.entities.ConversationsEntity;

// kind: 0 inserts, 1 deletes, anything else updates the entity.
public final class ConversationWriter implements Function1 {
    /**
     * Set once at construction, so a given instance always performs the same operation.
     */
    public final int kind;
    public final ConversationDaoImpl dao;
    public final ConversationsEntity entity;

    public ConversationWriter(ConversationDaoImpl dao, ConversationsEntity entity, final int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object connectionObject) {
        switch (this.kind) {
            case 0: {
                SQLiteConnection _connection = (SQLiteConnection) connectionObject;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // The inserter uses INSERT OR REPLACE, so a key conflict overwrites the existing
                // row instead of failing.
                this.dao.insertAdapter.insert(_connection, this.entity);
                return Unit.INSTANCE;
            }

            case 1: {
                SQLiteConnection _connection = (SQLiteConnection) connectionObject;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Deletion matches on timeStamp only; the entity's other fields are not consulted.
                // The row count from handle is dropped and Unit is returned.
                this.dao.deleteAdapter.handle(_connection, this.entity);
                return Unit.INSTANCE;
            }

            default: {
                SQLiteConnection _connection = (SQLiteConnection) connectionObject;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Every kind other than 0 and 1 lands here, including the 2 that the DAO passes.
                this.dao.updateAdapter.handle(_connection, this.entity);
                return Unit.INSTANCE;
            }
        }
    }
}
