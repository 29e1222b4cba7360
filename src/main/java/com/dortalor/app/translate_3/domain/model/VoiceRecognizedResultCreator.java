/*
 * Rebuilds VoiceRecognizedResult objects, and arrays of them, from an Android Parcel.
 */
package com.dortalor.app.translate_3.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class VoiceRecognizedResultCreator implements Parcelable.Creator<VoiceRecognizedResult> {
    @Override // android.os.Parcelable.Creator
    public final VoiceRecognizedResult createFromParcel(Parcel parcel) {
        // Fields are read in the order they were written: text, a float, an int flag (nonzero
        // means true), then a From name, which valueOf rejects if unknown.
        return new VoiceRecognizedResult(parcel.readString(), parcel.readFloat(), parcel.readInt() != 0, VoiceRecognizedResult.From.valueOf(parcel.readString()));
    }

    @Override // android.os.Parcelable.Creator
    public final VoiceRecognizedResult[] newArray(int size) {
        return new VoiceRecognizedResult[size];
    }
}
