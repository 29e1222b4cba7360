/*
 * Rebuilds parcelled objects for Android's Parcelable machinery, one type per type code. The types
 * cover the app's translation and purchase models, Media3 metadata entries, a navigation
 * back-stack state, a date validator and a cursor model. Most media types are handed to their own
 * CREATOR, while the app's models and a few others are read field by field here. createFromParcel
 * and newArray share one code-to-type map, so an instance builds objects and arrays of the same
 * type. Field reads must follow the order in which the data was written, since a Parcel carries no
 * field names.
 */
package com.dortalor.android.datasourceadapter.translatemodel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.DrmInitData;
import androidx.media3.common.Metadata;
import androidx.media3.container.MdtaMetadataEntry;
import androidx.media3.container.Mp4LocationData;
import androidx.media3.container.Mp4TimestampData;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTable;
import androidx.media3.extractor.metadata.emsg.EventMessage;
import androidx.media3.extractor.metadata.flac.PictureFrame;
import androidx.media3.extractor.metadata.flac.VorbisComment;
import androidx.media3.extractor.metadata.icy.IcyHeaders;
import androidx.media3.extractor.metadata.icy.IcyInfo;
import androidx.media3.extractor.metadata.id3.ApicFrame;
import androidx.media3.extractor.metadata.id3.BinaryFrame;
import androidx.media3.extractor.metadata.id3.ChapterFrame;
import androidx.media3.extractor.metadata.id3.ChapterTocFrame;
import androidx.media3.extractor.metadata.id3.CommentFrame;
import androidx.media3.extractor.metadata.id3.GeobFrame;
import androidx.media3.extractor.metadata.id3.InternalFrame;
import androidx.media3.extractor.metadata.id3.MlltFrame;
import androidx.media3.extractor.metadata.id3.PrivFrame;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import androidx.media3.extractor.metadata.id3.UrlLinkFrame;
import androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata;
import androidx.navigation.NavBackStackEntryState;

import com.elnetec.core.dto.BaseCursorModel;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.common.collect.ImmutableList;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.domain.model.TranslateResultNormal;
import com.dortalor.app.translate_3.domain.model.Translation;
import com.dortalor.app.translate_3.domain.model.UsageMeaningPhoneticAndOther;
import com.dortalor.app.translate_3.domain.model.iap.IapSubModel;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class ModelParcelCreator implements Parcelable.Creator {
    // Selects which type this creator builds
    public final int type;

    /**
     * An instance is made per type code. Codes 0 to 28 pick a named type, and any other value
     * picks MotionPhotoMetadata.
     */
    public ModelParcelCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                // checkNotNullParameter throws at once on a null parcel. Cases without it pass the
                // parcel straight to another CREATOR.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The two strings are read in written order, and either comes back null if null
                // was written.
                return new TranslateResultNormal(parcel.readString(), parcel.readString());
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new Translation(parcel.readString(), parcel.readLong());
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new UsageMeaningPhoneticAndOther(parcel.readString(), parcel.readString());
            case 3:
                // Delegating cases hand the whole parcel to the type's own CREATOR, which reads
                // its own format.
                return DrmInitData.CREATOR.createFromParcel(parcel);
            case 4:
                return Metadata.CREATOR.createFromParcel(parcel);
            case 5: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                // Booleans travel as ints: any nonzero value reads as true, and 0 reads as false.
                boolean firstFlag = parcel.readInt() != 0;
                boolean secondFlag = parcel.readInt() != 0;
                String readString7 = parcel.readString();
                double readDouble = parcel.readDouble();
                // Each map is a count followed by that many key-value string pairs. For example,
                // 2, "a", "1", "b", "2" gives {a=1, b=2}. A repeated key keeps its first position
                // with the later value, and a negative count makes the LinkedHashMap constructor
                // throw IllegalArgumentException.
                int readInt = parcel.readInt();
                LinkedHashMap linkedHashMap = new LinkedHashMap(readInt);
                int i = 0;
                while (i != readInt) {
                    linkedHashMap.put(parcel.readString(), parcel.readString());
                    i++;
                }
                int readInt2 = parcel.readInt();
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(readInt2);
                for (int i3 = 0; i3 != readInt2; i3++) {
                    linkedHashMap2.put(parcel.readString(), parcel.readString());
                }
                // After the two maps come one more int flag and a final string, read inline in
                // argument order.
                return new IapSubModel(readString, readString2, readString3, readString4, readString5, readString6, firstFlag, secondFlag, readString7, readDouble, linkedHashMap, linkedHashMap2, parcel.readInt() != 0, parcel.readString());
            }
            case 6:
                return MdtaMetadataEntry.CREATOR.createFromParcel(parcel);
            case 7:
                return Mp4LocationData.CREATOR.createFromParcel(parcel);
            case 8:
                return Mp4TimestampData.CREATOR.createFromParcel(parcel);
            case 9:
                // The string is read before the int even though AppInfoTable takes the int first.
                // The read order follows the parcel, not the constructor.
                String appInfoText = parcel.readString();
                // A null text fails here with NullPointerException.
                Objects.requireNonNull(appInfoText);
                int appInfoCode = parcel.readInt();
                return new AppInfoTable(appInfoCode, appInfoText);
            case 10:
                return EventMessage.CREATOR.createFromParcel(parcel);
            case 11:
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                // Navigation 2.9 keeps a back-stack entry as a Bundle, so the parcel holds that bundle.
                return new NavBackStackEntryState(parcel.readBundle(NavBackStackEntryState.class.getClassLoader()));
            case 12:
                // Only a single long is stored, and the validator is rebuilt through from rather
                // than a constructor.
                return DateValidatorPointForward.from(parcel.readLong());
            case 13:
                return PictureFrame.CREATOR.createFromParcel(parcel);
            case 14:
                return VorbisComment.CREATOR.createFromParcel(parcel);
            case 15:
                return IcyHeaders.CREATOR.createFromParcel(parcel);
            case 16:
                return IcyInfo.CREATOR.createFromParcel(parcel);
            case 17:
                return ApicFrame.CREATOR.createFromParcel(parcel);
            case 18:
                return BinaryFrame.CREATOR.createFromParcel(parcel);
            case 19:
                return ChapterFrame.CREATOR.createFromParcel(parcel);
            case 20:
                return ChapterTocFrame.CREATOR.createFromParcel(parcel);
            case 21:
                return CommentFrame.CREATOR.createFromParcel(parcel);
            case 22:
                return GeobFrame.CREATOR.createFromParcel(parcel);
            case 23:
                return InternalFrame.CREATOR.createFromParcel(parcel);
            case 24:
                return MlltFrame.CREATOR.createFromParcel(parcel);
            case 25:
                return PrivFrame.CREATOR.createFromParcel(parcel);
            case 26:
                // The id and the value array must be non-null, while the description may be null.
                // The array is copied into an ImmutableList.
                String frameId = parcel.readString();
                Objects.requireNonNull(frameId);
                String frameDescription = parcel.readString();
                String[] frameValues = parcel.createStringArray();
                Objects.requireNonNull(frameValues);
                ImmutableList valueList = ImmutableList.copyOf(frameValues);
                return new TextInformationFrame(frameId, frameDescription, valueList);
            case 27:
                return UrlLinkFrame.CREATOR.createFromParcel(parcel);
            case 28:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                long readLong = parcel.readLong();
                String readString7 = parcel.readString();
                // Each nullable number is preceded by a presence int: 0 means null with nothing
                // more read, and otherwise the value follows. For example, ints 1 then 42 give 42,
                // and a lone 0 gives null.
                Long valueOf = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                Uri uri = (Uri) parcel.readParcelable(BaseCursorModel.class.getClassLoader());
                Long valueOf2 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String readString8 = parcel.readString();
                Integer valueOf3 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer valueOf4 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer valueOf5 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String readString9 = parcel.readString();
                // The trailing int sets the last constructor argument: 0 gives false, and any
                // other value gives true.
                if (parcel.readInt() == 0) {
                    return new BaseCursorModel(readLong, readString7, valueOf, uri, valueOf2, readString8, valueOf3, valueOf4, valueOf5, readString9, false);
                }
                return new BaseCursorModel(readLong, readString7, valueOf, uri, valueOf2, readString8, valueOf3, valueOf4, valueOf5, readString9, true);
            default:
                // Reached for every type code above 28 or below 0.
                return MotionPhotoMetadata.CREATOR.createFromParcel(parcel);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new TranslateResultNormal[i];
            case 1:
                return new Translation[i];
            case 2:
                return new UsageMeaningPhoneticAndOther[i];
            case 3:
                return new DrmInitData[i];
            case 4:
                return new Metadata[i];
            case 5:
                return new IapSubModel[i];
            case 6:
                return new MdtaMetadataEntry[i];
            case 7:
                return new Mp4LocationData[i];
            case 8:
                return new Mp4TimestampData[i];
            case 9:
                return new AppInfoTable[i];
            case 10:
                return new EventMessage[i];
            case 11:
                return new NavBackStackEntryState[i];
            case 12:
                return new DateValidatorPointForward[i];
            case 13:
                return new PictureFrame[i];
            case 14:
                return new VorbisComment[i];
            case 15:
                return new IcyHeaders[i];
            case 16:
                return new IcyInfo[i];
            case 17:
                return new ApicFrame[i];
            case 18:
                return new BinaryFrame[i];
            case 19:
                return new ChapterFrame[i];
            case 20:
                return new ChapterTocFrame[i];
            case 21:
                return new CommentFrame[i];
            case 22:
                return new GeobFrame[i];
            case 23:
                return new InternalFrame[i];
            case 24:
                return new MlltFrame[i];
            case 25:
                return new PrivFrame[i];
            case 26:
                return new TextInformationFrame[i];
            case 27:
                return new UrlLinkFrame[i];
            case 28:
                return new BaseCursorModel[i];
            default:
                return new MotionPhotoMetadata[i];
        }
    }
}
