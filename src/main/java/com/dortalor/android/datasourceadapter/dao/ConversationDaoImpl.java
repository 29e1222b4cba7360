/*
 * Room data-access object for saved conversations. Each public method wraps its work in a small
 * Function1 that receives a SQLiteConnection and passes it to DBUtil.performBlocking or
 * FlowUtil.createFlow. The adapters and the lazy converter holder are fields so that those
 * Function1 objects can reach them through their dao reference. Reads run read-only outside a
 * transaction; writes run on a writable connection inside one.
 */
package com.dortalor.android.datasourceadapter.dao;

import androidx.room.RoomDatabase;

import kotlin.Lazy;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.coroutines.FlowUtil;
import com.dortalor.app.translate_3.data.local.database.dao.ConversationDao;
import com.dortalor.app.translate_3.data.local.entities.ConversationsEntity;

public final class ConversationDaoImpl implements ConversationDao {
    public final RoomDatabase database;
    public final EntityInserter insertAdapter;
    public final EntityDeleter deleteAdapter;
    public final EntityUpdater updateAdapter;
    /**
     * Resolved from the database on the first getValue(). The inserter, the updater and
     * ConversationByIdQuery all share this one holder.
     */
    public final Lazy typeConverters;

    public ConversationDaoImpl(RoomDatabase database) {
        // Kind 0 selects a branch in TypeConvertersProvider. lazy() defers the lookup, so a
        // missing converter fails on first use rather than when the DAO is constructed.
        this.typeConverters = kotlin.LazyKt.lazy(new TypeConvertersProvider(database, 0));
        this.database = database;
        // Kind 0 selects the ConversationsEntity branch in each adapter. The inserter and updater
        // receive this DAO so they can cast it back and reach typeConverters. The deleter binds
        // only the timestamp, so it needs no owner.
        this.insertAdapter = new EntityInserter(this, 0);
        this.deleteAdapter = new EntityDeleter(0);
        this.updateAdapter = new EntityUpdater(this, 0);
    }

    @Override
    public final ConversationsEntity getHistoryConversationById(long timeStamp) {
        ConversationByIdQuery query = new ConversationByIdQuery(timeStamp, this);
        // true, false asks for a read-only connection with no transaction. The query throws if no
        // row has this timestamp.
        return (ConversationsEntity) androidx.room.util.DBUtil.performBlocking(this.database, true, false, query);
    }

    @Override
    public final void addHistory(ConversationsEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        // ConversationWriter kind 0 inserts; below, kind 1 deletes and kind 2 updates. false, true
        // asks for a writable connection inside a transaction, so an exception thrown during
        // binding rolls the write back.
        ConversationWriter _conSupp = new ConversationWriter(this, entity, 0);
        androidx.room.util.DBUtil.performBlocking(this.database, false, true, _conSupp);
    }

    @Override
    public final void deleteHistory(ConversationsEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        ConversationWriter _conSupp = new ConversationWriter(this, entity, 1);
        androidx.room.util.DBUtil.performBlocking(this.database, false, true, _conSupp);
    }

    @Override
    public final void deleteHistory(ConversationsEntity... entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        // The array form goes through HistoryArrayAction with kind 2, not through
        // ConversationWriter.
        HistoryArrayAction _conSupp = new HistoryArrayAction(this, entity, 2);
        androidx.room.util.DBUtil.performBlocking(this.database, false, true, _conSupp);
    }

    @Override
    public final void updateHistory(ConversationsEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        ConversationWriter _conSupp = new ConversationWriter(this, entity, 2);
        androidx.room.util.DBUtil.performBlocking(this.database, false, true, _conSupp);
    }

    @Override
    public final Flow getAllHistory() {
        String tableName = "ConversationsEntity";
        String[] tableNames = new String[]{tableName};
        EntityListQuery _conSupp = new EntityListQuery(this, 0);
        // The flow is tied to the ConversationsEntity table name, so Room re-runs EntityListQuery
        // when that table changes. false means each run is not wrapped in a transaction.
        return FlowUtil.createFlow(this.database, false, tableNames, _conSupp);
    }
}
