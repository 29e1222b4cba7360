/*
 * Inserts or deletes one DocumentEntity on a Room-supplied connection. kind picks the operation,
 * and the statement comes from the adapters held by DocumentDaoImpl.
 */
package com.dortalor.android.datasourceadapter.dao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import com.dortalor.app.translate_3.data.local.entities.DocumentEntity;

// kind: 0 inserts, anything else deletes the entity.
public final class DocumentWriter implements Function1 {
    public final int kind;
    public final DocumentDaoImpl dao;
    public final DocumentEntity entity;

    public DocumentWriter(DocumentDaoImpl dao, DocumentEntity entity, final int kind) {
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
                this.dao.insertionAdapter.insert(_connection, this.entity);
                return Unit.INSTANCE;
            }

            default: {
                SQLiteConnection _connection = (SQLiteConnection) connectionObject;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Every kind other than 0 reaches this branch; the write has no value to give
                // back, so Unit is returned.
                this.dao.deletionAdapter.handle(_connection, this.entity);
                return Unit.INSTANCE;
            }
        }
    }
}
