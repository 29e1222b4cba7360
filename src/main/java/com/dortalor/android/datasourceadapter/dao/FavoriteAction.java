/*
 * Runs one favorite write on the connection that Room passes in, choosing insert or delete from
 * the stored code.
 */
package com.dortalor.android.datasourceadapter.dao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import com.dortalor.app.translate_3.data.local.entities.FavoriteEntity;

public final class FavoriteAction implements Function1 {
    // 0: insert, otherwise delete
    public final int actionType;
    public final FavoriteDaoImpl owner;
    public final FavoriteEntity entity;
    
    public FavoriteAction(FavoriteDaoImpl owner, FavoriteEntity entity, int actionType) {
        super();
        this.actionType = actionType;
        this.owner = owner;
        this.entity = entity;
    }
    
    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object p0) {
        // Only code 0 inserts. Every other value deletes, so FavoriteDaoImpl's code 1 reaches the
        // default branch.
        int type = actionType;
        // DBUtil.performBlocking supplies the connection, so each call runs inside the transaction
        // it opened.
        SQLiteConnection connection = (SQLiteConnection) p0;
        switch (type) {
            case 0:
                {
                    FavoriteDaoImpl dao = owner;
                    FavoriteEntity entity = this.entity;
                    dao.insertionAdapter.insert(connection, entity);
                    // Unit is returned because the Kotlin function type needs a value, and there
                    // is no result to report.
                    return Unit.INSTANCE;
                }
            default:
                {
                    FavoriteDaoImpl dao = owner;
                    FavoriteEntity entity = this.entity;
                    dao.deletionAdapter.handle(connection, entity);
                    return Unit.INSTANCE;
                }
        }
    }
}
