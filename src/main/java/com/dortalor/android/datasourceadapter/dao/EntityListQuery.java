package com.dortalor.android.datasourceadapter.dao;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.dortalor.app.translate_3.data.local.database.RoomTypeConverters;
import com.dortalor.app.translate_3.data.local.entities.AntonymsEntity;
import com.dortalor.app.translate_3.data.local.entities.ConversationEntity;
import com.dortalor.app.translate_3.data.local.entities.ConversationsEntity;
import com.dortalor.app.translate_3.data.local.entities.DocumentEntity;
import com.dortalor.app.translate_3.data.local.entities.FavoriteEntity;
import com.dortalor.app.translate_3.data.local.entities.HistoryDictionaryEntity;
import com.dortalor.app.translate_3.data.local.entities.HistoryEntity;
import com.dortalor.app.translate_3.data.local.entities.LanguageEntity;
import com.dortalor.app.translate_3.data.local.entities.MeaningsEntity;
import com.dortalor.app.translate_3.data.local.entities.PhoneticsEntity;
import com.dortalor.app.translate_3.data.local.entities.SynonymsEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads all rows of one table (the queries moved here from the multi-role ToneModeListener). The
 * kind follows EntityInserter: 0 ConversationDaoImpl, 1 DocumentDaoImpl, 2 FavoriteDaoImpl,
 * 3 HistoryDaoImpl, any other value HistoryDictionaryDaoImpl.
 */
public final class EntityListQuery implements Function1 {
    public final int kind;
    public final Object dao;

    public EntityListQuery(Object dao, final int kind) {
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ConversationDaoImpl conversationsDao = (ConversationDaoImpl) this.dao;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Reads every row with no ORDER BY, so the list follows whatever order the
                // database returns.
                SQLiteStatement statement = connection.prepare("select * from  ConversationsEntity");
                ArrayList<ConversationsEntity> list;
                try {
                    // Column indices are resolved once, before the loop, and reused for every row.
                    int timeStampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeStamp");
                    int languageFromIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "languageFrom");
                    list = new ArrayList<>();
                    while (statement.step()) {
                        long timeStamp = statement.getLong(timeStampIndex);
                        // A NULL column is passed to the converter as null rather than skipped. If
                        // the converter then returns null, the whole read fails and no partial
                        // list is returned.
                        String languageFromJson = statement.isNull(languageFromIndex) ? null : statement.getText(languageFromIndex);
                        List<ConversationEntity> conversations = ((RoomTypeConverters) conversationsDao.typeConverters.getValue())
                                .jsonToConversationEntity(languageFromJson);
                        if (conversations == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.dortalor.app.translate_3.`data`.local.entities.ConversationEntity>', but it was NULL.");
                        }
                        list.add(new ConversationsEntity(timeStamp, conversations));
                    }
                } finally {
                    // The statement is closed in finally, so it is released even when a converter
                    // result triggers the IllegalStateException.
                    statement.close();
                }
                // An empty table yields an empty list, never null.
                return list;
            }
            case 1: {
                DocumentDaoImpl documentDao = (DocumentDaoImpl) this.dao;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Newest documents come first because of the descending timeStamp sort.
                SQLiteStatement statement = connection.prepare("select * from  DocumentEntity order by timeStamp desc");
                ArrayList<DocumentEntity> list;
                try {
                    int pathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "path");
                    int fileNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fileName");
                    int fileSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fileSize");
                    int fileTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fileType");
                    int languageFromIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "languageFrom");
                    int languageToIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "languageTo");
                    int timeStampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeStamp");
                    int isFavoriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isFavorite");
                    list = new ArrayList<>();
                    while (statement.step()) {
                        String path = statement.getText(pathIndex);
                        String fileName = statement.getText(fileNameIndex);
                        long fileSize = statement.getLong(fileSizeIndex);
                        String fileType = statement.getText(fileTypeIndex);
                        String languageFromJson = statement.isNull(languageFromIndex) ? null : statement.getText(languageFromIndex);
                        Lazy converters = documentDao.converters;
                        // Both language columns must decode to a LanguageEntity; one undecodable
                        // row aborts the entire query.
                        LanguageEntity languageFrom = ((RoomTypeConverters) converters.getValue()).jsonToLanguageModel(languageFromJson);
                        if (languageFrom == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.dortalor.app.translate_3.`data`.local.entities.LanguageEntity', but it was NULL.");
                        }
                        String languageToJson = statement.isNull(languageToIndex) ? null : statement.getText(languageToIndex);
                        LanguageEntity languageTo = ((RoomTypeConverters) converters.getValue()).jsonToLanguageModel(languageToJson);
                        if (languageTo == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.dortalor.app.translate_3.`data`.local.entities.LanguageEntity', but it was NULL.");
                        }
                        long timeStamp = statement.getLong(timeStampIndex);
                        // Any non-zero stored value counts as true. The long is narrowed to int
                        // first, so a stored 4294967296 (2^32) becomes 0 and reads as false.
                        boolean isFavorite = (int) statement.getLong(isFavoriteIndex) != 0;
                        list.add(new DocumentEntity(path, fileName, fileSize, fileType, languageFrom, languageTo, timeStamp, isFavorite));
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
            case 2: {
                FavoriteDaoImpl favoriteDao = (FavoriteDaoImpl) this.dao;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Same shape as the history query: rows sorted newest first, and both language
                // columns are required.
                SQLiteStatement statement = connection.prepare("select * from  FavoriteEntity order by timeStamp desc");
                ArrayList<FavoriteEntity> list;
                try {
                    int timeStampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeStamp");
                    int languageFromIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "languageFrom");
                    int languageToIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "languageTo");
                    int textIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "text");
                    int translatedTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "translatedText");
                    list = new ArrayList<>();
                    while (statement.step()) {
                        long timeStamp = statement.getLong(timeStampIndex);
                        String languageFromJson = statement.isNull(languageFromIndex) ? null : statement.getText(languageFromIndex);
                        Lazy converters = favoriteDao.converters;
                        LanguageEntity languageFrom = ((RoomTypeConverters) converters.getValue()).jsonToLanguageModel(languageFromJson);
                        if (languageFrom == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.dortalor.app.translate_3.`data`.local.entities.LanguageEntity', but it was NULL.");
                        }
                        String languageToJson = statement.isNull(languageToIndex) ? null : statement.getText(languageToIndex);
                        LanguageEntity languageTo = ((RoomTypeConverters) converters.getValue()).jsonToLanguageModel(languageToJson);
                        if (languageTo == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.dortalor.app.translate_3.`data`.local.entities.LanguageEntity', but it was NULL.");
                        }
                        String text = statement.getText(textIndex);
                        String translatedText = statement.getText(translatedTextIndex);
                        list.add(new FavoriteEntity(timeStamp, languageFrom, languageTo, text, translatedText));
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
            case 3: {
                HistoryDaoImpl historyDao = (HistoryDaoImpl) this.dao;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // The converters come through getConverters() here, while the document and
                // favorite reads use the roomTypeConverters field directly.
                SQLiteStatement statement = connection.prepare("select * from  HistoryEntity order by timeStamp desc");
                ArrayList<HistoryEntity> list;
                try {
                    int timeStampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeStamp");
                    int languageFromIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "languageFrom");
                    int languageToIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "languageTo");
                    int textIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "text");
                    int translatedTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "translatedText");
                    list = new ArrayList<>();
                    while (statement.step()) {
                        long timeStamp = statement.getLong(timeStampIndex);
                        String languageFromJson = statement.isNull(languageFromIndex) ? null : statement.getText(languageFromIndex);
                        LanguageEntity languageFrom = historyDao.getConverters().jsonToLanguageModel(languageFromJson);
                        if (languageFrom == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.dortalor.app.translate_3.`data`.local.entities.LanguageEntity', but it was NULL.");
                        }
                        String languageToJson = statement.isNull(languageToIndex) ? null : statement.getText(languageToIndex);
                        LanguageEntity languageTo = historyDao.getConverters().jsonToLanguageModel(languageToJson);
                        if (languageTo == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.dortalor.app.translate_3.`data`.local.entities.LanguageEntity', but it was NULL.");
                        }
                        String text = statement.getText(textIndex);
                        String translatedText = statement.getText(translatedTextIndex);
                        list.add(new HistoryEntity(timeStamp, languageFrom, languageTo, text, translatedText));
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
            default: {
                HistoryDictionaryDaoImpl historyDictionaryDao = (HistoryDictionaryDaoImpl) this.dao;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Like the conversations read, this query has no ORDER BY.
                SQLiteStatement statement = connection.prepare("select * from  HistoryDictionaryEntity");
                ArrayList<HistoryDictionaryEntity> list;
                try {
                    int textIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "text");
                    int phoneticsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "phonetics");
                    int meaningsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "meaningsEntity");
                    int synonymsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "synonymsEntity");
                    int antonymsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "antonymsEntity");
                    int isFavoriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isFavorite");
                    list = new ArrayList<>();
                    while (statement.step()) {
                        String text = statement.getText(textIndex);
                        String phoneticsJson = statement.isNull(phoneticsIndex) ? null : statement.getText(phoneticsIndex);
                        // All four list columns must decode to a non-null list. An empty list
                        // passes, but a null result aborts the read.
                        List<PhoneticsEntity> phonetics = historyDictionaryDao.getConverters().jsonToPhoneticsEntity(phoneticsJson);
                        if (phonetics == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.dortalor.app.translate_3.`data`.local.entities.PhoneticsEntity>', but it was NULL.");
                        }
                        String meaningsJson = statement.isNull(meaningsIndex) ? null : statement.getText(meaningsIndex);
                        List<MeaningsEntity> meanings = historyDictionaryDao.getConverters().jsonToMeaningsEntity(meaningsJson);
                        if (meanings == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.dortalor.app.translate_3.`data`.local.entities.MeaningsEntity>', but it was NULL.");
                        }
                        String synonymsJson = statement.isNull(synonymsIndex) ? null : statement.getText(synonymsIndex);
                        List<SynonymsEntity> synonyms = historyDictionaryDao.getConverters().jsonToSynonymsEntity(synonymsJson);
                        if (synonyms == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.dortalor.app.translate_3.`data`.local.entities.SynonymsEntity>', but it was NULL.");
                        }
                        String antonymsJson = statement.isNull(antonymsIndex) ? null : statement.getText(antonymsIndex);
                        List<AntonymsEntity> antonyms = historyDictionaryDao.getConverters().jsonToAntonymsEntity(antonymsJson);
                        if (antonyms == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.dortalor.app.translate_3.`data`.local.entities.AntonymsEntity>', but it was NULL.");
                        }
                        // Same truncation rule as the document read: only the low 32 bits of the
                        // stored value decide the flag.
                        boolean isFavorite = (int) statement.getLong(isFavoriteIndex) != 0;
                        list.add(new HistoryDictionaryEntity(text, phonetics, meanings, synonyms, antonyms, isFavorite));
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
        }
    }
}
