package com.dortalor.android.datasourceadapter.translatemodel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.domain.model.TranslateResultNormal;
import com.dortalor.app.translate_3.domain.model.Translation;
import com.dortalor.app.translate_3.domain.model.UsageMeaningPhoneticAndOther;
import com.dortalor.app.translate_3.domain.model.iap.IapSubModel;

import java.util.LinkedHashMap;

/**
 * One creator serves many Parcelable types. The same index must pick the same type in
 * createFromParcel and newArray. The types whose constructors the published libraries keep private
 * wait in the piece ModelParcelCreator.2.
 */
public final class ModelParcelCreator<T> implements Parcelable.Creator<T> {
    // Selects which type this creator builds
    public final int type;

    public ModelParcelCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    @SuppressWarnings("unchecked")
    public final T createFromParcel(Parcel parcel) {
        return (T) create(parcel);
    }

    private Object create(Parcel parcel) {
        // Parcel fields carry no names, so every read order below must match the order the type
        // wrote them; one missed read shifts all later values.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new TranslateResultNormal(parcel.readString(), parcel.readString());
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new Translation(parcel.readString(), parcel.readLong());
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new UsageMeaningPhoneticAndOther(parcel.readString(), parcel.readString());
            case 5: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                // Booleans travel as ints; any nonzero value reads as true.
                boolean firstFlag = parcel.readInt() != 0;
                boolean secondFlag = parcel.readInt() != 0;
                String readString7 = parcel.readString();
                double readDouble = parcel.readDouble();
                int readInt = parcel.readInt();
                // Each map is its entry count followed by that many key/value string pairs; a
                // count of 2 reads 4 strings. A repeated key overwrites, so the map can end up
                // smaller than the count.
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
                // Java evaluates arguments left to right, so the trailing flag int is read before
                // the last string, matching the parcel layout.
                return new IapSubModel(readString, readString2, readString3, readString4, readString5, readString6, firstFlag, secondFlag, readString7, readDouble, linkedHashMap, linkedHashMap2, parcel.readInt() != 0, parcel.readString());
            }
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    @SuppressWarnings("unchecked")
    public final T[] newArray(int i) {
        return (T[]) array(i);
    }

    private Object[] array(int i) {
        switch (this.type) {
            case 0:
                return new TranslateResultNormal[i];
            case 1:
                return new Translation[i];
            case 2:
                return new UsageMeaningPhoneticAndOther[i];
            case 5:
                return new IapSubModel[i];
            default:
                return null;
        }
    }
}
