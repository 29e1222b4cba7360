/*
 * Binds native config rows into a Room insert that replaces a row on a key conflict. Absent load
 * mode, queue size or label are bound as NULL, and the adapters list goes through the database's
 * adConverter to become text.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto;

public final class NativeConfigInsertAdapter extends EntityInsertAdapter {
    public final SdkDatabase database;

    public NativeConfigInsertAdapter(SdkDatabase sdkDatabase) {
        this.database = sdkDatabase;
    }

    @Override
    public String createQuery() {
        // nullif turns an id of 0 into NULL so the database supplies the id; any other id replaces
        // the row holding it.
        return "INSERT OR REPLACE INTO `ik_sdk_native_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public void bind(SQLiteStatement statement, Object value) {
        IKSdkNativeDto entity = (IKSdkNativeDto) value;
        // Each index matches a column position in the query above, starting at 1 for idAuto.
        statement.bindLong(1, entity.getIdAuto());
        if (entity.getLoadMode() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, entity.getLoadMode());
        }
        if (entity.getMaxQueue() == null) {
            statement.bindNull(3);
        } else {
            // The boxed maxQueue is unboxed and widened to long.
            statement.bindLong(3, entity.getMaxQueue().intValue());
        }
        if (entity.getLabel() == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, entity.getLabel());
        }
        // When the converter returns null, column 5 gets NULL.
        String adaptersText = this.database.adConverter.fromList(entity.getAdapters());
        if (adaptersText == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, adaptersText);
        }
    }
}
