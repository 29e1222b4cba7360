/*
 * Binds one row holding five ad-type configs into a Room insert that replaces a row on a key
 * conflict. Each ad object is turned into text by the database's adConverter, and a null result is
 * bound as SQL NULL. The id is nullable and bound as given.
 */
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
        // Without nullif, an id of 0 is stored as 0 and only a missing id is sent as NULL.
        return "INSERT OR REPLACE INTO `ik_sdk_gk` (`idAuto`,`inter`,`banner`,`nativeAd`,`open`,`reward`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public void bind(SQLiteStatement statement, Object value) {
        IKGkAdDto entity = (IKGkAdDto) value;
        if (entity.getIdAuto() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.getIdAuto().intValue());
        }
        // Indexes 2 to 6 follow the order inter, banner, nativeAd, open, reward; swapping a getter
        // or an index would file one ad type's config under another's column.
        String interText = this.database.adConverter.fromObject(entity.getInter());
        if (interText == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, interText);
        }
        String bannerText = this.database.adConverter.fromObject(entity.getBanner());
        if (bannerText == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, bannerText);
        }
        String nativeAdText = this.database.adConverter.fromObject(entity.getNativeAd());
        if (nativeAdText == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, nativeAdText);
        }
        String openText = this.database.adConverter.fromObject(entity.getOpen());
        if (openText == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, openText);
        }
        String rewardText = this.database.adConverter.fromObject(entity.getReward());
        if (rewardText == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, rewardText);
        }
    }
}
