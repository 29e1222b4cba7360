/*
 * Supplies Room with UPDATE OR REPLACE statements for conversations, history and dictionary
 * history, chosen by kind, and binds both the new column values and the WHERE key. Room prepares
 * the SQL from createQuery and calls bind for each entity. Each case's bind indexes therefore
 * follow that case's placeholder order, with the key bound last. JSON-valued columns go through
 * the RoomTypeConverters of the owner DAO, which must match kind.
 */
package com.dortalor.android.datasourceadapter.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteStatement;
import com.dortalor.app.translate_3.data.local.database.RoomTypeConverters;
import com.dortalor.app.translate_3.data.local.entities.ConversationsEntity;
import com.dortalor.app.translate_3.data.local.entities.HistoryDictionaryEntity;
import com.dortalor.app.translate_3.data.local.entities.HistoryEntity;

public final class EntityUpdater extends EntityDeleteOrUpdateAdapter {
    public final int kind;
    /**
     * Cast to ConversationDaoImpl, HistoryDaoImpl or HistoryDictionaryDaoImpl according to kind; a
     * mismatch fails with ClassCastException inside bind.
     */
    public final Object owner;

    public EntityUpdater(Object owner, final int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void bind(SQLiteStatement statement, Object value) {
        switch (this.kind) {
            case 0: {
                ConversationsEntity entity = (ConversationsEntity) value;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                // The timestamp is bound twice, as the new value at index 1 and as the WHERE key
                // at index 3. Example: an entity with timeStamp 42 binds 42, then its conversation
                // JSON, then 42, so the row with timestamp 42 is updated and its key stays the
                // same.
                statement.bindLong(1, entity.getTimeStamp());
                // Uses the same conversion and column as the inserter, so updated rows stay
                // readable by ConversationByIdQuery.
                String _tmp = ((RoomTypeConverters) ((ConversationDaoImpl) this.owner).typeConverters.getValue()).conversationToJson(entity.getConversations());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, _tmp);
                }

                statement.bindLong(3, entity.getTimeStamp());
                break;
            }

            case 1: {
                HistoryEntity entity = (HistoryEntity) value;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                // Six parameters: the five SET values in column order, then the timestamp again as
                // the key at index 6.
                statement.bindLong(1, entity.getTimeStamp());
                String _tmp = ((HistoryDaoImpl) this.owner).getConverters().languageModelToJson(entity.getLanguageFrom());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, _tmp);
                }

                _tmp = ((HistoryDaoImpl) this.owner).getConverters().languageModelToJson(entity.getLanguageTo());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, _tmp);
                }

                statement.bindText(4, entity.getText());
                statement.bindText(5, entity.getTranslatedText());
                statement.bindLong(6, entity.getTimeStamp());
                break;
            }

            // Every kind other than 0 and 1 reaches this branch, which casts the owner to
            // HistoryDictionaryDaoImpl.
            default: {
                HistoryDictionaryEntity entity = (HistoryDictionaryEntity) value;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.bindText(1, entity.getText());
                String _tmp = ((HistoryDictionaryDaoImpl) this.owner).getConverters().phoneticsEntityToJson(entity.getPhonetics());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, _tmp);
                }

                _tmp = ((HistoryDictionaryDaoImpl) this.owner).getConverters().meaningsToJson(entity.getMeaningsEntity());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, _tmp);
                }

                _tmp = ((HistoryDictionaryDaoImpl) this.owner).getConverters().synonymsEntityToJson(entity.getSynonymsEntity());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, _tmp);
                }

                _tmp = ((HistoryDictionaryDaoImpl) this.owner).getConverters().antonymsEntityToJson(entity.getAntonymsEntity());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, _tmp);
                }

                statement.bindLong(6, entity.isFavorite() ? 1L : 0L);
                // The text is bound again as the key. Because the SET value at index 1 is the same
                // text, the entry's key does not change.
                statement.bindText(7, entity.getText());
            }
        }
    }

    @Override
    public final String createQuery() {
        // Only three kinds exist here, and the numbering differs from EntityInserter's: here 1
        // means history, while there it means documents.
        switch (this.kind) {
            case 0:
                // OR REPLACE means that if the new values conflict with a unique constraint, the
                // conflicting row is deleted instead of the update being aborted.
                return "UPDATE OR REPLACE `ConversationsEntity` SET `timeStamp` = ?,`languageFrom` = ? WHERE `timeStamp` = ?";

            case 1:
                return "UPDATE OR REPLACE `HistoryEntity` SET `timeStamp` = ?,`languageFrom` = ?,`languageTo` = ?,`text` = ?,`translatedText` = ? WHERE `timeStamp` = ?";

            default:
                return "UPDATE OR REPLACE `HistoryDictionaryEntity` SET `text` = ?,`phonetics` = ?,`meaningsEntity` = ?,`synonymsEntity` = ?,`antonymsEntity` = ?,`isFavorite` = ? WHERE `text` = ?";
        }
    }
}
