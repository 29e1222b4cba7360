/*
 * Binds default ad config rows into a Room insert that replaces a row on a key conflict. The
 * nullable id is bound as given, NULL when absent, and the ad config list is turned into text by
 * the database's backupAdConverter.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto;

public final class DefaultConfigInsertAdapter extends EntityInsertAdapter {
    public final SdkDatabase database;

    public DefaultConfigInsertAdapter(SdkDatabase sdkDatabase) {
        this.database = sdkDatabase;
    }

    @Override
    public String createQuery() {
        // No nullif here: an id of 0 is stored as 0, and only a missing id is sent as NULL.
        return "INSERT OR REPLACE INTO `ik_sdk_default_config` (`idAuto`,`adConfigs`) VALUES (?,?)";
    }

    @Override
    public void bind(SQLiteStatement statement, Object value) {
        IKSdkBackupAdDto entity = (IKSdkBackupAdDto) value;
        if (entity.getIdAuto() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.getIdAuto().intValue());
        }
        String adConfigsText = this.database.backupAdConverter.fromList(entity.getAdConfigs());
        if (adConfigsText == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, adConfigsText);
        }
    }
}
