/*
 * Room database class that lists the tables it clears and tracks for changes, passes schema
 * opening to a DatabaseSchemaDelegate, declares no auto-migrations, and builds one data access
 * object on first request. The table names in clearAllTables and createInvalidationTracker are the
 * same 23 names in the same order. Adding or renaming a table means editing both lists, or clears
 * and change notifications will miss it.
 */
package com.dortalor.android.sdk.data.db;

import androidx.room.InvalidationTracker;

import com.dortalor.android.datasourceadapter.database.DatabaseSchemaDelegate;
import androidx.room.RoomOpenDelegate;
import com.dortalor.sdk.ik_sdk.db.SdkDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class IKSdkRoomDB_Impl extends IKSdkRoomDB {
    public static final int RESERVED;

    /**
     * Written once under the lock in commonAdsDao; volatile makes a fully built instance visible
     * to threads that read it without locking.
     */
    public volatile SdkDatabase _commonAdsDao;

    static {
        RESERVED = 0;
    }

    public IKSdkRoomDB_Impl() {
    }

    @Override
    public final void clearAllTables() {
        // Empties every listed table, so a table left out of this list keeps its rows after a
        // clear.
        performClear(false, "ik_sdk_user_billing_config", "ik_sdk_data_o_lc", "ik_prod_first_config", "ik_sdk_open_config", "ik_sdk_banner_config", "ik_sdk_native_config", "ik_sdk_default_config", "ik_sdk_reward_config", "ik_sdk_inter_config", "ik_prod_open_config", "ik_prod_widget_config", "ik_prod_inter_config", "ik_prod_reward_config", "ik_sdk_gk", "ik_sdk_custom_ncl_config", "ik_sdk_mrec_config", "ik_sdk_banner_inline_config", "ik_sdk_banner_cl_config", "ik_sdk_native_fs_config", "ik_sdk_audio_icon", "ik_sdk_banner_cl_custom", "ik_sdk_reward_inter_config", "ik_sdk_hp5_config");
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The tracker gets no shadow tables and no views, so it watches only the table names
        // passed after these maps.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ik_sdk_user_billing_config","ik_sdk_data_o_lc","ik_prod_first_config","ik_sdk_open_config","ik_sdk_banner_config","ik_sdk_native_config","ik_sdk_default_config","ik_sdk_reward_config","ik_sdk_inter_config","ik_prod_open_config","ik_prod_widget_config","ik_prod_inter_config","ik_prod_reward_config","ik_sdk_gk","ik_sdk_custom_ncl_config","ik_sdk_mrec_config","ik_sdk_banner_inline_config","ik_sdk_banner_cl_config","ik_sdk_native_fs_config","ik_sdk_audio_icon","ik_sdk_banner_cl_custom","ik_sdk_reward_inter_config","ik_sdk_hp5_config");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new DatabaseSchemaDelegate(this);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // Returns a new empty list on every call, so Room applies no auto-migrations for this
        // database.
        final List _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        final HashSet _autoMigrationSpecs = new HashSet<>();
        return _autoMigrationSpecs;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // IKSdkDbDAO is registered with an empty list, meaning it asks for no type converters.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(IKSdkDbDAO.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final IKSdkDbDAO commonAdsDao() {
        // Fast path: once the instance exists, callers get it without taking the lock.
        if (_commonAdsDao != null) {
            return _commonAdsDao;
        } else {
            synchronized(this) {
                // Rechecked under the lock so that two threads that both saw null above build only
                // one SdkDatabase.
                if(_commonAdsDao == null) {
                    _commonAdsDao = new SdkDatabase(this);
                }
                return _commonAdsDao;
            }
        }
    }
}
