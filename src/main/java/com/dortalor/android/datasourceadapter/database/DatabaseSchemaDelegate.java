package com.dortalor.android.datasourceadapter.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.dortalor.app.translate_3.data.local.database.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * One delegate serves two unrelated databases, and schemaIndex picks which table set each method
 * handles (the SDK database's role, schemaIndex 0, waits in the piece DatabaseSchemaDelegate.2
 * until IKSdkRoomDB_Impl is built). For a given schema, the tables created in createAllTables,
 * dropped in dropAllTables and checked in onValidateSchema must stay the same set: 23 SDK tables,
 * or 5 app tables. A table added to one method but not the others is
 * either left behind on drop or never validated.
 */
public final class DatabaseSchemaDelegate extends RoomOpenDelegate {
    /**
     * schemaIndex is fixed at construction: 0 goes with IKSdkRoomDB_Impl and 1 with
     * AppDatabase_Impl. Method onOpen casts database by this value, so the two fields must stay paired,
     * or the cast throws ClassCastException. Each switch here holds only the app-database branch;
     * the SDK's case 0 stands in the piece .2.
     */
    public final int schemaIndex;
    public final RoomDatabase database;

    public DatabaseSchemaDelegate(AppDatabase_Impl db) {
        // Same pairing for the app schema: this first string must match the value written into
        // room_master_table by the default branch of createAllTables.
        super(4, "c34021eb9bd729aef7824eaefbe2fa26", "409bca579b9aebf0dac0b682f19dfe75");
        schemaIndex = 1;
        database = db;
    }

    private void dropLegacyTables(SQLiteConnection connection) {
    }

    private void dropObsoleteTables(SQLiteConnection connection) {
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        switch (schemaIndex) {
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "connection");
                // HistoryEntity and FavoriteEntity share one layout, and both are keyed by
                // timeStamp. Two entries with the same timeStamp cannot coexist within one of
                // these tables. Each column is NOT NULL, as the expectations in onValidateSchema require.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `HistoryEntity` (`timeStamp` INTEGER NOT NULL, `languageFrom` TEXT NOT NULL, `languageTo` TEXT NOT NULL, `text` TEXT NOT NULL, `translatedText` TEXT NOT NULL, PRIMARY KEY(`timeStamp`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `FavoriteEntity` (`timeStamp` INTEGER NOT NULL, `languageFrom` TEXT NOT NULL, `languageTo` TEXT NOT NULL, `text` TEXT NOT NULL, `translatedText` TEXT NOT NULL, PRIMARY KEY(`timeStamp`))");
                // HistoryDictionaryEntity is keyed by text, so a word appears at most once.
                // isFavorite is stored as INTEGER.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `HistoryDictionaryEntity` (`text` TEXT NOT NULL, `phonetics` TEXT NOT NULL, `meaningsEntity` TEXT NOT NULL, `synonymsEntity` TEXT NOT NULL, `antonymsEntity` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`text`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ConversationsEntity` (`timeStamp` INTEGER NOT NULL, `languageFrom` TEXT NOT NULL, PRIMARY KEY(`timeStamp`))");
                // DocumentEntity is keyed by path, and timeStamp is a plain NOT NULL column here.
                // Two documents may share a timeStamp but not a path.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DocumentEntity` (`path` TEXT NOT NULL, `fileName` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `fileType` TEXT NOT NULL, `languageFrom` TEXT NOT NULL, `languageTo` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`path`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the first string passed to super in the AppDatabase_Impl
                // constructor.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c34021eb9bd729aef7824eaefbe2fa26')");
                break;
        }
    }

    /**
     * Drops every table that a creates for the chosen schema, but not room_master_table. IF EXISTS
     * keeps a missing table from raising an error. A table added to a needs its drop here too, or
     * it survives this step.
     */
    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        switch (schemaIndex) {
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "connection");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `HistoryEntity`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `FavoriteEntity`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `HistoryDictionaryEntity`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ConversationsEntity`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `DocumentEntity`");
                break;
        }
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        switch (schemaIndex) {
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "connection");
                break;
        }
    }

    /**
     * Casts database to the Impl class that matches schemaIndex and passes the connection to its
     * internalInitInvalidationTracker. The cast holds only because each constructor sets both
     * fields together.
     */
    @Override
    public final void onOpen(SQLiteConnection connection) {
        RoomDatabase db = database;
        switch (schemaIndex) {
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "connection");
                AppDatabase_Impl implDb1 = (AppDatabase_Impl) db;
                // RoomDatabase.internalInitInvalidationTracker is protected; this is its body.
                implDb1.getInvalidationTracker().internalInit$room_runtime(connection);
                break;
        }
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        switch (schemaIndex) {
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "connection");
                break;
        }
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        switch (schemaIndex) {
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "connection");
                DBUtil.dropFtsSyncTriggers(connection);
                break;
        }
    }

    /**
     * Schema 0 is delegated to validateIkSdkSchema. The default branch checks the five app tables
     * inline, each with empty foreign-key and index sets, and returns at the first mismatch with
     * false and a text naming the table and entity class.
     */
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        switch (schemaIndex) {
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "connection");

                // HistoryEntity
                Map<String, TableInfo.Column> columns1 = new LinkedHashMap<>();
                // timeStamp is the column built with 1, matching PRIMARY KEY(timeStamp) in the
                // CREATE statement for HistoryEntity.
                columns1.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 1, null, 1));
                columns1.put("languageFrom", new TableInfo.Column("languageFrom", "TEXT", true, 0, null, 1));
                columns1.put("languageTo", new TableInfo.Column("languageTo", "TEXT", true, 0, null, 1));
                columns1.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
                columns1.put("translatedText", new TableInfo.Column("translatedText", "TEXT", true, 0, null, 1));
                LinkedHashSet fk1 = new LinkedHashSet<>();
                LinkedHashSet indices1 = new LinkedHashSet<>();
                TableInfo expected1 = new TableInfo("HistoryEntity", columns1, fk1, indices1);
                TableInfo found1 = TableInfo.read(connection, "HistoryEntity");
                if (!expected1.equals(found1)) {
                    return new RoomOpenDelegate.ValidationResult(false, "HistoryEntity(com.dortalor.app.translate_3.data.local.entities.HistoryEntity).\n Expected:\n" + expected1 + "\n Found:\n" + found1);
                }

                // FavoriteEntity
                Map<String, TableInfo.Column> columns2 = new LinkedHashMap<>();
                columns2.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 1, null, 1));
                columns2.put("languageFrom", new TableInfo.Column("languageFrom", "TEXT", true, 0, null, 1));
                columns2.put("languageTo", new TableInfo.Column("languageTo", "TEXT", true, 0, null, 1));
                columns2.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
                columns2.put("translatedText", new TableInfo.Column("translatedText", "TEXT", true, 0, null, 1));
                LinkedHashSet fk2 = new LinkedHashSet<>();
                LinkedHashSet indices2 = new LinkedHashSet<>();
                TableInfo expected2 = new TableInfo("FavoriteEntity", columns2, fk2, indices2);
                TableInfo found2 = TableInfo.read(connection, "FavoriteEntity");
                if (!expected2.equals(found2)) {
                    return new RoomOpenDelegate.ValidationResult(false, "FavoriteEntity(com.dortalor.app.translate_3.data.local.entities.FavoriteEntity).\n Expected:\n" + expected2 + "\n Found:\n" + found2);
                }

                // HistoryDictionaryEntity
                Map<String, TableInfo.Column> columns3 = new LinkedHashMap<>();
                // text is the key column here and the only one built with 1. phonetics and the
                // three entity columns are TEXT NOT NULL, as the CREATE statement declares.
                columns3.put("text", new TableInfo.Column("text", "TEXT", true, 1, null, 1));
                columns3.put("phonetics", new TableInfo.Column("phonetics", "TEXT", true, 0, null, 1));
                columns3.put("meaningsEntity", new TableInfo.Column("meaningsEntity", "TEXT", true, 0, null, 1));
                columns3.put("synonymsEntity", new TableInfo.Column("synonymsEntity", "TEXT", true, 0, null, 1));
                columns3.put("antonymsEntity", new TableInfo.Column("antonymsEntity", "TEXT", true, 0, null, 1));
                columns3.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
                LinkedHashSet fk3 = new LinkedHashSet<>();
                LinkedHashSet indices3 = new LinkedHashSet<>();
                TableInfo expected3 = new TableInfo("HistoryDictionaryEntity", columns3, fk3, indices3);
                TableInfo found3 = TableInfo.read(connection, "HistoryDictionaryEntity");
                if (!expected3.equals(found3)) {
                    return new RoomOpenDelegate.ValidationResult(false, "HistoryDictionaryEntity(com.dortalor.app.translate_3.data.local.entities.HistoryDictionaryEntity).\n Expected:\n" + expected3 + "\n Found:\n" + found3);
                }

                // ConversationsEntity
                Map<String, TableInfo.Column> columns4 = new LinkedHashMap<>();
                columns4.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 1, null, 1));
                columns4.put("languageFrom", new TableInfo.Column("languageFrom", "TEXT", true, 0, null, 1));
                LinkedHashSet fk4 = new LinkedHashSet<>();
                LinkedHashSet indices4 = new LinkedHashSet<>();
                TableInfo expected4 = new TableInfo("ConversationsEntity", columns4, fk4, indices4);
                TableInfo found4 = TableInfo.read(connection, "ConversationsEntity");
                if (!expected4.equals(found4)) {
                    return new RoomOpenDelegate.ValidationResult(false, "ConversationsEntity(com.dortalor.app.translate_3.data.local.entities.ConversationsEntity).\n Expected:\n" + expected4 + "\n Found:\n" + found4);
                }

                // DocumentEntity
                Map<String, TableInfo.Column> columns5 = new LinkedHashMap<>();
                // path is the key column built with 1. timeStamp appears later with 0, since it is
                // not part of the key in DocumentEntity.
                columns5.put("path", new TableInfo.Column("path", "TEXT", true, 1, null, 1));
                columns5.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, 1));
                columns5.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, 1));
                columns5.put("fileType", new TableInfo.Column("fileType", "TEXT", true, 0, null, 1));
                columns5.put("languageFrom", new TableInfo.Column("languageFrom", "TEXT", true, 0, null, 1));
                columns5.put("languageTo", new TableInfo.Column("languageTo", "TEXT", true, 0, null, 1));
                columns5.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1));
                columns5.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
                LinkedHashSet fk5 = new LinkedHashSet<>();
                LinkedHashSet indices5 = new LinkedHashSet<>();
                TableInfo expected5 = new TableInfo("DocumentEntity", columns5, fk5, indices5);
                TableInfo found5 = TableInfo.read(connection, "DocumentEntity");
                if (!expected5.equals(found5)) {
                    return new RoomOpenDelegate.ValidationResult(false, "DocumentEntity(com.dortalor.app.translate_3.data.local.entities.DocumentEntity).\n Expected:\n" + expected5 + "\n Found:\n" + found5);
                }

                // Reached only when all five app tables matched their expected descriptions.
                return new RoomOpenDelegate.ValidationResult(true, null);
        }
    }
}
