package com.dortalor.android.datasourceadapter.dao;

import android.os.Parcelable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import com.dortalor.app.translate_3.data.local.entities.ConversationsEntity;
import com.dortalor.app.translate_3.data.local.entities.DocumentEntity;
import com.dortalor.app.translate_3.data.local.entities.FavoriteEntity;
import com.dortalor.app.translate_3.data.local.entities.HistoryDictionaryEntity;
import com.dortalor.app.translate_3.data.local.entities.HistoryEntity;

/**
 * The DAOs share this class for deleting several rows at once (the conversation, document and
 * favorite deletes moved here from the multi-role ClickListener). Because owner and entities are untyped, actionType must
 * agree with both of them.
 */
public final class HistoryArrayAction implements Function1 {
    // 0: delete history entries, 2: conversations, 3: documents, 4: favorites, otherwise delete
    // dictionary history entries
    public final int actionType;
    public final java.lang.Object owner;
    public final Parcelable[] entities;
    
    public HistoryArrayAction(java.lang.Object owner, Parcelable[] entities, int actionType) {
        super();
        this.actionType = actionType;
        this.owner = owner;
        this.entities = entities;
    }
    
    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object p0) {
        int type = actionType;
        SQLiteConnection connection = (SQLiteConnection) p0;
        switch (type) {
            case 0:
                {
                    // For code 0, owner must be a HistoryDaoImpl and the array's runtime type must
                    // be HistoryEntity[]. Otherwise these casts throw ClassCastException.
                    HistoryDaoImpl dao = (HistoryDaoImpl) owner;
                    HistoryEntity[] entities = (HistoryEntity[]) this.entities;
                    dao.deletionAdapter.handleMultiple(connection, entities);
                    return Unit.INSTANCE;
                }
            // All given entities are deleted through the connection passed in as p0.
            case 2:
                ((ConversationDaoImpl) owner).deleteAdapter.handleMultiple(connection, (ConversationsEntity[]) entities);
                return Unit.INSTANCE;
            case 3:
                ((DocumentDaoImpl) owner).deletionAdapter.handleMultiple(connection, (DocumentEntity[]) entities);
                return Unit.INSTANCE;
            case 4:
                ((FavoriteDaoImpl) owner).deletionAdapter.handleMultiple(connection, (FavoriteEntity[]) entities);
                return Unit.INSTANCE;
            default:
                {
                    // Any other code needs a HistoryDictionaryDaoImpl owner and a
                    // HistoryDictionaryEntity[] array. The DAOs' varargs arrays meet this; a plain
                    // Parcelable[] would not.
                    HistoryDictionaryDaoImpl dao = (HistoryDictionaryDaoImpl) owner;
                    HistoryDictionaryEntity[] entities = (HistoryDictionaryEntity[]) this.entities;
                    dao.deletionAdapter.handleMultiple(connection, entities);
                    return Unit.INSTANCE;
                }
        }
    }
}
