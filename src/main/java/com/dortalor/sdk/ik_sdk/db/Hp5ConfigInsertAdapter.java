/*
 * Binds label and data rows into a Room insert that replaces a row on a key conflict; the data
 * list is turned into text by the database's hp5Converter, and missing values become SQL NULL.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkHp5Dto;

public final class Hp5ConfigInsertAdapter extends EntityInsertAdapter {
    public final SdkDatabase database;

    public Hp5ConfigInsertAdapter(SdkDatabase sdkDatabase) {
        this.database = sdkDatabase;
    }

    @Override
    public String createQuery() {
        // nullif sends NULL for an id of 0 so the database supplies the id; other ids replace a
        // matching row.
        return "INSERT OR REPLACE INTO `ik_sdk_hp5_config` (`idAuto`,`label`,`data`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public void bind(SQLiteStatement statement, Object value) {
        IKSdkHp5Dto entity = (IKSdkHp5Dto) value;
        statement.bindLong(1, entity.getIdAuto());
        if (entity.getLabel() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, entity.getLabel());
        }
        String dataText = this.database.hp5Converter.fromList(entity.getData());
        if (dataText == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, dataText);
        }
    }
}
