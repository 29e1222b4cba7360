package com.dortalor.android.datasourceadapter.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.dortalor.android.datasourceadapter.aiexample.ClickListener;
import com.dortalor.android.datasourceadapter.core.LazyHolder;
import com.dortalor.android.datasourceadapter.flow2.DataFlow;
import com.dortalor.android.datasourceadapter.favorite.ToneModeListener;
import com.dortalor.android.datasourceadapter.common.TypeUtils;
import com.dortalor.app.translate_3.data.local.database.dao.FavoriteDao;
import com.dortalor.app.translate_3.data.local.entities.FavoriteEntity;

/**
 * Room DAO for FavoriteEntity. Each write blocks the caller until its write transaction has
 * finished.
 */
public final class FavoriteDaoImpl implements FavoriteDao {
    public final LazyHolder converters;
    public final RoomDatabase database;
    public final InsertionAdapter insertionAdapter;
    public final DeletionAdapter deletionAdapter;
    
    public FavoriteDaoImpl(@org.jetbrains.annotations.NotNull()
    RoomDatabase database) {
        super();
        converters = kotlin.a.b(new ConvertersFactory(database, 2));
        this.database = database;
        insertionAdapter = new InsertionAdapter(this, 2);
        deletionAdapter = new DeletionAdapter(2);
    }
    
    @java.lang.Override()
    public void addFavorite(@org.jetbrains.annotations.NotNull()
    FavoriteEntity entity) {
        // Code 0 selects the insert branch of FavoriteAction.
        FavoriteAction action = new FavoriteAction(this, entity, 0);
        DBUtil.performBlocking(database, false, true, action);
    }
    
    @java.lang.Override()
    public void deleteFavorite(@org.jetbrains.annotations.NotNull()
    FavoriteEntity entity) {
        // Any nonzero code deletes in FavoriteAction; 1 is used here.
        FavoriteAction action = new FavoriteAction(this, entity, 1);
        DBUtil.performBlocking(database, false, true, action);
    }
    
    @java.lang.Override()
    public void deleteFavorite(@org.jetbrains.annotations.NotNull()
    FavoriteEntity... entitys) {
        // The whole array is deleted in one transaction, so a failure leaves every row in place.
        ClickListener action = new ClickListener(29, this, entitys);
        DBUtil.performBlocking(database, false, true, action);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public DataFlow getAllFavorite() {
        // The flow is tied to this table name, which must match the entity's table name.
        String[] tables = {"FavoriteEntity"};
        ToneModeListener query = new ToneModeListener(this, 23);
        return TypeUtils.createFlow(database, false, tables, query);
    }
}
