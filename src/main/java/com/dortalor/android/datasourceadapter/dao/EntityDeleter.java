/*
 * Supplies Room with the DELETE statement and its key binding for one of five entity tables,
 * chosen by kind: 0 conversations, 1 documents, 2 favorites, 3 history, anything else dictionary
 * history. Room's adapter prepares the SQL from createQuery and fills its one placeholder through
 * bind, so the two switches must agree case by case. Rows are matched on a single key column,
 * either a timestamp or a text value.
 */
package com.dortalor.android.datasourceadapter.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteStatement;
import com.dortalor.app.translate_3.data.local.entities.ConversationsEntity;
import com.dortalor.app.translate_3.data.local.entities.DocumentEntity;
import com.dortalor.app.translate_3.data.local.entities.FavoriteEntity;
import com.dortalor.app.translate_3.data.local.entities.HistoryDictionaryEntity;
import com.dortalor.app.translate_3.data.local.entities.HistoryEntity;

public final class EntityDeleter extends EntityDeleteOrUpdateAdapter {
    /**
     * Selects the branch in both switches. No owner is held because deletes need no type
     * converters.
     */
    public final int kind;

    public EntityDeleter(final int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final void bind(SQLiteStatement statement, Object value) {
        // Only the key is bound, at index 1, matching the single ? in each query below.
        switch (this.kind) {
            case 0: {
                ConversationsEntity entity = (ConversationsEntity) value;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                // Example: a conversation with timeStamp 42 yields DELETE FROM ConversationsEntity
                // WHERE timeStamp = 42, which removes every row with that timestamp whatever its
                // other contents.
                statement.bindLong(1, entity.getTimeStamp());
                break;
            }

            case 1: {
                DocumentEntity entity = (DocumentEntity) value;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                // Documents are keyed by their path text, not by a timestamp.
                statement.bindText(1, entity.getPath());
                break;
            }

            case 2: {
                FavoriteEntity entity = (FavoriteEntity) value;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.bindLong(1, entity.getTimeStamp());
                break;
            }

            case 3: {
                HistoryEntity entity = (HistoryEntity) value;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.bindLong(1, entity.getTimeStamp());
                break;
            }

            default: {
                HistoryDictionaryEntity entity = (HistoryDictionaryEntity) value;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                // Dictionary entries are keyed by their text, so deleting removes every row for
                // that word.
                statement.bindText(1, entity.getText());
            }
        }
    }

    @Override
    public final String createQuery() {
        // Each case must pair with the same kind in bind above; the default pairs with the
        // HistoryDictionaryEntity cast.
        switch (this.kind) {
            case 0:
                return "DELETE FROM `ConversationsEntity` WHERE `timeStamp` = ?";

            case 1:
                return "DELETE FROM `DocumentEntity` WHERE `path` = ?";

            case 2:
                return "DELETE FROM `FavoriteEntity` WHERE `timeStamp` = ?";

            case 3:
                return "DELETE FROM `HistoryEntity` WHERE `timeStamp` = ?";

            default:
                return "DELETE FROM `HistoryDictionaryEntity` WHERE `text` = ?";
        }
    }
}
