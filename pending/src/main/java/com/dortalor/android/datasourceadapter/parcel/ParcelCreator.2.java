package com.dortalor.android.datasourceadapter.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.extractor.metadata.mp4.SmtaMetadataEntry;
import androidx.media3.extractor.metadata.scte35.PrivateCommand;
import androidx.media3.extractor.metadata.scte35.SpliceInsertCommand;
import androidx.media3.extractor.metadata.scte35.SpliceNullCommand;
import androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand;
import androidx.media3.extractor.metadata.scte35.TimeSignalCommand;
import androidx.media3.extractor.metadata.vorbis.VorbisComment;
import androidx.versionedparcelable.ParcelImpl;

import com.elnetec.core.modifiers.TitleTextModifier;
import com.elnetec.core.modifiers.base.BaseSinglePickerModifier;
import com.elnetec.core.modifiers.multi.DoneButtonModifier;
import com.elnetec.core.modifiers.multi.SelectIconModifier;
import com.elnetec.core.modifiers.single.ImageModifier;
import com.elnetec.imagepicker.images.ImageModel;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.util.Helpers;
import com.dortalor.app.translate_3.data.local.entities.AntonymsEntity;
import com.dortalor.app.translate_3.data.local.entities.ConversationEntity;
import com.dortalor.app.translate_3.data.local.entities.ConversationsEntity;
import com.dortalor.app.translate_3.data.local.entities.DocumentEntity;
import com.dortalor.app.translate_3.data.local.entities.FavoriteEntity;
import com.dortalor.app.translate_3.data.local.entities.HistoryDictionaryEntity;
import com.dortalor.app.translate_3.data.local.entities.HistoryEntity;
import com.dortalor.app.translate_3.data.local.entities.LanguageEntity;
import com.dortalor.app.translate_3.data.local.entities.MeaningsEntity;
import com.dortalor.app.translate_3.data.local.entities.PhoneticsEntity;
import com.dortalor.app.translate_3.data.local.entities.SynonymsEntity;

import java.util.ArrayList;

/**
 * One Parcelable.Creator shared by many types, where the selector fixed at construction picks the
 * type this instance builds. Each case must read fields in exactly the order the matching type
 * writes them, because a Parcel carries no field names or types.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selectors 0 to 22 map to the listed types. Any other value, including negatives, takes the
     * SynonymsEntity branch in both methods.
     */
    public final int selector;

    public ParcelCreator(int selector) {
        this.selector = selector;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // Optional numbers use a presence int, followed by the value only when that int is
        // non-zero. A null is written as a single 0, and 42 as 1 then 42. Reading a value after a
        // 0 flag would shift every later field.
        switch (this.selector) {
            case 1: {
                Intrinsics.checkNotNullParameter(in, "parcel");
                TitleTextModifier firstTitleModifier = TitleTextModifier.CREATOR.createFromParcel(in);
                ImageModifier imageModifier = ImageModifier.CREATOR.createFromParcel(in);
                TitleTextModifier secondTitleModifier = TitleTextModifier.CREATOR.createFromParcel(in);
                // Java evaluates arguments left to right, so the optional int (flag, then value)
                // is consumed before readSerializable, matching the write order.
                return new BaseSinglePickerModifier(firstTitleModifier, imageModifier, secondTitleModifier, in.readInt() == 0 ? null : Integer.valueOf(in.readInt()), (com.dortalor.android.datasourceadapter.ux.a) in.readSerializable());
            }
            case 8: {
                Intrinsics.checkNotNullParameter(in, "parcel");
                Integer cancelVectorId = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
                Integer clearVectorId = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
                Integer okVectorId = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
                Integer unselectAllVectorId = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
                Integer selectAllVectorId = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
                Integer okColor = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
                Integer clearColor = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
                Integer unselectAllColor = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
                Integer selectAllColor = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
                Integer cancelColor = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
                Integer disabledColor = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
                // The same presence-flag rule as above, and this twelfth value is the last field
                // of the layout.
                Integer defaultColor = null;
                if (in.readInt() != 0) {
                    defaultColor = Integer.valueOf(in.readInt());
                }
                DoneButtonModifier doneButtonModifier = new DoneButtonModifier();
                doneButtonModifier.a_3 = cancelVectorId;
                doneButtonModifier.b = clearVectorId;
                doneButtonModifier.c = okVectorId;
                doneButtonModifier.d = unselectAllVectorId;
                doneButtonModifier.e = selectAllVectorId;
                doneButtonModifier.f_2 = okColor;
                doneButtonModifier.g = clearColor;
                doneButtonModifier.h = unselectAllColor;
                doneButtonModifier.i = selectAllColor;
                doneButtonModifier.j = cancelColor;
                doneButtonModifier.k = disabledColor;
                doneButtonModifier.l = defaultColor;
                return doneButtonModifier;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(in, "parcel");
                Integer selectedOverrideVectorId = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
                Integer unSelectedOverrideVectorId = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
                Integer okColor = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
                Integer clearColor = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
                Integer unselectAllColor = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
                Integer selectAllColor = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
                Integer cancelColor = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
                // The eighth and last optional value of this layout, read with the same presence
                // flag.
                Integer disabledColor = null;
                if (in.readInt() != 0) {
                    disabledColor = Integer.valueOf(in.readInt());
                }
                SelectIconModifier selectIconModifier = new SelectIconModifier();
                selectIconModifier.a_3 = selectedOverrideVectorId;
                selectIconModifier.b = unSelectedOverrideVectorId;
                selectIconModifier.c = okColor;
                selectIconModifier.d = clearColor;
                selectIconModifier.e = unselectAllColor;
                selectIconModifier.f_2 = selectAllColor;
                selectIconModifier.g = cancelColor;
                selectIconModifier.h = disabledColor;
                return selectIconModifier;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(in, "parcel");
                Integer overrideWidth = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
                Integer overrideHeight = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
                Integer backgroundColor = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
                Integer selectedBackgroundColor = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
                Integer unselectedBackgroundColor = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
                Integer cornerRadius = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
                Integer strokeColor = null;
                if (in.readInt() != 0) {
                    strokeColor = Integer.valueOf(in.readInt());
                }
                ImageModifier imageModifier = new ImageModifier();
                imageModifier.a_3 = overrideWidth;
                imageModifier.b = overrideHeight;
                imageModifier.c = backgroundColor;
                imageModifier.d = selectedBackgroundColor;
                imageModifier.e = unselectedBackgroundColor;
                imageModifier.f_2 = cornerRadius;
                imageModifier.g = strokeColor;
                return imageModifier;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(in, "parcel");
                long id = in.readLong();
                String firstText = in.readString();
                // An optional long uses an int flag followed by a long. A present value takes 4 +
                // 8 = 12 bytes and an absent one takes 4.
                Long firstLongValue = in.readInt() == 0 ? null : Long.valueOf(in.readLong());
                // The Uri is read with ImageModel's class loader, so the Parcelable class can be
                // located.
                Uri uri = (Uri) in.readParcelable(ImageModel.class.getClassLoader());
                Long secondLongValue = in.readInt() == 0 ? null : Long.valueOf(in.readLong());
                String secondText = in.readString();
                Integer firstIntValue = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
                Integer secondIntValue = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
                Integer thirdIntValue = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
                String thirdText = in.readString();
                return new ImageModel(id, firstText, firstLongValue, uri, secondLongValue, secondText, firstIntValue, secondIntValue, thirdIntValue, thirdText);
            }
        }
    }

    /**
     * Must return an array of the class that createFromParcel builds for the same selector. A
     * mismatched element type raises ArrayStoreException when those instances are stored into it.
     */
    @Override
    public Object[] newArray(int size) {
        switch (this.selector) {
            case 1:
                return new BaseSinglePickerModifier[size];
            case 8:
                return new DoneButtonModifier[size];
            case 9:
                return new SelectIconModifier[size];
            case 11:
                return new ImageModifier[size];
            case 12:
                return new ImageModel[size];
            default:
                return new SynonymsEntity[size];
        }
    }
}
