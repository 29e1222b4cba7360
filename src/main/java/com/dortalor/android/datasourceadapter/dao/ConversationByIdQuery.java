/*
 * Looks up one saved conversation by its timestamp on a connection that Room passes in, and turns
 * that row into a ConversationsEntity. ConversationDaoImpl builds one of these per call and hands
 * it to DBUtil.performBlocking, which supplies the connection. The stored JSON is turned back into
 * a list through the DAO's lazily resolved RoomTypeConverters. A missing row or a null conversion
 * ends in IllegalStateException, never a null return.
 */
package com.dortalor.android.datasourceadapter.dao;

import kotlin.jvm.functions.Function1;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.dortalor.app.translate_3.data.local.database.RoomTypeConverters;
import com.dortalor.app.translate_3.data.local.entities.ConversationEntity;
import com.dortalor.app.translate_3.data.local.entities.ConversationsEntity;

import java.util.List;

public final class ConversationByIdQuery implements Function1 {
    public final long timeStamp;
    public final ConversationDaoImpl dao;

    public ConversationByIdQuery(long timeStamp, ConversationDaoImpl dao) {
        this.timeStamp = timeStamp;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object connectionObject) {
        // Every column is selected, but only timeStamp and languageFrom are read. languageFrom
        // holds the JSON form of the conversation list, the same column that EntityInserter fills
        // from conversationToJson.
        String sql = "select * from  ConversationsEntity where timeStamp = ?";
        SQLiteConnection _connection = (SQLiteConnection) connectionObject;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement _stmt = _connection.prepare(sql);

        try {
            _stmt.bindLong(1, this.timeStamp);
            // Column indexes are looked up by name, so a table missing either column fails here,
            // before any row is read.
            int _columnIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp");
            int _columnIndexOfLanguageFrom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languageFrom");
            ConversationsEntity result;
            // Only the first matching row is read, and step() returning false means no row has
            // this timestamp.
            if (_stmt.step()) {
                long _tmpTimeStamp = _stmt.getLong(_columnIndexOfTimeStamp);
                // SQL NULL reaches the converter as a Java null rather than being skipped.
                String _tmp = _stmt.isNull(_columnIndexOfLanguageFrom) ? null : _stmt.getText(_columnIndexOfLanguageFrom);
                List<ConversationEntity> conversations = ((RoomTypeConverters) this.dao.typeConverters.getValue()).jsonToConversationEntity(_tmp);
                // A null list is rejected because ConversationsEntity is built with a non-null
                // list.
                if (conversations == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.dortalor.app.translate_3.`data`.local.entities.ConversationEntity>', but it was NULL.");
                }

                result = new ConversationsEntity(_tmpTimeStamp, conversations);
            } else {
                result = null;
            }

            // An absent timestamp is treated as an error, so callers of getHistoryConversationById
            // get an exception rather than null.
            if (result == null) {
                String message = "The query result was empty, but expected a single row to return a NON-NULL object of type <com.dortalor.app.translate_3.`data`.local.entities.ConversationsEntity>.";
                throw new IllegalStateException(message);
            } else {
                return result;
            }
        } finally {
            // Closing in finally releases the statement on the return path and on every throw
            // path.
            _stmt.close();
        }
    }
}
