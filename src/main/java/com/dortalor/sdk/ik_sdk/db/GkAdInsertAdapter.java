package com.dortalor.sdk.ik_sdk.db;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import com.dortalor.android.sdk.data.dto.sdk.IKGkAdDto;

public final class GkAdInsertAdapter extends EntityInsertAdapter {
    public final SdkDatabase database;

    public GkAdInsertAdapter(SdkDatabase sdkDatabase) {
        this.database = sdkDatabase;
    }

    @Override
    public String createQuery() {
        // Six placeholders in column order. Each ad slot is serialized separately through the same
        // converter.
        return "INSERT OR REPLACE INTO `ik_sdk_gk` (`idAuto`,`inter`,`banner`,`nativeAd`,`open`,`reward`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public void bind(SQLiteStatement statement, Object value) {
        IKGkAdDto entity = (IKGkAdDto) value;
        // A missing id binds NULL. Without nullif, an id of 0 is kept as 0.
        if (entity.getIdAuto() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.getIdAuto().intValue());
        }
        // Each slot whose converter result is null becomes SQL NULL independently, so one absent
        // slot leaves the others intact.
        String value2 = this.database.adConverter.fromObject(entity.getInter());
        if (value2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, value2);
        }
        String value3 = this.database.adConverter.fromObject(entity.getBanner());
        if (value3 == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, value3);
        }
        String value4 = this.database.adConverter.fromObject(entity.getNativeAd());
        if (value4 == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, value4);
        }
        String value5 = this.database.adConverter.fromObject(entity.getOpen());
        if (value5 == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, value5);
        }
        String value6 = this.database.adConverter.fromObject(entity.getReward());
        if (value6 == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, value6);
        }
    }
}
