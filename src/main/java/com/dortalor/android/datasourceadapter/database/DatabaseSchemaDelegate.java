/*
 * Supplies the schema-specific hooks Room calls while opening one of two separate SQLite
 * databases, one of 23 tables and one of 5. Each overridden hook switches on schemaIndex and runs
 * hard-coded SQL or builds hard-coded TableInfo expectations for that schema, so the delegate
 * holds no mutable state beyond its two final fields. createAllTables issues CREATE TABLE IF NOT
 * EXISTS for each table and stamps room_master_table with the identity hash, and dropAllTables
 * removes the same tables. onValidateSchema reads each table back through TableInfo.read and
 * reports the first one that differs. onOpen attaches the matching database's invalidation tracker
 * to the connection.
 */
package com.dortalor.android.datasourceadapter.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;
import com.dortalor.app.translate_3.data.local.database.AppDatabase_Impl;
import com.dortalor.sdk.ik_sdk.db.IndexSetBuilder;
import com.dortalor.sdk.ik_sdk.db.TextFormatter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * One delegate serves two unrelated databases, and schemaIndex picks which table set each method
 * handles. For a given schema, the tables created in createAllTables,
 * dropped in dropAllTables and checked in onValidateSchema must stay the same set: 23 SDK tables,
 * or 5 app tables. A table added to one method but not the others is
 * either left behind on drop or never validated.
 */
public final class DatabaseSchemaDelegate extends RoomOpenDelegate {
    /**
     * schemaIndex is fixed at construction: 0 goes with IKSdkRoomDB_Impl and 1 with
     * AppDatabase_Impl. Method onOpen casts database by this value, so the two fields must stay paired,
     * or the cast throws ClassCastException. Every switch tests only case 0, so any other value
     * takes the app-database branch.
     */
    public final int schemaIndex;
    /**
     * The database passed to the constructor, typed only as RoomDatabase. Only onOpen reads it,
     * and it first downcasts it to IKSdkRoomDB_Impl or AppDatabase_Impl according to schemaIndex
     * so that it can reach that database's invalidation tracker.
     */
    public final RoomDatabase database;

    /**
     * Binds the delegate to the 23-table schema. The first argument, 408, is the schema version
     * handed to RoomOpenDelegate, and the two strings that follow are the identity hash and the
     * legacy hash that Room may compare against the row stored in room_master_table.
     */
    public DatabaseSchemaDelegate(IKSdkRoomDB_Impl db) {
        // The first hex string must equal the identity_hash that createAllTables writes into
        // room_master_table for schemaIndex 0. If only one of them is changed, the stored row and
        // this value no longer agree.
        super(408, "8ec4afb944caabdf932547187821713f", "7f8622a090d7645a843c5f3208719438");
        schemaIndex = 0;
        database = db;
    }

    /**
     * Binds the delegate to the 5-table schema at version 4. Every switch below tests only case 0,
     * so the value 1 stored here is never compared directly; it simply sends each hook into its
     * default branch.
     */
    public DatabaseSchemaDelegate(AppDatabase_Impl db) {
        // Same pairing for the app schema: this first string must match the value written into
        // room_master_table by the default branch of createAllTables.
        super(4, "c34021eb9bd729aef7824eaefbe2fa26", "4013e724611d4b04be63ce58cd53444f");
        schemaIndex = 1;
        database = db;
    }

    /**
     * Checks the 23 tables of schema 0 in the same order in which createAllTables creates them.
     * For each table it builds the expected columns, takes the foreign-key set from
     * IndexSetBuilder.putColumn, pairs these with an empty index set, reads the live table through
     * TableInfo.read and compares the two. The first table that differs ends the method with a
     * failed ValidationResult, so later tables are never read. The method returns success only
     * when all 23 match, and onValidateSchema calls it only for schemaIndex 0.
     */
    private RoomOpenDelegate.ValidationResult validateIkSdkSchema(SQLiteConnection connection) {
        // Validate ik_sdk_user_billing_config
        HashMap<String, TableInfo.Column> columns1 = new HashMap<>(2);
        // The Column arguments are name, declared type, not-null flag, primary-key position,
        // default value and origin. Here notNull is true and position 1 makes orderId the table's
        // only key column, matching PRIMARY KEY(`orderId`) in createAllTables. A position of 0
        // marks a column that is outside the key.
        columns1.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 1, null, 1));
        // The last column of each table is not put into the map directly. It is handed to
        // IndexSetBuilder.putColumn along with the map, and the set that call returns becomes the
        // expected foreign-key set. All 23 tables pass the same trailing 0 in this way.
        HashSet fk1 = IndexSetBuilder.putColumn(columns1, "endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, 1), 0);
        // createAllTables runs no CREATE INDEX, so every SDK table expects an empty index set.
        HashSet indices1 = new HashSet<>(0);
        TableInfo expected1 = new TableInfo("ik_sdk_user_billing_config", columns1, fk1, indices1);
        // TableInfo.read queries the live schema through this connection. A table that does not
        // exist reads back with no columns, so it fails the comparison below rather than throwing.
        TableInfo found1 = TableInfo.read(connection, "ik_sdk_user_billing_config");
        // TableInfo.equals compares the table name, the column map and the foreign-key set, and
        // also the index sets when both are present. A single flag difference is enough to fail,
        // for example validDate read back as nullable when the expectation says notNull true.
        if (!expected1.equals(found1)) {
            // The message names the table, then the entity class in parentheses, then the expected
            // and found descriptions, so a log shows both sides. Because this return leaves the
            // method, a mismatch here means the other 22 tables are not checked.
            return new RoomOpenDelegate.ValidationResult(false, TextFormatter.concat("ik_sdk_user_billing_config(com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail).\n Expected:\n", expected1, "\n Found:\n", found1));
        }

        // Validate ik_sdk_data_o_lc
        HashMap<String, TableInfo.Column> columns2 = new HashMap<>(6);
        // idAuto is the integer key of this table and of most other SDK tables. Setting notNull to
        // true mirrors the NOT NULL in its CREATE statement.
        columns2.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        // validDate is the only non-key column in this table declared NOT NULL, so SQLite rejects
        // an insert that leaves it out.
        columns2.put("validDate", new TableInfo.Column("validDate", "TEXT", true, 0, null, 1));
        columns2.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
        columns2.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
        columns2.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        HashSet fk2 = IndexSetBuilder.putColumn(columns2, "adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1), 0);
        HashSet indices2 = new HashSet<>(0);
        TableInfo expected2 = new TableInfo("ik_sdk_data_o_lc", columns2, fk2, indices2);
        TableInfo found2 = TableInfo.read(connection, "ik_sdk_data_o_lc");
        if (!expected2.equals(found2)) {
            return new RoomOpenDelegate.ValidationResult(false, TextFormatter.concat("ik_sdk_data_o_lc(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto).\n Expected:\n", expected2, "\n Found:\n", found2));
        }

        // Validate ik_prod_first_config
        HashMap<String, TableInfo.Column> columns3 = new HashMap<>(15);
        columns3.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        // Each column after idAuto here is nullable with position 0, matching the CREATE
        // statement, where none of them carries NOT NULL.
        columns3.put("adFormat", new TableInfo.Column("adFormat", "TEXT", false, 0, null, 1));
        columns3.put("adNetwork", new TableInfo.Column("adNetwork", "TEXT", false, 0, null, 1));
        columns3.put("backupAdFormat", new TableInfo.Column("backupAdFormat", "TEXT", false, 0, null, 1));
        columns3.put("backupAdEnable", new TableInfo.Column("backupAdEnable", "INTEGER", false, 0, null, 1));
        columns3.put("timeOut", new TableInfo.Column("timeOut", "INTEGER", false, 0, null, 1));
        columns3.put("timeExtend", new TableInfo.Column("timeExtend", "INTEGER", false, 0, null, 1));
        columns3.put("timeReload", new TableInfo.Column("timeReload", "INTEGER", false, 0, null, 1));
        columns3.put("timeOutSoon", new TableInfo.Column("timeOutSoon", "INTEGER", false, 0, null, 1));
        columns3.put("timeOutWaitLoading", new TableInfo.Column("timeOutWaitLoading", "INTEGER", false, 0, null, 1));
        columns3.put("enableTimeOutWaitLoading", new TableInfo.Column("enableTimeOutWaitLoading", "INTEGER", false, 0, null, 1));
        columns3.put("disableAd", new TableInfo.Column("disableAd", "INTEGER", false, 0, null, 1));
        columns3.put("disableDataLocal", new TableInfo.Column("disableDataLocal", "INTEGER", false, 0, null, 1));
        columns3.put("enableBid", new TableInfo.Column("enableBid", "INTEGER", false, 0, null, 1));
        HashSet fk3 = IndexSetBuilder.putColumn(columns3, "customLabel", new TableInfo.Column("customLabel", "TEXT", false, 0, null, 1), 0);
        HashSet indices3 = new HashSet<>(0);
        TableInfo expected3 = new TableInfo("ik_prod_first_config", columns3, fk3, indices3);
        TableInfo found3 = TableInfo.read(connection, "ik_prod_first_config");
        if (!expected3.equals(found3)) {
            return new RoomOpenDelegate.ValidationResult(false, TextFormatter.concat("ik_prod_first_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto).\n Expected:\n", expected3, "\n Found:\n", found3));
        }

        // Validate ik_sdk_open_config
        HashMap<String, TableInfo.Column> columns4 = new HashMap<>(5);
        columns4.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        columns4.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
        columns4.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
        columns4.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        HashSet fk4 = IndexSetBuilder.putColumn(columns4, "adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1), 0);
        HashSet indices4 = new HashSet<>(0);
        TableInfo expected4 = new TableInfo("ik_sdk_open_config", columns4, fk4, indices4);
        TableInfo found4 = TableInfo.read(connection, "ik_sdk_open_config");
        if (!expected4.equals(found4)) {
            return new RoomOpenDelegate.ValidationResult(false, TextFormatter.concat("ik_sdk_open_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto).\n Expected:\n", expected4, "\n Found:\n", found4));
        }

        // Validate ik_sdk_banner_config
        HashMap<String, TableInfo.Column> columns5 = new HashMap<>(5);
        columns5.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        columns5.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
        columns5.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
        columns5.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        HashSet fk5 = IndexSetBuilder.putColumn(columns5, "adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1), 0);
        HashSet indices5 = new HashSet<>(0);
        TableInfo expected5 = new TableInfo("ik_sdk_banner_config", columns5, fk5, indices5);
        TableInfo found5 = TableInfo.read(connection, "ik_sdk_banner_config");
        if (!expected5.equals(found5)) {
            return new RoomOpenDelegate.ValidationResult(false, TextFormatter.concat("ik_sdk_banner_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto).\n Expected:\n", expected5, "\n Found:\n", found5));
        }

        // Validate ik_sdk_native_config
        HashMap<String, TableInfo.Column> columns6 = new HashMap<>(5);
        columns6.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        columns6.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
        columns6.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
        columns6.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        HashSet fk6 = IndexSetBuilder.putColumn(columns6, "adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1), 0);
        HashSet indices6 = new HashSet<>(0);
        TableInfo expected6 = new TableInfo("ik_sdk_native_config", columns6, fk6, indices6);
        TableInfo found6 = TableInfo.read(connection, "ik_sdk_native_config");
        if (!expected6.equals(found6)) {
            return new RoomOpenDelegate.ValidationResult(false, TextFormatter.concat("ik_sdk_native_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto).\n Expected:\n", expected6, "\n Found:\n", found6));
        }

        // Validate ik_sdk_default_config
        HashMap<String, TableInfo.Column> columns7 = new HashMap<>(2);
        // ik_sdk_default_config builds idAuto with false in the fifth position, where most tables
        // here use true. This matches its CREATE statement in createAllTables, where idAuto has no NOT NULL. If
        // NOT NULL is added on one side only, validation reports this table as mismatched and
        // stops there.
        columns7.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", false, 1, null, 1));
        // adConfigs is the only column besides idAuto, which is why the capacity hint above is 2.
        HashSet fk7 = IndexSetBuilder.putColumn(columns7, "adConfigs", new TableInfo.Column("adConfigs", "TEXT", false, 0, null, 1), 0);
        HashSet indices7 = new HashSet<>(0);
        TableInfo expected7 = new TableInfo("ik_sdk_default_config", columns7, fk7, indices7);
        TableInfo found7 = TableInfo.read(connection, "ik_sdk_default_config");
        if (!expected7.equals(found7)) {
            return new RoomOpenDelegate.ValidationResult(false, TextFormatter.concat("ik_sdk_default_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto).\n Expected:\n", expected7, "\n Found:\n", found7));
        }

        // Validate ik_sdk_reward_config
        HashMap<String, TableInfo.Column> columns8 = new HashMap<>(5);
        columns8.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        columns8.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
        columns8.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
        columns8.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        HashSet fk8 = IndexSetBuilder.putColumn(columns8, "adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1), 0);
        HashSet indices8 = new HashSet<>(0);
        TableInfo expected8 = new TableInfo("ik_sdk_reward_config", columns8, fk8, indices8);
        TableInfo found8 = TableInfo.read(connection, "ik_sdk_reward_config");
        if (!expected8.equals(found8)) {
            return new RoomOpenDelegate.ValidationResult(false, TextFormatter.concat("ik_sdk_reward_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto).\n Expected:\n", expected8, "\n Found:\n", found8));
        }

        // Validate ik_sdk_inter_config
        HashMap<String, TableInfo.Column> columns9 = new HashMap<>(5);
        columns9.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        columns9.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
        columns9.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
        columns9.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        HashSet fk9 = IndexSetBuilder.putColumn(columns9, "adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1), 0);
        HashSet indices9 = new HashSet<>(0);
        TableInfo expected9 = new TableInfo("ik_sdk_inter_config", columns9, fk9, indices9);
        TableInfo found9 = TableInfo.read(connection, "ik_sdk_inter_config");
        if (!expected9.equals(found9)) {
            return new RoomOpenDelegate.ValidationResult(false, TextFormatter.concat("ik_sdk_inter_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto).\n Expected:\n", expected9, "\n Found:\n", found9));
        }

        // Validate ik_prod_open_config
        HashMap<String, TableInfo.Column> columns10 = new HashMap<>(3);
        columns10.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        columns10.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        HashSet fk10 = IndexSetBuilder.putColumn(columns10, "data", new TableInfo.Column("data", "TEXT", false, 0, null, 1), 0);
        HashSet indices10 = new HashSet<>(0);
        TableInfo expected10 = new TableInfo("ik_prod_open_config", columns10, fk10, indices10);
        TableInfo found10 = TableInfo.read(connection, "ik_prod_open_config");
        if (!expected10.equals(found10)) {
            return new RoomOpenDelegate.ValidationResult(false, TextFormatter.concat("ik_prod_open_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto).\n Expected:\n", expected10, "\n Found:\n", found10));
        }

        // Validate ik_prod_widget_config
        HashMap<String, TableInfo.Column> columns11 = new HashMap<>(3);
        columns11.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        columns11.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        HashSet fk11 = IndexSetBuilder.putColumn(columns11, "data", new TableInfo.Column("data", "TEXT", false, 0, null, 1), 0);
        HashSet indices11 = new HashSet<>(0);
        TableInfo expected11 = new TableInfo("ik_prod_widget_config", columns11, fk11, indices11);
        TableInfo found11 = TableInfo.read(connection, "ik_prod_widget_config");
        if (!expected11.equals(found11)) {
            return new RoomOpenDelegate.ValidationResult(false, TextFormatter.concat("ik_prod_widget_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto).\n Expected:\n", expected11, "\n Found:\n", found11));
        }

        // Validate ik_prod_inter_config
        HashMap<String, TableInfo.Column> columns12 = new HashMap<>(3);
        columns12.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        columns12.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        HashSet fk12 = IndexSetBuilder.putColumn(columns12, "data", new TableInfo.Column("data", "TEXT", false, 0, null, 1), 0);
        HashSet indices12 = new HashSet<>(0);
        TableInfo expected12 = new TableInfo("ik_prod_inter_config", columns12, fk12, indices12);
        TableInfo found12 = TableInfo.read(connection, "ik_prod_inter_config");
        if (!expected12.equals(found12)) {
            return new RoomOpenDelegate.ValidationResult(false, TextFormatter.concat("ik_prod_inter_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto).\n Expected:\n", expected12, "\n Found:\n", found12));
        }

        // Validate ik_prod_reward_config
        HashMap<String, TableInfo.Column> columns13 = new HashMap<>(3);
        columns13.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        columns13.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        HashSet fk13 = IndexSetBuilder.putColumn(columns13, "data", new TableInfo.Column("data", "TEXT", false, 0, null, 1), 0);
        HashSet indices13 = new HashSet<>(0);
        TableInfo expected13 = new TableInfo("ik_prod_reward_config", columns13, fk13, indices13);
        TableInfo found13 = TableInfo.read(connection, "ik_prod_reward_config");
        if (!expected13.equals(found13)) {
            return new RoomOpenDelegate.ValidationResult(false, TextFormatter.concat("ik_prod_reward_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto).\n Expected:\n", expected13, "\n Found:\n", found13));
        }

        // Validate ik_sdk_gk
        HashMap<String, TableInfo.Column> columns14 = new HashMap<>(6);
        // As in ik_sdk_default_config, this key is built with notNull false because its CREATE
        // statement omits NOT NULL. These two are the only SDK expectations with a nullable
        // idAuto.
        columns14.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", false, 1, null, 1));
        columns14.put("inter", new TableInfo.Column("inter", "TEXT", false, 0, null, 1));
        columns14.put("banner", new TableInfo.Column("banner", "TEXT", false, 0, null, 1));
        columns14.put("nativeAd", new TableInfo.Column("nativeAd", "TEXT", false, 0, null, 1));
        columns14.put("open", new TableInfo.Column("open", "TEXT", false, 0, null, 1));
        HashSet fk14 = IndexSetBuilder.putColumn(columns14, "reward", new TableInfo.Column("reward", "TEXT", false, 0, null, 1), 0);
        HashSet indices14 = new HashSet<>(0);
        TableInfo expected14 = new TableInfo("ik_sdk_gk", columns14, fk14, indices14);
        TableInfo found14 = TableInfo.read(connection, "ik_sdk_gk");
        if (!expected14.equals(found14)) {
            return new RoomOpenDelegate.ValidationResult(false, TextFormatter.concat("ik_sdk_gk(com.dortalor.android.sdk.data.dto.sdk.IKGkAdDto).\n Expected:\n", expected14, "\n Found:\n", found14));
        }

        // Validate ik_sdk_custom_ncl_config
        HashMap<String, TableInfo.Column> columns15 = new HashMap<>(3);
        columns15.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        columns15.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        HashSet fk15 = IndexSetBuilder.putColumn(columns15, "data", new TableInfo.Column("data", "TEXT", false, 0, null, 1), 0);
        HashSet indices15 = new HashSet<>(0);
        TableInfo expected15 = new TableInfo("ik_sdk_custom_ncl_config", columns15, fk15, indices15);
        TableInfo found15 = TableInfo.read(connection, "ik_sdk_custom_ncl_config");
        if (!expected15.equals(found15)) {
            return new RoomOpenDelegate.ValidationResult(false, TextFormatter.concat("ik_sdk_custom_ncl_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto).\n Expected:\n", expected15, "\n Found:\n", found15));
        }

        // Validate ik_sdk_mrec_config
        HashMap<String, TableInfo.Column> columns16 = new HashMap<>(5);
        columns16.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        columns16.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
        columns16.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
        columns16.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        HashSet fk16 = IndexSetBuilder.putColumn(columns16, "adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1), 0);
        HashSet indices16 = new HashSet<>(0);
        TableInfo expected16 = new TableInfo("ik_sdk_mrec_config", columns16, fk16, indices16);
        TableInfo found16 = TableInfo.read(connection, "ik_sdk_mrec_config");
        if (!expected16.equals(found16)) {
            return new RoomOpenDelegate.ValidationResult(false, TextFormatter.concat("ik_sdk_mrec_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkMRECDto).\n Expected:\n", expected16, "\n Found:\n", found16));
        }

        // Validate ik_sdk_banner_inline_config
        HashMap<String, TableInfo.Column> columns17 = new HashMap<>(5);
        columns17.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        columns17.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
        columns17.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
        columns17.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        HashSet fk17 = IndexSetBuilder.putColumn(columns17, "adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1), 0);
        HashSet indices17 = new HashSet<>(0);
        TableInfo expected17 = new TableInfo("ik_sdk_banner_inline_config", columns17, fk17, indices17);
        TableInfo found17 = TableInfo.read(connection, "ik_sdk_banner_inline_config");
        if (!expected17.equals(found17)) {
            return new RoomOpenDelegate.ValidationResult(false, TextFormatter.concat("ik_sdk_banner_inline_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto).\n Expected:\n", expected17, "\n Found:\n", found17));
        }

        // Validate ik_sdk_banner_cl_config
        HashMap<String, TableInfo.Column> columns18 = new HashMap<>(5);
        columns18.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        columns18.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
        columns18.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
        columns18.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        HashSet fk18 = IndexSetBuilder.putColumn(columns18, "adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1), 0);
        HashSet indices18 = new HashSet<>(0);
        TableInfo expected18 = new TableInfo("ik_sdk_banner_cl_config", columns18, fk18, indices18);
        TableInfo found18 = TableInfo.read(connection, "ik_sdk_banner_cl_config");
        if (!expected18.equals(found18)) {
            return new RoomOpenDelegate.ValidationResult(false, TextFormatter.concat("ik_sdk_banner_cl_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto).\n Expected:\n", expected18, "\n Found:\n", found18));
        }

        // Validate ik_sdk_native_fs_config
        HashMap<String, TableInfo.Column> columns19 = new HashMap<>(5);
        columns19.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        columns19.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
        columns19.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
        columns19.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        HashSet fk19 = IndexSetBuilder.putColumn(columns19, "adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1), 0);
        HashSet indices19 = new HashSet<>(0);
        TableInfo expected19 = new TableInfo("ik_sdk_native_fs_config", columns19, fk19, indices19);
        TableInfo found19 = TableInfo.read(connection, "ik_sdk_native_fs_config");
        if (!expected19.equals(found19)) {
            return new RoomOpenDelegate.ValidationResult(false, TextFormatter.concat("ik_sdk_native_fs_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto).\n Expected:\n", expected19, "\n Found:\n", found19));
        }

        // Validate ik_sdk_audio_icon
        HashMap<String, TableInfo.Column> columns20 = new HashMap<>(5);
        columns20.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        columns20.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
        columns20.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
        columns20.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        HashSet fk20 = IndexSetBuilder.putColumn(columns20, "adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1), 0);
        HashSet indices20 = new HashSet<>(0);
        TableInfo expected20 = new TableInfo("ik_sdk_audio_icon", columns20, fk20, indices20);
        TableInfo found20 = TableInfo.read(connection, "ik_sdk_audio_icon");
        if (!expected20.equals(found20)) {
            return new RoomOpenDelegate.ValidationResult(false, TextFormatter.concat("ik_sdk_audio_icon(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto).\n Expected:\n", expected20, "\n Found:\n", found20));
        }

        // Validate ik_sdk_banner_cl_custom
        HashMap<String, TableInfo.Column> columns21 = new HashMap<>(5);
        columns21.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        columns21.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
        columns21.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
        columns21.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        HashSet fk21 = IndexSetBuilder.putColumn(columns21, "adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1), 0);
        HashSet indices21 = new HashSet<>(0);
        TableInfo expected21 = new TableInfo("ik_sdk_banner_cl_custom", columns21, fk21, indices21);
        TableInfo found21 = TableInfo.read(connection, "ik_sdk_banner_cl_custom");
        if (!expected21.equals(found21)) {
            return new RoomOpenDelegate.ValidationResult(false, TextFormatter.concat("ik_sdk_banner_cl_custom(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto).\n Expected:\n", expected21, "\n Found:\n", found21));
        }

        // Validate ik_sdk_reward_inter_config
        HashMap<String, TableInfo.Column> columns22 = new HashMap<>(5);
        columns22.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        columns22.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
        columns22.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
        columns22.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        HashSet fk22 = IndexSetBuilder.putColumn(columns22, "adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1), 0);
        HashSet indices22 = new HashSet<>(0);
        TableInfo expected22 = new TableInfo("ik_sdk_reward_inter_config", columns22, fk22, indices22);
        TableInfo found22 = TableInfo.read(connection, "ik_sdk_reward_inter_config");
        if (!expected22.equals(found22)) {
            return new RoomOpenDelegate.ValidationResult(false, TextFormatter.concat("ik_sdk_reward_inter_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto).\n Expected:\n", expected22, "\n Found:\n", found22));
        }

        // Validate ik_sdk_hp5_config
        HashMap<String, TableInfo.Column> columns23 = new HashMap<>(3);
        columns23.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        columns23.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        HashSet fk23 = IndexSetBuilder.putColumn(columns23, "data", new TableInfo.Column("data", "TEXT", false, 0, null, 1), 0);
        HashSet indices23 = new HashSet<>(0);
        TableInfo expected23 = new TableInfo("ik_sdk_hp5_config", columns23, fk23, indices23);
        TableInfo found23 = TableInfo.read(connection, "ik_sdk_hp5_config");
        if (!expected23.equals(found23)) {
            return new RoomOpenDelegate.ValidationResult(false, TextFormatter.concat("ik_sdk_hp5_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkHp5Dto).\n Expected:\n", expected23, "\n Found:\n", found23));
        }

        // Reached only after all 23 comparisons pass. A null message goes with the true flag.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }

    private void dropLegacyTables(SQLiteConnection connection) {
    }

    private void dropObsoleteTables(SQLiteConnection connection) {
    }

    /**
     * Builds the chosen schema on the connection. CREATE TABLE IF NOT EXISTS leaves an existing
     * table as it is, even if its columns differ, so running this over an older database does not
     * reshape that table. Any such difference then shows up in onValidateSchema.
     */
    @Override
    public final void createAllTables(SQLiteConnection connection) {
        switch (schemaIndex) {
            case 0:
                // orderId is a TEXT primary key rather than an autoincrement id, so a second row
                // with the same orderId conflicts on insert.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ik_sdk_user_billing_config` (`orderId` TEXT NOT NULL, `endDate` TEXT NOT NULL, PRIMARY KEY(`orderId`))");
                // AUTOINCREMENT makes SQLite record the highest idAuto ever used in its
                // sqlite_sequence table, so ids freed by deletes are not reused. For example, if
                // rows 1 to 3 are inserted and row 3 is deleted, the next row gets 4.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ik_sdk_data_o_lc` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `validDate` TEXT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ik_prod_first_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `adFormat` TEXT, `adNetwork` TEXT, `backupAdFormat` TEXT, `backupAdEnable` INTEGER, `timeOut` INTEGER, `timeExtend` INTEGER, `timeReload` INTEGER, `timeOutSoon` INTEGER, `timeOutWaitLoading` INTEGER, `enableTimeOutWaitLoading` INTEGER, `disableAd` INTEGER, `disableDataLocal` INTEGER, `enableBid` INTEGER, `customLabel` TEXT)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ik_sdk_open_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ik_sdk_banner_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ik_sdk_native_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)");
                // Even without NOT NULL, idAuto is an INTEGER PRIMARY KEY, which SQLite treats as
                // the rowid. Inserting null therefore assigns the next id instead of storing null.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ik_sdk_default_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT, `adConfigs` TEXT)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ik_sdk_reward_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ik_sdk_inter_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ik_prod_open_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ik_prod_widget_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ik_prod_inter_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ik_prod_reward_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT)");
                // ik_sdk_gk also omits NOT NULL on idAuto, and its expectation is built with
                // notNull false to match.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ik_sdk_gk` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT, `inter` TEXT, `banner` TEXT, `nativeAd` TEXT, `open` TEXT, `reward` TEXT)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ik_sdk_custom_ncl_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ik_sdk_mrec_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ik_sdk_banner_inline_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ik_sdk_banner_cl_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ik_sdk_native_fs_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ik_sdk_audio_icon` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ik_sdk_banner_cl_custom` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ik_sdk_reward_inter_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ik_sdk_hp5_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT)");
                // room_master_table is Room's bookkeeping table. The identity_hash stored here is
                // the value Room reads back to check that the file matches this schema.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 is the fixed key Room uses for its master row. INSERT OR REPLACE
                // overwrites that row, so repeated runs keep one row under id 42 instead of adding
                // more.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8ec4afb944caabdf932547187821713f')");
                break;
            default:
                // Throws NullPointerException when connection is null, before any SQL runs. The
                // same guard opens the default branch of every hook in this class.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "connection");
                // HistoryEntity and FavoriteEntity share one layout, and both are keyed by
                // timeStamp. Two entries with the same timeStamp cannot coexist within one of
                // these tables. Each column is NOT NULL, as the expectations in onValidateSchema require.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `HistoryEntity` (`timeStamp` INTEGER NOT NULL, `languageFrom` TEXT NOT NULL, `languageTo` TEXT NOT NULL, `text` TEXT NOT NULL, `translatedText` TEXT NOT NULL, PRIMARY KEY(`timeStamp`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `FavoriteEntity` (`timeStamp` INTEGER NOT NULL, `languageFrom` TEXT NOT NULL, `languageTo` TEXT NOT NULL, `text` TEXT NOT NULL, `translatedText` TEXT NOT NULL, PRIMARY KEY(`timeStamp`))");
                // Keyed by the text itself, so a second entry for the same text conflicts with the
                // first. isFavorite is stored as an INTEGER NOT NULL.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `HistoryDictionaryEntity` (`text` TEXT NOT NULL, `phonetics` TEXT NOT NULL, `meaningsEntity` TEXT NOT NULL, `synonymsEntity` TEXT NOT NULL, `antonymsEntity` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`text`))");
                // Only two columns, keyed by timeStamp like the two tables above.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ConversationsEntity` (`timeStamp` INTEGER NOT NULL, `languageFrom` TEXT NOT NULL, PRIMARY KEY(`timeStamp`))");
                // Keyed by path, not by timeStamp. Here timeStamp is an ordinary NOT NULL column,
                // so two documents may share a timeStamp as long as each path is unique.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DocumentEntity` (`path` TEXT NOT NULL, `fileName` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `fileType` TEXT NOT NULL, `languageFrom` TEXT NOT NULL, `languageTo` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`path`))");
                // The app schema writes its own hash into the same master-table layout; which hash
                // lands in the row depends only on schemaIndex.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c34021eb9bd729aef7824eaefbe2fa26')");
                break;
        }
    }

    /**
     * Drops the tables createAllTables creates, in the same order. Each statement uses IF EXISTS,
     * so a table that is already absent is skipped without error. room_master_table is not dropped
     * here; a later createAllTables overwrites its row through INSERT OR REPLACE.
     */
    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        switch (schemaIndex) {
            case 0:
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ik_sdk_user_billing_config`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ik_sdk_data_o_lc`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ik_prod_first_config`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ik_sdk_open_config`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ik_sdk_banner_config`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ik_sdk_native_config`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ik_sdk_default_config`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ik_sdk_reward_config`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ik_sdk_inter_config`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ik_prod_open_config`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ik_prod_widget_config`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ik_prod_inter_config`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ik_prod_reward_config`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ik_sdk_gk`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ik_sdk_custom_ncl_config`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ik_sdk_mrec_config`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ik_sdk_banner_inline_config`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ik_sdk_banner_cl_config`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ik_sdk_native_fs_config`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ik_sdk_audio_icon`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ik_sdk_banner_cl_custom`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ik_sdk_reward_inter_config`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ik_sdk_hp5_config`");
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "connection");
                // The five app tables are dropped in the order in which they are created.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `HistoryEntity`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `FavoriteEntity`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `HistoryDictionaryEntity`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ConversationsEntity`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `DocumentEntity`");
                break;
        }
    }

    /**
     * Runs no statements for either schema. The default branch only performs the null check on
     * connection, and case 0 does nothing.
     */
    @Override
    public final void onCreate(SQLiteConnection connection) {
        switch (schemaIndex) {
            case 0:
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "connection");
                break;
        }
    }

    /**
     * Connects the invalidation tracker of the database given to the constructor to this
     * connection. The field is copied to a local and cast to the concrete class that matches
     * schemaIndex before the call.
     */
    @Override
    public final void onOpen(SQLiteConnection connection) {
        RoomDatabase db = database;
        switch (schemaIndex) {
            case 0:
                {
                    int value = IKSdkRoomDB_Impl.RESERVED;
                    // The tracker comes from the cast database, so each schema initialises its own
                    // tracker and never the other one.
                    IKSdkRoomDB_Impl implDb0 = (IKSdkRoomDB_Impl) db;
                    implDb0.getInvalidationTracker().internalInit$room_runtime(connection);
                }
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "connection");
                AppDatabase_Impl implDb1 = (AppDatabase_Impl) db;
                // RoomDatabase.internalInitInvalidationTracker is protected; this is its body.
                implDb1.getInvalidationTracker().internalInit$room_runtime(connection);
                break;
        }
    }

    /**
     * Nothing runs before migrations for either schema, apart from the default branch's null
     * check.
     */
    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        switch (schemaIndex) {
            case 0:
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "connection");
                break;
        }
    }

    /**
     * Both branches call DBUtil.dropFtsSyncTriggers after migrations, and they differ only in the
     * default branch's null check. That Room helper removes its FTS content-sync triggers. Neither
     * schema creates an FTS table in createAllTables.
     */
    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        switch (schemaIndex) {
            case 0:
                DBUtil.dropFtsSyncTriggers(connection);
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "connection");
                DBUtil.dropFtsSyncTriggers(connection);
                break;
        }
    }

    /**
     * Compares the live schema with the expected one. Schema 0 hands off to validateIkSdkSchema,
     * while the default branch checks its five tables inline. In both cases the first mismatch
     * returns false with a descriptive message, and the tables after it are not read.
     */
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        switch (schemaIndex) {
            case 0:
                return validateIkSdkSchema(connection);
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "connection");

                // HistoryEntity
                Map<String, TableInfo.Column> columns1 = new LinkedHashMap<>();
                // timeStamp is at key position 1 with notNull true, matching PRIMARY
                // KEY(`timeStamp`) and INTEGER NOT NULL in the CREATE statement. Each other column
                // in this table is NOT NULL with position 0.
                columns1.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 1, null, 1));
                columns1.put("languageFrom", new TableInfo.Column("languageFrom", "TEXT", true, 0, null, 1));
                columns1.put("languageTo", new TableInfo.Column("languageTo", "TEXT", true, 0, null, 1));
                columns1.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
                columns1.put("translatedText", new TableInfo.Column("translatedText", "TEXT", true, 0, null, 1));
                // The app tables declare no foreign keys and no indices, so both expected sets
                // stay empty.
                LinkedHashSet fk1 = new LinkedHashSet<>();
                LinkedHashSet indices1 = new LinkedHashSet<>();
                TableInfo expected1 = new TableInfo("HistoryEntity", columns1, fk1, indices1);
                TableInfo found1 = TableInfo.read(connection, "HistoryEntity");
                if (!expected1.equals(found1)) {
                    // The failure text here is built with plain string concatenation, which calls
                    // toString on both TableInfo objects. It lists the table name, the entity
                    // class, then the expected and found descriptions.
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
                // text is both the key, at position 1, and a TEXT column. Changing the key here
                // also requires changing PRIMARY KEY(`text`) in createAllTables.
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
                // path is the key at position 1. timeStamp, further down this map, has position 0
                // because it is not part of this table's key.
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

                // Reached only after all five app tables match.
                return new RoomOpenDelegate.ValidationResult(true, null);
        }
    }
}
