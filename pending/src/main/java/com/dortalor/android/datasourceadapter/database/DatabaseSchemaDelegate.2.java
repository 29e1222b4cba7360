package com.dortalor.android.datasourceadapter.database;

import androidx.room.RoomDatabase;

import com.dortalor.android.datasourceadapter.flowcollect.f0;
import com.dortalor.android.datasourceadapter.flowcollect.g0;
import com.dortalor.android.datasourceadapter.g6.b;
import com.dortalor.android.datasourceadapter.g6.e;
import com.dortalor.android.datasourceadapter.jt.v;
import com.dortalor.android.datasourceadapter.u5df.f;
import com.dortalor.android.datasourceadapter.zc.a;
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
 * handles. For a given schema, the tables created in a, dropped in b and checked in g must stay
 * the same set: 23 SDK tables, or 5 app tables. A table added to one method but not the others is
 * either left behind on drop or never validated.
 */
public final class DatabaseSchemaDelegate extends g0 {
    /**
     * schemaIndex is fixed at construction: 0 goes with IKSdkRoomDB_Impl and 1 with
     * AppDatabase_Impl. Method d casts database by this value, so the two fields must stay paired,
     * or the cast throws ClassCastException. Every switch tests only case 0, so any other value
     * takes the app-database branch.
     */
    public final int schemaIndex;
    public final RoomDatabase database;

    public DatabaseSchemaDelegate(IKSdkRoomDB_Impl db) {
        // The first hex string must equal the identity_hash that method a writes into
        // room_master_table for schemaIndex 0. If only one of them is changed, the stored row and
        // this value no longer agree.
        super(408, "8ec4afb944caabdf932547187821713f", "7fdaee274d8406fd2a023c0dc5c36c71");
        schemaIndex = 0;
        database = db;
    }

    /**
     * Checks the SDK tables in the same order a creates them and returns at the first mismatch.
     * Only the first broken table is reported, and the tables after it are not examined. On a
     * mismatch the result carries false plus text naming the table, its entity class, the expected
     * description and the found one.
     */
    private f0 validateIkSdkSchema(com.dortalor.android.datasourceadapter.l6.a connection) {
        // Validate ik_sdk_user_billing_config
        HashMap<String, b> columns1 = new HashMap<>(2);
        // In every table the key column is the one built with 1 in the first position, matching
        // the PRIMARY KEY in its CREATE statement. Here that is orderId, and endDate takes 0.
        columns1.put("orderId", new b(1, "orderId", "TEXT", null, true, 1));
        // Each table's last column is not put directly. It is handed to IndexSetBuilder.putColumn
        // along with the map, and the set returned fills the foreign-key position of the expected
        // description. When a column is appended to a table, it is the one that goes through this
        // call.
        HashSet fk1 = IndexSetBuilder.putColumn(columns1, "endDate", new b(0, "endDate", "TEXT", null, true, 1), 0);
        HashSet indices1 = new HashSet<>(0);
        e expected1 = new e("ik_sdk_user_billing_config", columns1, fk1, indices1);
        e found1 = v.F("ik_sdk_user_billing_config", connection);
        // A mismatch in any of columns, types, nullability, foreign keys or indices fails the
        // whole check. None of the tables after this one is examined in that case.
        if (!expected1.equals(found1)) {
            return new f0(false, TextFormatter.concat("ik_sdk_user_billing_config(com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail).\n Expected:\n", expected1, "\n Found:\n", found1));
        }

        // Validate ik_sdk_data_o_lc
        HashMap<String, b> columns2 = new HashMap<>(6);
        // validDate is the only non-key column in this table built with true, matching the NOT
        // NULL on validDate in the CREATE statement for ik_sdk_data_o_lc.
        columns2.put("idAuto", new b(1, "idAuto", "INTEGER", null, true, 1));
        columns2.put("validDate", new b(0, "validDate", "TEXT", null, true, 1));
        columns2.put("loadMode", new b(0, "loadMode", "TEXT", null, false, 1));
        columns2.put("maxQueue", new b(0, "maxQueue", "INTEGER", null, false, 1));
        columns2.put("label", new b(0, "label", "TEXT", null, false, 1));
        HashSet fk2 = IndexSetBuilder.putColumn(columns2, "adapters", new b(0, "adapters", "TEXT", null, false, 1), 0);
        HashSet indices2 = new HashSet<>(0);
        e expected2 = new e("ik_sdk_data_o_lc", columns2, fk2, indices2);
        e found2 = v.F("ik_sdk_data_o_lc", connection);
        if (!expected2.equals(found2)) {
            return new f0(false, TextFormatter.concat("ik_sdk_data_o_lc(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto).\n Expected:\n", expected2, "\n Found:\n", found2));
        }

        // Validate ik_prod_first_config
        HashMap<String, b> columns3 = new HashMap<>(15);
        columns3.put("idAuto", new b(1, "idAuto", "INTEGER", null, true, 1));
        columns3.put("adFormat", new b(0, "adFormat", "TEXT", null, false, 1));
        columns3.put("adNetwork", new b(0, "adNetwork", "TEXT", null, false, 1));
        columns3.put("backupAdFormat", new b(0, "backupAdFormat", "TEXT", null, false, 1));
        columns3.put("backupAdEnable", new b(0, "backupAdEnable", "INTEGER", null, false, 1));
        columns3.put("timeOut", new b(0, "timeOut", "INTEGER", null, false, 1));
        columns3.put("timeExtend", new b(0, "timeExtend", "INTEGER", null, false, 1));
        columns3.put("timeReload", new b(0, "timeReload", "INTEGER", null, false, 1));
        columns3.put("timeOutSoon", new b(0, "timeOutSoon", "INTEGER", null, false, 1));
        columns3.put("timeOutWaitLoading", new b(0, "timeOutWaitLoading", "INTEGER", null, false, 1));
        columns3.put("enableTimeOutWaitLoading", new b(0, "enableTimeOutWaitLoading", "INTEGER", null, false, 1));
        columns3.put("disableAd", new b(0, "disableAd", "INTEGER", null, false, 1));
        columns3.put("disableDataLocal", new b(0, "disableDataLocal", "INTEGER", null, false, 1));
        columns3.put("enableBid", new b(0, "enableBid", "INTEGER", null, false, 1));
        HashSet fk3 = IndexSetBuilder.putColumn(columns3, "customLabel", new b(0, "customLabel", "TEXT", null, false, 1), 0);
        HashSet indices3 = new HashSet<>(0);
        e expected3 = new e("ik_prod_first_config", columns3, fk3, indices3);
        e found3 = v.F("ik_prod_first_config", connection);
        if (!expected3.equals(found3)) {
            return new f0(false, TextFormatter.concat("ik_prod_first_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto).\n Expected:\n", expected3, "\n Found:\n", found3));
        }

        // Validate ik_sdk_open_config
        HashMap<String, b> columns4 = new HashMap<>(5);
        columns4.put("idAuto", new b(1, "idAuto", "INTEGER", null, true, 1));
        columns4.put("loadMode", new b(0, "loadMode", "TEXT", null, false, 1));
        columns4.put("maxQueue", new b(0, "maxQueue", "INTEGER", null, false, 1));
        columns4.put("label", new b(0, "label", "TEXT", null, false, 1));
        HashSet fk4 = IndexSetBuilder.putColumn(columns4, "adapters", new b(0, "adapters", "TEXT", null, false, 1), 0);
        HashSet indices4 = new HashSet<>(0);
        e expected4 = new e("ik_sdk_open_config", columns4, fk4, indices4);
        e found4 = v.F("ik_sdk_open_config", connection);
        if (!expected4.equals(found4)) {
            return new f0(false, TextFormatter.concat("ik_sdk_open_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto).\n Expected:\n", expected4, "\n Found:\n", found4));
        }

        // Validate ik_sdk_banner_config
        HashMap<String, b> columns5 = new HashMap<>(5);
        columns5.put("idAuto", new b(1, "idAuto", "INTEGER", null, true, 1));
        columns5.put("loadMode", new b(0, "loadMode", "TEXT", null, false, 1));
        columns5.put("maxQueue", new b(0, "maxQueue", "INTEGER", null, false, 1));
        columns5.put("label", new b(0, "label", "TEXT", null, false, 1));
        HashSet fk5 = IndexSetBuilder.putColumn(columns5, "adapters", new b(0, "adapters", "TEXT", null, false, 1), 0);
        HashSet indices5 = new HashSet<>(0);
        e expected5 = new e("ik_sdk_banner_config", columns5, fk5, indices5);
        e found5 = v.F("ik_sdk_banner_config", connection);
        if (!expected5.equals(found5)) {
            return new f0(false, TextFormatter.concat("ik_sdk_banner_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto).\n Expected:\n", expected5, "\n Found:\n", found5));
        }

        // Validate ik_sdk_native_config
        HashMap<String, b> columns6 = new HashMap<>(5);
        columns6.put("idAuto", new b(1, "idAuto", "INTEGER", null, true, 1));
        columns6.put("loadMode", new b(0, "loadMode", "TEXT", null, false, 1));
        columns6.put("maxQueue", new b(0, "maxQueue", "INTEGER", null, false, 1));
        columns6.put("label", new b(0, "label", "TEXT", null, false, 1));
        HashSet fk6 = IndexSetBuilder.putColumn(columns6, "adapters", new b(0, "adapters", "TEXT", null, false, 1), 0);
        HashSet indices6 = new HashSet<>(0);
        e expected6 = new e("ik_sdk_native_config", columns6, fk6, indices6);
        e found6 = v.F("ik_sdk_native_config", connection);
        if (!expected6.equals(found6)) {
            return new f0(false, TextFormatter.concat("ik_sdk_native_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto).\n Expected:\n", expected6, "\n Found:\n", found6));
        }

        // Validate ik_sdk_default_config
        HashMap<String, b> columns7 = new HashMap<>(2);
        // ik_sdk_default_config builds idAuto with false in the fifth position, where most tables
        // here use true. This matches its CREATE statement in a, where idAuto has no NOT NULL. If
        // NOT NULL is added on one side only, validation reports this table as mismatched and
        // stops there.
        columns7.put("idAuto", new b(1, "idAuto", "INTEGER", null, false, 1));
        HashSet fk7 = IndexSetBuilder.putColumn(columns7, "adConfigs", new b(0, "adConfigs", "TEXT", null, false, 1), 0);
        HashSet indices7 = new HashSet<>(0);
        e expected7 = new e("ik_sdk_default_config", columns7, fk7, indices7);
        e found7 = v.F("ik_sdk_default_config", connection);
        if (!expected7.equals(found7)) {
            return new f0(false, TextFormatter.concat("ik_sdk_default_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto).\n Expected:\n", expected7, "\n Found:\n", found7));
        }

        // Validate ik_sdk_reward_config
        HashMap<String, b> columns8 = new HashMap<>(5);
        columns8.put("idAuto", new b(1, "idAuto", "INTEGER", null, true, 1));
        columns8.put("loadMode", new b(0, "loadMode", "TEXT", null, false, 1));
        columns8.put("maxQueue", new b(0, "maxQueue", "INTEGER", null, false, 1));
        columns8.put("label", new b(0, "label", "TEXT", null, false, 1));
        HashSet fk8 = IndexSetBuilder.putColumn(columns8, "adapters", new b(0, "adapters", "TEXT", null, false, 1), 0);
        HashSet indices8 = new HashSet<>(0);
        e expected8 = new e("ik_sdk_reward_config", columns8, fk8, indices8);
        e found8 = v.F("ik_sdk_reward_config", connection);
        if (!expected8.equals(found8)) {
            return new f0(false, TextFormatter.concat("ik_sdk_reward_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto).\n Expected:\n", expected8, "\n Found:\n", found8));
        }

        // Validate ik_sdk_inter_config
        HashMap<String, b> columns9 = new HashMap<>(5);
        columns9.put("idAuto", new b(1, "idAuto", "INTEGER", null, true, 1));
        columns9.put("loadMode", new b(0, "loadMode", "TEXT", null, false, 1));
        columns9.put("maxQueue", new b(0, "maxQueue", "INTEGER", null, false, 1));
        columns9.put("label", new b(0, "label", "TEXT", null, false, 1));
        HashSet fk9 = IndexSetBuilder.putColumn(columns9, "adapters", new b(0, "adapters", "TEXT", null, false, 1), 0);
        HashSet indices9 = new HashSet<>(0);
        e expected9 = new e("ik_sdk_inter_config", columns9, fk9, indices9);
        e found9 = v.F("ik_sdk_inter_config", connection);
        if (!expected9.equals(found9)) {
            return new f0(false, TextFormatter.concat("ik_sdk_inter_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto).\n Expected:\n", expected9, "\n Found:\n", found9));
        }

        // Validate ik_prod_open_config
        HashMap<String, b> columns10 = new HashMap<>(3);
        columns10.put("idAuto", new b(1, "idAuto", "INTEGER", null, true, 1));
        columns10.put("label", new b(0, "label", "TEXT", null, false, 1));
        HashSet fk10 = IndexSetBuilder.putColumn(columns10, "data", new b(0, "data", "TEXT", null, false, 1), 0);
        HashSet indices10 = new HashSet<>(0);
        e expected10 = new e("ik_prod_open_config", columns10, fk10, indices10);
        e found10 = v.F("ik_prod_open_config", connection);
        if (!expected10.equals(found10)) {
            return new f0(false, TextFormatter.concat("ik_prod_open_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto).\n Expected:\n", expected10, "\n Found:\n", found10));
        }

        // Validate ik_prod_widget_config
        HashMap<String, b> columns11 = new HashMap<>(3);
        columns11.put("idAuto", new b(1, "idAuto", "INTEGER", null, true, 1));
        columns11.put("label", new b(0, "label", "TEXT", null, false, 1));
        HashSet fk11 = IndexSetBuilder.putColumn(columns11, "data", new b(0, "data", "TEXT", null, false, 1), 0);
        HashSet indices11 = new HashSet<>(0);
        e expected11 = new e("ik_prod_widget_config", columns11, fk11, indices11);
        e found11 = v.F("ik_prod_widget_config", connection);
        if (!expected11.equals(found11)) {
            return new f0(false, TextFormatter.concat("ik_prod_widget_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto).\n Expected:\n", expected11, "\n Found:\n", found11));
        }

        // Validate ik_prod_inter_config
        HashMap<String, b> columns12 = new HashMap<>(3);
        columns12.put("idAuto", new b(1, "idAuto", "INTEGER", null, true, 1));
        columns12.put("label", new b(0, "label", "TEXT", null, false, 1));
        HashSet fk12 = IndexSetBuilder.putColumn(columns12, "data", new b(0, "data", "TEXT", null, false, 1), 0);
        HashSet indices12 = new HashSet<>(0);
        e expected12 = new e("ik_prod_inter_config", columns12, fk12, indices12);
        e found12 = v.F("ik_prod_inter_config", connection);
        if (!expected12.equals(found12)) {
            return new f0(false, TextFormatter.concat("ik_prod_inter_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto).\n Expected:\n", expected12, "\n Found:\n", found12));
        }

        // Validate ik_prod_reward_config
        HashMap<String, b> columns13 = new HashMap<>(3);
        columns13.put("idAuto", new b(1, "idAuto", "INTEGER", null, true, 1));
        columns13.put("label", new b(0, "label", "TEXT", null, false, 1));
        HashSet fk13 = IndexSetBuilder.putColumn(columns13, "data", new b(0, "data", "TEXT", null, false, 1), 0);
        HashSet indices13 = new HashSet<>(0);
        e expected13 = new e("ik_prod_reward_config", columns13, fk13, indices13);
        e found13 = v.F("ik_prod_reward_config", connection);
        if (!expected13.equals(found13)) {
            return new f0(false, TextFormatter.concat("ik_prod_reward_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto).\n Expected:\n", expected13, "\n Found:\n", found13));
        }

        // Validate ik_sdk_gk
        HashMap<String, b> columns14 = new HashMap<>(6);
        // ik_sdk_gk has the same exception as ik_sdk_default_config: idAuto carries false,
        // matching the CREATE statement that omits NOT NULL. Both places must change together.
        columns14.put("idAuto", new b(1, "idAuto", "INTEGER", null, false, 1));
        columns14.put("inter", new b(0, "inter", "TEXT", null, false, 1));
        columns14.put("banner", new b(0, "banner", "TEXT", null, false, 1));
        columns14.put("nativeAd", new b(0, "nativeAd", "TEXT", null, false, 1));
        columns14.put("open", new b(0, "open", "TEXT", null, false, 1));
        HashSet fk14 = IndexSetBuilder.putColumn(columns14, "reward", new b(0, "reward", "TEXT", null, false, 1), 0);
        HashSet indices14 = new HashSet<>(0);
        e expected14 = new e("ik_sdk_gk", columns14, fk14, indices14);
        e found14 = v.F("ik_sdk_gk", connection);
        if (!expected14.equals(found14)) {
            return new f0(false, TextFormatter.concat("ik_sdk_gk(com.dortalor.android.sdk.data.dto.sdk.IKGkAdDto).\n Expected:\n", expected14, "\n Found:\n", found14));
        }

        // Validate ik_sdk_custom_ncl_config
        HashMap<String, b> columns15 = new HashMap<>(3);
        columns15.put("idAuto", new b(1, "idAuto", "INTEGER", null, true, 1));
        columns15.put("label", new b(0, "label", "TEXT", null, false, 1));
        HashSet fk15 = IndexSetBuilder.putColumn(columns15, "data", new b(0, "data", "TEXT", null, false, 1), 0);
        HashSet indices15 = new HashSet<>(0);
        e expected15 = new e("ik_sdk_custom_ncl_config", columns15, fk15, indices15);
        e found15 = v.F("ik_sdk_custom_ncl_config", connection);
        if (!expected15.equals(found15)) {
            return new f0(false, TextFormatter.concat("ik_sdk_custom_ncl_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto).\n Expected:\n", expected15, "\n Found:\n", found15));
        }

        // Validate ik_sdk_mrec_config
        HashMap<String, b> columns16 = new HashMap<>(5);
        columns16.put("idAuto", new b(1, "idAuto", "INTEGER", null, true, 1));
        columns16.put("loadMode", new b(0, "loadMode", "TEXT", null, false, 1));
        columns16.put("maxQueue", new b(0, "maxQueue", "INTEGER", null, false, 1));
        columns16.put("label", new b(0, "label", "TEXT", null, false, 1));
        HashSet fk16 = IndexSetBuilder.putColumn(columns16, "adapters", new b(0, "adapters", "TEXT", null, false, 1), 0);
        HashSet indices16 = new HashSet<>(0);
        e expected16 = new e("ik_sdk_mrec_config", columns16, fk16, indices16);
        e found16 = v.F("ik_sdk_mrec_config", connection);
        if (!expected16.equals(found16)) {
            return new f0(false, TextFormatter.concat("ik_sdk_mrec_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkMRECDto).\n Expected:\n", expected16, "\n Found:\n", found16));
        }

        // Validate ik_sdk_banner_inline_config
        HashMap<String, b> columns17 = new HashMap<>(5);
        columns17.put("idAuto", new b(1, "idAuto", "INTEGER", null, true, 1));
        columns17.put("loadMode", new b(0, "loadMode", "TEXT", null, false, 1));
        columns17.put("maxQueue", new b(0, "maxQueue", "INTEGER", null, false, 1));
        columns17.put("label", new b(0, "label", "TEXT", null, false, 1));
        HashSet fk17 = IndexSetBuilder.putColumn(columns17, "adapters", new b(0, "adapters", "TEXT", null, false, 1), 0);
        HashSet indices17 = new HashSet<>(0);
        e expected17 = new e("ik_sdk_banner_inline_config", columns17, fk17, indices17);
        e found17 = v.F("ik_sdk_banner_inline_config", connection);
        if (!expected17.equals(found17)) {
            return new f0(false, TextFormatter.concat("ik_sdk_banner_inline_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto).\n Expected:\n", expected17, "\n Found:\n", found17));
        }

        // Validate ik_sdk_banner_cl_config
        HashMap<String, b> columns18 = new HashMap<>(5);
        columns18.put("idAuto", new b(1, "idAuto", "INTEGER", null, true, 1));
        columns18.put("loadMode", new b(0, "loadMode", "TEXT", null, false, 1));
        columns18.put("maxQueue", new b(0, "maxQueue", "INTEGER", null, false, 1));
        columns18.put("label", new b(0, "label", "TEXT", null, false, 1));
        HashSet fk18 = IndexSetBuilder.putColumn(columns18, "adapters", new b(0, "adapters", "TEXT", null, false, 1), 0);
        HashSet indices18 = new HashSet<>(0);
        e expected18 = new e("ik_sdk_banner_cl_config", columns18, fk18, indices18);
        e found18 = v.F("ik_sdk_banner_cl_config", connection);
        if (!expected18.equals(found18)) {
            return new f0(false, TextFormatter.concat("ik_sdk_banner_cl_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto).\n Expected:\n", expected18, "\n Found:\n", found18));
        }

        // Validate ik_sdk_native_fs_config
        HashMap<String, b> columns19 = new HashMap<>(5);
        columns19.put("idAuto", new b(1, "idAuto", "INTEGER", null, true, 1));
        columns19.put("loadMode", new b(0, "loadMode", "TEXT", null, false, 1));
        columns19.put("maxQueue", new b(0, "maxQueue", "INTEGER", null, false, 1));
        columns19.put("label", new b(0, "label", "TEXT", null, false, 1));
        HashSet fk19 = IndexSetBuilder.putColumn(columns19, "adapters", new b(0, "adapters", "TEXT", null, false, 1), 0);
        HashSet indices19 = new HashSet<>(0);
        e expected19 = new e("ik_sdk_native_fs_config", columns19, fk19, indices19);
        e found19 = v.F("ik_sdk_native_fs_config", connection);
        if (!expected19.equals(found19)) {
            return new f0(false, TextFormatter.concat("ik_sdk_native_fs_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto).\n Expected:\n", expected19, "\n Found:\n", found19));
        }

        // Validate ik_sdk_audio_icon
        HashMap<String, b> columns20 = new HashMap<>(5);
        columns20.put("idAuto", new b(1, "idAuto", "INTEGER", null, true, 1));
        columns20.put("loadMode", new b(0, "loadMode", "TEXT", null, false, 1));
        columns20.put("maxQueue", new b(0, "maxQueue", "INTEGER", null, false, 1));
        columns20.put("label", new b(0, "label", "TEXT", null, false, 1));
        HashSet fk20 = IndexSetBuilder.putColumn(columns20, "adapters", new b(0, "adapters", "TEXT", null, false, 1), 0);
        HashSet indices20 = new HashSet<>(0);
        e expected20 = new e("ik_sdk_audio_icon", columns20, fk20, indices20);
        e found20 = v.F("ik_sdk_audio_icon", connection);
        if (!expected20.equals(found20)) {
            return new f0(false, TextFormatter.concat("ik_sdk_audio_icon(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto).\n Expected:\n", expected20, "\n Found:\n", found20));
        }

        // Validate ik_sdk_banner_cl_custom
        HashMap<String, b> columns21 = new HashMap<>(5);
        columns21.put("idAuto", new b(1, "idAuto", "INTEGER", null, true, 1));
        columns21.put("loadMode", new b(0, "loadMode", "TEXT", null, false, 1));
        columns21.put("maxQueue", new b(0, "maxQueue", "INTEGER", null, false, 1));
        columns21.put("label", new b(0, "label", "TEXT", null, false, 1));
        HashSet fk21 = IndexSetBuilder.putColumn(columns21, "adapters", new b(0, "adapters", "TEXT", null, false, 1), 0);
        HashSet indices21 = new HashSet<>(0);
        e expected21 = new e("ik_sdk_banner_cl_custom", columns21, fk21, indices21);
        e found21 = v.F("ik_sdk_banner_cl_custom", connection);
        if (!expected21.equals(found21)) {
            return new f0(false, TextFormatter.concat("ik_sdk_banner_cl_custom(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto).\n Expected:\n", expected21, "\n Found:\n", found21));
        }

        // Validate ik_sdk_reward_inter_config
        HashMap<String, b> columns22 = new HashMap<>(5);
        columns22.put("idAuto", new b(1, "idAuto", "INTEGER", null, true, 1));
        columns22.put("loadMode", new b(0, "loadMode", "TEXT", null, false, 1));
        columns22.put("maxQueue", new b(0, "maxQueue", "INTEGER", null, false, 1));
        columns22.put("label", new b(0, "label", "TEXT", null, false, 1));
        HashSet fk22 = IndexSetBuilder.putColumn(columns22, "adapters", new b(0, "adapters", "TEXT", null, false, 1), 0);
        HashSet indices22 = new HashSet<>(0);
        e expected22 = new e("ik_sdk_reward_inter_config", columns22, fk22, indices22);
        e found22 = v.F("ik_sdk_reward_inter_config", connection);
        if (!expected22.equals(found22)) {
            return new f0(false, TextFormatter.concat("ik_sdk_reward_inter_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto).\n Expected:\n", expected22, "\n Found:\n", found22));
        }

        // Validate ik_sdk_hp5_config
        HashMap<String, b> columns23 = new HashMap<>(3);
        columns23.put("idAuto", new b(1, "idAuto", "INTEGER", null, true, 1));
        columns23.put("label", new b(0, "label", "TEXT", null, false, 1));
        HashSet fk23 = IndexSetBuilder.putColumn(columns23, "data", new b(0, "data", "TEXT", null, false, 1), 0);
        HashSet indices23 = new HashSet<>(0);
        e expected23 = new e("ik_sdk_hp5_config", columns23, fk23, indices23);
        e found23 = v.F("ik_sdk_hp5_config", connection);
        if (!expected23.equals(found23)) {
            return new f0(false, TextFormatter.concat("ik_sdk_hp5_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkHp5Dto).\n Expected:\n", expected23, "\n Found:\n", found23));
        }

        // Reached only when all 23 SDK tables matched. The null in the second position comes with
        // true and carries no message.
        return new f0(true, null);
    }

    @Override
    public final void a(com.dortalor.android.datasourceadapter.l6.a connection) {
        switch (schemaIndex) {
            case 0:
                // Names, types, NOT NULL flags and keys in these statements must mirror
                // validateIkSdkSchema. IF NOT EXISTS makes a rerun harmless but never alters an
                // existing table with a different layout. Such a table is caught only later by
                // validation.
                a.V("CREATE TABLE IF NOT EXISTS `ik_sdk_user_billing_config` (`orderId` TEXT NOT NULL, `endDate` TEXT NOT NULL, PRIMARY KEY(`orderId`))", connection);
                // AUTOINCREMENT on the INTEGER PRIMARY KEY makes SQLite keep its own sequence for
                // this table, so ids of deleted rows are not handed out again.
                a.V("CREATE TABLE IF NOT EXISTS `ik_sdk_data_o_lc` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `validDate` TEXT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)", connection);
                a.V("CREATE TABLE IF NOT EXISTS `ik_prod_first_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `adFormat` TEXT, `adNetwork` TEXT, `backupAdFormat` TEXT, `backupAdEnable` INTEGER, `timeOut` INTEGER, `timeExtend` INTEGER, `timeReload` INTEGER, `timeOutSoon` INTEGER, `timeOutWaitLoading` INTEGER, `enableTimeOutWaitLoading` INTEGER, `disableAd` INTEGER, `disableDataLocal` INTEGER, `enableBid` INTEGER, `customLabel` TEXT)", connection);
                a.V("CREATE TABLE IF NOT EXISTS `ik_sdk_open_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)", connection);
                a.V("CREATE TABLE IF NOT EXISTS `ik_sdk_banner_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)", connection);
                a.V("CREATE TABLE IF NOT EXISTS `ik_sdk_native_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)", connection);
                // This statement and the one for ik_sdk_gk are the only SDK tables whose idAuto
                // lacks NOT NULL, and validateIkSdkSchema expects exactly that. In SQLite an
                // INTEGER PRIMARY KEY still gets a generated value when a row is inserted with
                // null there.
                a.V("CREATE TABLE IF NOT EXISTS `ik_sdk_default_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT, `adConfigs` TEXT)", connection);
                a.V("CREATE TABLE IF NOT EXISTS `ik_sdk_reward_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)", connection);
                a.V("CREATE TABLE IF NOT EXISTS `ik_sdk_inter_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)", connection);
                a.V("CREATE TABLE IF NOT EXISTS `ik_prod_open_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT)", connection);
                a.V("CREATE TABLE IF NOT EXISTS `ik_prod_widget_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT)", connection);
                a.V("CREATE TABLE IF NOT EXISTS `ik_prod_inter_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT)", connection);
                a.V("CREATE TABLE IF NOT EXISTS `ik_prod_reward_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT)", connection);
                a.V("CREATE TABLE IF NOT EXISTS `ik_sdk_gk` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT, `inter` TEXT, `banner` TEXT, `nativeAd` TEXT, `open` TEXT, `reward` TEXT)", connection);
                a.V("CREATE TABLE IF NOT EXISTS `ik_sdk_custom_ncl_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT)", connection);
                a.V("CREATE TABLE IF NOT EXISTS `ik_sdk_mrec_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)", connection);
                a.V("CREATE TABLE IF NOT EXISTS `ik_sdk_banner_inline_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)", connection);
                a.V("CREATE TABLE IF NOT EXISTS `ik_sdk_banner_cl_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)", connection);
                a.V("CREATE TABLE IF NOT EXISTS `ik_sdk_native_fs_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)", connection);
                a.V("CREATE TABLE IF NOT EXISTS `ik_sdk_audio_icon` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)", connection);
                a.V("CREATE TABLE IF NOT EXISTS `ik_sdk_banner_cl_custom` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)", connection);
                a.V("CREATE TABLE IF NOT EXISTS `ik_sdk_reward_inter_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)", connection);
                a.V("CREATE TABLE IF NOT EXISTS `ik_sdk_hp5_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT)", connection);
                // room_master_table is created after the entity tables in both branches. INSERT OR
                // REPLACE on a fixed id keeps a single row, so a rerun overwrites the hash instead
                // of adding a second row.
                a.V("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection);
                // This hash must equal the first string passed to super in the IKSdkRoomDB_Impl
                // constructor.
                a.V("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8ec4afb944caabdf932547187821713f')", connection);
                break;

                f.e(connection, "connection");
                // HistoryEntity and FavoriteEntity share one layout, and both are keyed by
                // timeStamp. Two entries with the same timeStamp cannot coexist within one of
                // these tables. Each column is NOT NULL, as the expectations in g require.
                a.V("CREATE TABLE IF NOT EXISTS `HistoryEntity` (`timeStamp` INTEGER NOT NULL, `languageFrom` TEXT NOT NULL, `languageTo` TEXT NOT NULL, `text` TEXT NOT NULL, `translatedText` TEXT NOT NULL, PRIMARY KEY(`timeStamp`))", connection);
                a.V("CREATE TABLE IF NOT EXISTS `FavoriteEntity` (`timeStamp` INTEGER NOT NULL, `languageFrom` TEXT NOT NULL, `languageTo` TEXT NOT NULL, `text` TEXT NOT NULL, `translatedText` TEXT NOT NULL, PRIMARY KEY(`timeStamp`))", connection);
                // HistoryDictionaryEntity is keyed by text, so a word appears at most once.
                // isFavorite is stored as INTEGER.
                a.V("CREATE TABLE IF NOT EXISTS `HistoryDictionaryEntity` (`text` TEXT NOT NULL, `phonetics` TEXT NOT NULL, `meaningsEntity` TEXT NOT NULL, `synonymsEntity` TEXT NOT NULL, `antonymsEntity` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`text`))", connection);
                a.V("CREATE TABLE IF NOT EXISTS `ConversationsEntity` (`timeStamp` INTEGER NOT NULL, `languageFrom` TEXT NOT NULL, PRIMARY KEY(`timeStamp`))", connection);
                // DocumentEntity is keyed by path, and timeStamp is a plain NOT NULL column here.
                // Two documents may share a timeStamp but not a path.
                a.V("CREATE TABLE IF NOT EXISTS `DocumentEntity` (`path` TEXT NOT NULL, `fileName` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `fileType` TEXT NOT NULL, `languageFrom` TEXT NOT NULL, `languageTo` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`path`))", connection);
                a.V("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection);
                // This hash must equal the first string passed to super in the AppDatabase_Impl
                // constructor.
                a.V("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c34021eb9bd729aef7824eaefbe2fa26')", connection);
                break;
        }
    }

    /**
     * Drops every table that a creates for the chosen schema, but not room_master_table. IF EXISTS
     * keeps a missing table from raising an error. A table added to a needs its drop here too, or
     * it survives this step.
     */
    @Override
    public final void b(com.dortalor.android.datasourceadapter.l6.a connection) {
        switch (schemaIndex) {
            case 0:
                a.V("DROP TABLE IF EXISTS `ik_sdk_user_billing_config`", connection);
                a.V("DROP TABLE IF EXISTS `ik_sdk_data_o_lc`", connection);
                a.V("DROP TABLE IF EXISTS `ik_prod_first_config`", connection);
                a.V("DROP TABLE IF EXISTS `ik_sdk_open_config`", connection);
                a.V("DROP TABLE IF EXISTS `ik_sdk_banner_config`", connection);
                a.V("DROP TABLE IF EXISTS `ik_sdk_native_config`", connection);
                a.V("DROP TABLE IF EXISTS `ik_sdk_default_config`", connection);
                a.V("DROP TABLE IF EXISTS `ik_sdk_reward_config`", connection);
                a.V("DROP TABLE IF EXISTS `ik_sdk_inter_config`", connection);
                a.V("DROP TABLE IF EXISTS `ik_prod_open_config`", connection);
                a.V("DROP TABLE IF EXISTS `ik_prod_widget_config`", connection);
                a.V("DROP TABLE IF EXISTS `ik_prod_inter_config`", connection);
                a.V("DROP TABLE IF EXISTS `ik_prod_reward_config`", connection);
                a.V("DROP TABLE IF EXISTS `ik_sdk_gk`", connection);
                a.V("DROP TABLE IF EXISTS `ik_sdk_custom_ncl_config`", connection);
                a.V("DROP TABLE IF EXISTS `ik_sdk_mrec_config`", connection);
                a.V("DROP TABLE IF EXISTS `ik_sdk_banner_inline_config`", connection);
                a.V("DROP TABLE IF EXISTS `ik_sdk_banner_cl_config`", connection);
                a.V("DROP TABLE IF EXISTS `ik_sdk_native_fs_config`", connection);
                a.V("DROP TABLE IF EXISTS `ik_sdk_audio_icon`", connection);
                a.V("DROP TABLE IF EXISTS `ik_sdk_banner_cl_custom`", connection);
                a.V("DROP TABLE IF EXISTS `ik_sdk_reward_inter_config`", connection);
                a.V("DROP TABLE IF EXISTS `ik_sdk_hp5_config`", connection);
                break;

                f.e(connection, "connection");
                a.V("DROP TABLE IF EXISTS `HistoryEntity`", connection);
                a.V("DROP TABLE IF EXISTS `FavoriteEntity`", connection);
                a.V("DROP TABLE IF EXISTS `HistoryDictionaryEntity`", connection);
                a.V("DROP TABLE IF EXISTS `ConversationsEntity`", connection);
                a.V("DROP TABLE IF EXISTS `DocumentEntity`", connection);
                break;
        }
    }

    @Override
    public final void c(com.dortalor.android.datasourceadapter.l6.a connection) {
        switch (schemaIndex) {
            case 0:
                break;
                f.e(connection, "connection");
                break;
        }
    }

    /**
     * Casts database to the Impl class that matches schemaIndex and passes the connection to its
     * internalInitInvalidationTracker. The cast holds only because each constructor sets both
     * fields together.
     */
    @Override
    public final void d(com.dortalor.android.datasourceadapter.l6.a connection) {
        RoomDatabase db = database;
        switch (schemaIndex) {
            case 0:
                {
                    int value = IKSdkRoomDB_Impl.staticValue;
                    IKSdkRoomDB_Impl implDb0 = (IKSdkRoomDB_Impl) db;
                    implDb0.internalInitInvalidationTracker(connection);
                }
                break;

                f.e(connection, "connection");
                AppDatabase_Impl implDb1 = (AppDatabase_Impl) db;
                implDb1.internalInitInvalidationTracker(connection);
                break;
        }
    }

    @Override
    public final void e(com.dortalor.android.datasourceadapter.l6.a connection) {
        switch (schemaIndex) {
            case 0:
                break;
                f.e(connection, "connection");
                break;
        }
    }

    @Override
    public final void f(com.dortalor.android.datasourceadapter.l6.a connection) {
        switch (schemaIndex) {
            case 0:
                androidx.room.util.a.a(connection);
                break;
                f.e(connection, "connection");
                androidx.room.util.a.a(connection);
                break;
        }
    }

    /**
     * Schema 0 is delegated to validateIkSdkSchema. The default branch checks the five app tables
     * inline, each with empty foreign-key and index sets, and returns at the first mismatch with
     * false and a text naming the table and entity class.
     */
    @Override
    public final f0 g(com.dortalor.android.datasourceadapter.l6.a connection) {
        switch (schemaIndex) {
            case 0:
                return validateIkSdkSchema(connection);

                f.e(connection, "connection");

                // HistoryEntity
                Map<String, b> columns1 = new LinkedHashMap<>();
                // timeStamp is the column built with 1, matching PRIMARY KEY(timeStamp) in the
                // CREATE statement for HistoryEntity.
                columns1.put("timeStamp", new b(1, "timeStamp", "INTEGER", null, true, 1));
                columns1.put("languageFrom", new b(0, "languageFrom", "TEXT", null, true, 1));
                columns1.put("languageTo", new b(0, "languageTo", "TEXT", null, true, 1));
                columns1.put("text", new b(0, "text", "TEXT", null, true, 1));
                columns1.put("translatedText", new b(0, "translatedText", "TEXT", null, true, 1));
                LinkedHashSet fk1 = new LinkedHashSet<>();
                LinkedHashSet indices1 = new LinkedHashSet<>();
                e expected1 = new e("HistoryEntity", columns1, fk1, indices1);
                e found1 = v.F("HistoryEntity", connection);
                if (!expected1.equals(found1)) {
                    return new f0(false, "HistoryEntity(com.dortalor.app.translate_3.data.local.entities.HistoryEntity).\n Expected:\n" + expected1 + "\n Found:\n" + found1);
                }

                // FavoriteEntity
                Map<String, b> columns2 = new LinkedHashMap<>();
                columns2.put("timeStamp", new b(1, "timeStamp", "INTEGER", null, true, 1));
                columns2.put("languageFrom", new b(0, "languageFrom", "TEXT", null, true, 1));
                columns2.put("languageTo", new b(0, "languageTo", "TEXT", null, true, 1));
                columns2.put("text", new b(0, "text", "TEXT", null, true, 1));
                columns2.put("translatedText", new b(0, "translatedText", "TEXT", null, true, 1));
                LinkedHashSet fk2 = new LinkedHashSet<>();
                LinkedHashSet indices2 = new LinkedHashSet<>();
                e expected2 = new e("FavoriteEntity", columns2, fk2, indices2);
                e found2 = v.F("FavoriteEntity", connection);
                if (!expected2.equals(found2)) {
                    return new f0(false, "FavoriteEntity(com.dortalor.app.translate_3.data.local.entities.FavoriteEntity).\n Expected:\n" + expected2 + "\n Found:\n" + found2);
                }

                // HistoryDictionaryEntity
                Map<String, b> columns3 = new LinkedHashMap<>();
                // text is the key column here and the only one built with 1. phonetics and the
                // three entity columns are TEXT NOT NULL, as the CREATE statement declares.
                columns3.put("text", new b(1, "text", "TEXT", null, true, 1));
                columns3.put("phonetics", new b(0, "phonetics", "TEXT", null, true, 1));
                columns3.put("meaningsEntity", new b(0, "meaningsEntity", "TEXT", null, true, 1));
                columns3.put("synonymsEntity", new b(0, "synonymsEntity", "TEXT", null, true, 1));
                columns3.put("antonymsEntity", new b(0, "antonymsEntity", "TEXT", null, true, 1));
                columns3.put("isFavorite", new b(0, "isFavorite", "INTEGER", null, true, 1));
                LinkedHashSet fk3 = new LinkedHashSet<>();
                LinkedHashSet indices3 = new LinkedHashSet<>();
                e expected3 = new e("HistoryDictionaryEntity", columns3, fk3, indices3);
                e found3 = v.F("HistoryDictionaryEntity", connection);
                if (!expected3.equals(found3)) {
                    return new f0(false, "HistoryDictionaryEntity(com.dortalor.app.translate_3.data.local.entities.HistoryDictionaryEntity).\n Expected:\n" + expected3 + "\n Found:\n" + found3);
                }

                // ConversationsEntity
                Map<String, b> columns4 = new LinkedHashMap<>();
                columns4.put("timeStamp", new b(1, "timeStamp", "INTEGER", null, true, 1));
                columns4.put("languageFrom", new b(0, "languageFrom", "TEXT", null, true, 1));
                LinkedHashSet fk4 = new LinkedHashSet<>();
                LinkedHashSet indices4 = new LinkedHashSet<>();
                e expected4 = new e("ConversationsEntity", columns4, fk4, indices4);
                e found4 = v.F("ConversationsEntity", connection);
                if (!expected4.equals(found4)) {
                    return new f0(false, "ConversationsEntity(com.dortalor.app.translate_3.data.local.entities.ConversationsEntity).\n Expected:\n" + expected4 + "\n Found:\n" + found4);
                }

                // DocumentEntity
                Map<String, b> columns5 = new LinkedHashMap<>();
                // path is the key column built with 1. timeStamp appears later with 0, since it is
                // not part of the key in DocumentEntity.
                columns5.put("path", new b(1, "path", "TEXT", null, true, 1));
                columns5.put("fileName", new b(0, "fileName", "TEXT", null, true, 1));
                columns5.put("fileSize", new b(0, "fileSize", "INTEGER", null, true, 1));
                columns5.put("fileType", new b(0, "fileType", "TEXT", null, true, 1));
                columns5.put("languageFrom", new b(0, "languageFrom", "TEXT", null, true, 1));
                columns5.put("languageTo", new b(0, "languageTo", "TEXT", null, true, 1));
                columns5.put("timeStamp", new b(0, "timeStamp", "INTEGER", null, true, 1));
                columns5.put("isFavorite", new b(0, "isFavorite", "INTEGER", null, true, 1));
                LinkedHashSet fk5 = new LinkedHashSet<>();
                LinkedHashSet indices5 = new LinkedHashSet<>();
                e expected5 = new e("DocumentEntity", columns5, fk5, indices5);
                e found5 = v.F("DocumentEntity", connection);
                if (!expected5.equals(found5)) {
                    return new f0(false, "DocumentEntity(com.dortalor.app.translate_3.data.local.entities.DocumentEntity).\n Expected:\n" + expected5 + "\n Found:\n" + found5);
                }

                // Reached only when all five app tables matched their expected descriptions.
                return new f0(true, null);
        }
    }
}
