/*
 * Binds open config rows into a Room insert that replaces a row on a key conflict. Absent load
 * mode, queue size or label become NULL, and the adapters list is turned into text by the
 * database's adConverter.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto;

public final class OpenConfigInsertAdapter extends EntityInsertAdapter {
    public final SdkDatabase database;

    public OpenConfigInsertAdapter(SdkDatabase sdkDatabase) {
        this.database = sdkDatabase;
    }

    @Override
    public void bind(SQLiteStatement statement, Object value) {
        IKSdkOpenDto entity = (IKSdkOpenDto) value;
        // Indexes 1 to 5 must follow the column order of the query in createQuery below, which
        // sits after this method.
        statement.bindLong(1, entity.getIdAuto());
        if (entity.getLoadMode() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, entity.getLoadMode());
        }
        if (entity.getMaxQueue() == null) {
            statement.bindNull(3);
        } else {
            // maxQueue is unboxed and widened to long, so 4 binds as 4.
            statement.bindLong(3, entity.getMaxQueue().intValue());
        }
        if (entity.getLabel() == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, entity.getLabel());
        }
        // A null converter result is bound as NULL at index 5.
        String adaptersText = this.database.adConverter.fromList(entity.getAdapters());
        if (adaptersText == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, adaptersText);
        }
    }

    @Override
    public String createQuery() {
        // nullif sends NULL for an id of 0 so the database supplies the id; nonzero ids replace
        // any row holding them.
        return "INSERT OR REPLACE INTO `ik_sdk_open_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
    }
}
