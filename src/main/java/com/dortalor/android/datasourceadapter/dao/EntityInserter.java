/*
 * Builds Room's INSERT OR REPLACE statement and binds every column for one of five entity types,
 * selected by kind. Room prepares the SQL from createQuery and calls bind for each entity, so the
 * placeholder order in each query string must match the bind indexes in the same case. Structured
 * fields become JSON text through the RoomTypeConverters reached via owner. owner must be the DAO
 * that matches kind: ConversationDaoImpl for 0, DocumentDaoImpl for 1, FavoriteDaoImpl for 2,
 * HistoryDaoImpl for 3, and HistoryDictionaryDaoImpl otherwise.
 */
package com.dortalor.android.datasourceadapter.dao;

import androidx.room.EntityInsertAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteStatement;
import com.dortalor.app.translate_3.data.local.database.RoomTypeConverters;
import com.dortalor.app.translate_3.data.local.entities.ConversationsEntity;
import com.dortalor.app.translate_3.data.local.entities.DocumentEntity;
import com.dortalor.app.translate_3.data.local.entities.FavoriteEntity;
import com.dortalor.app.translate_3.data.local.entities.HistoryDictionaryEntity;
import com.dortalor.app.translate_3.data.local.entities.HistoryEntity;

public final class EntityInserter extends EntityInsertAdapter {
    public final int kind;
    /**
     * Typed as Object so one class can serve several DAOs. Each case casts it, so pairing an owner
     * with the wrong kind fails with ClassCastException inside bind.
     */
    public final Object owner;

    public EntityInserter(Object owner, final int kind) {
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
                statement.bindLong(1, entity.getTimeStamp());
                // The conversation list is stored as JSON text in the languageFrom column, which
                // ConversationByIdQuery reads back through jsonToConversationEntity.
                String _tmp = ((RoomTypeConverters) ((ConversationDaoImpl) this.owner).typeConverters.getValue()).conversationToJson(entity.getConversations());
                // A converter that returns null is stored as SQL NULL instead of passing null to
                // bindText; every JSON column below follows the same pattern.
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, _tmp);
                }
                break;
            }

            case 1: {
                DocumentEntity entity = (DocumentEntity) value;
                Intrinsics.checkNotNullParameter(statement, "statement");
                statement.bindText(1, entity.getPath());
                statement.bindText(2, entity.getFileName());
                // File size is stored as an integer value.
                statement.bindLong(3, entity.getFileSize());
                statement.bindText(4, entity.getFileType());
                // The source and target language models are serialized separately, into columns 5
                // and 6.
                String _tmp = ((RoomTypeConverters) ((DocumentDaoImpl) this.owner).converters.getValue()).languageModelToJson(entity.getLanguageFrom());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, _tmp);
                }

                _tmp = ((RoomTypeConverters) ((DocumentDaoImpl) this.owner).converters.getValue()).languageModelToJson(entity.getLanguageTo());
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, _tmp);
                }

                statement.bindLong(7, entity.getTimeStamp());
                // SQLite has no boolean type, so the flag is stored as 1 or 0.
                statement.bindLong(8, entity.isFavorite() ? 1L : 0L);
                break;
            }

            case 2: {
                FavoriteEntity entity = (FavoriteEntity) value;
                Intrinsics.checkNotNullParameter(statement, "statement");
                statement.bindLong(1, entity.getTimeStamp());
                // Favorites and history share one five-column layout: timestamp, two language JSON
                // values, source text and translated text.
                String _tmp = ((RoomTypeConverters) ((FavoriteDaoImpl) this.owner).converters.getValue()).languageModelToJson(entity.getLanguageFrom());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, _tmp);
                }

                _tmp = ((RoomTypeConverters) ((FavoriteDaoImpl) this.owner).converters.getValue()).languageModelToJson(entity.getLanguageTo());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, _tmp);
                }

                statement.bindText(4, entity.getText());
                statement.bindText(5, entity.getTranslatedText());
                break;
            }

            case 3: {
                HistoryEntity entity = (HistoryEntity) value;
                Intrinsics.checkNotNullParameter(statement, "statement");
                statement.bindLong(1, entity.getTimeStamp());
                // HistoryDaoImpl exposes its converters through getConverters() rather than a Lazy
                // field, so no cast to RoomTypeConverters is needed.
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
                break;
            }

            // Reached for every kind other than 0 to 3. The dictionary entry binds its text at
            // index 1.
            default: {
                HistoryDictionaryEntity entity = (HistoryDictionaryEntity) value;
                Intrinsics.checkNotNullParameter(statement, "statement");
                statement.bindText(1, entity.getText());
                // Phonetics, meanings, synonyms and antonyms each go through their own converter
                // into columns 2 to 5, each with the same null check.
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
            }
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // OR REPLACE makes a conflict on a unique or primary key delete the old row and
                // write the new one, so an insert of an existing key acts as an overwrite rather
                // than an error.
                return "INSERT OR REPLACE INTO `ConversationsEntity` (`timeStamp`,`languageFrom`) VALUES (?,?)";

            case 1:
                // Eight placeholders, bound in column order by case 1 of bind.
                return "INSERT OR REPLACE INTO `DocumentEntity` (`path`,`fileName`,`fileSize`,`fileType`,`languageFrom`,`languageTo`,`timeStamp`,`isFavorite`) VALUES (?,?,?,?,?,?,?,?)";

            case 2:
                return "INSERT OR REPLACE INTO `FavoriteEntity` (`timeStamp`,`languageFrom`,`languageTo`,`text`,`translatedText`) VALUES (?,?,?,?,?)";

            case 3:
                return "INSERT OR REPLACE INTO `HistoryEntity` (`timeStamp`,`languageFrom`,`languageTo`,`text`,`translatedText`) VALUES (?,?,?,?,?)";

            default:
                // Six columns; isFavorite is the last placeholder and is bound as 1 or 0.
                return "INSERT OR REPLACE INTO `HistoryDictionaryEntity` (`text`,`phonetics`,`meaningsEntity`,`synonymsEntity`,`antonymsEntity`,`isFavorite`) VALUES (?,?,?,?,?,?)";
        }
    }
}
