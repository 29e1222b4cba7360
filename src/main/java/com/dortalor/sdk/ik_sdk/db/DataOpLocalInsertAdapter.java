/*
 * Binds locally held data rows, with a valid date, load mode, queue size, label and adapters, into
 * a Room insert that replaces a row on a key conflict. Missing fields become SQL NULL, and the
 * adapters list is turned into text by the database's adConverter.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto;

public final class DataOpLocalInsertAdapter extends EntityInsertAdapter {
    public final SdkDatabase database;

    public DataOpLocalInsertAdapter(SdkDatabase sdkDatabase) {
        this.database = sdkDatabase;
    }

    @Override
    public String createQuery() {
        // nullif sends NULL for an id of 0 so the database supplies the id; other ids are written
        // as given and replace a matching row.
        return "INSERT OR REPLACE INTO `ik_sdk_data_o_lc` (`idAuto`,`validDate`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public void bind(SQLiteStatement statement, Object value) {
        IKSdkDataOpLocalDto entity = (IKSdkDataOpLocalDto) value;
        statement.bindLong(1, entity.getIdAuto());
        if (entity.getValidDate() == null) {
            statement.bindNull(2);
        } else {
            // validDate takes index 2 as text, so every later field sits one index higher than in
            // the five-column config adapters.
            statement.bindText(2, entity.getValidDate());
        }
        if (entity.getLoadMode() == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, entity.getLoadMode());
        }
        if (entity.getMaxQueue() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, entity.getMaxQueue().intValue());
        }
        if (entity.getLabel() == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, entity.getLabel());
        }
        // A null result from the converter is bound as NULL at the last index.
        String adaptersText = this.database.adConverter.fromList(entity.getAdapters());
        if (adaptersText == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, adaptersText);
        }
    }
}
