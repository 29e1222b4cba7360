package com.elnetec.core.dto;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.dortalor.android.datasourceadapter.translatemodel.ModelParcelCreator;

/**
 * One media row read from a MediaStore cursor (the gallery's image items build on it). The
 * adapters read the id through getId() and toggle the selection flag selected in place.
 */
public class BaseCursorModel implements Parcelable {
    public static final Parcelable.Creator<BaseCursorModel> CREATOR = new ModelParcelCreator(28);

    public final long id;
    public final String displayName;
    public final Long size;
    public final Uri uri;
    public final Long dateAdded;
    public final String mimeType;
    public final Integer width;
    public final Integer height;
    public final Integer orientation;
    public final String bucketName;
    /**
     * Whether the item is selected.
     */
    public boolean selected;

    public BaseCursorModel(long id, String displayName, Long size, Uri uri, Long dateAdded, String mimeType,
            Integer width, Integer height, Integer orientation, String bucketName, boolean selected) {
        this.id = id;
        this.displayName = displayName;
        this.size = size;
        this.uri = uri;
        this.dateAdded = dateAdded;
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.orientation = orientation;
        this.bucketName = bucketName;
        this.selected = selected;
    }

    /**
     * The row's id.
     */
    public final long getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order ModelParcelCreator(28) reads them: a nullable number is a
     * presence int (0 absent) followed by the value when present.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(displayName);
        writeNullable(dest, size);
        dest.writeParcelable(uri, flags);
        writeNullable(dest, dateAdded);
        dest.writeString(mimeType);
        writeNullable(dest, width);
        writeNullable(dest, height);
        writeNullable(dest, orientation);
        dest.writeString(bucketName);
        dest.writeInt(selected ? 1 : 0);
    }

    private static void writeNullable(Parcel dest, Long value) {
        dest.writeInt(value == null ? 0 : 1);
        if (value != null) dest.writeLong(value);
    }

    private static void writeNullable(Parcel dest, Integer value) {
        dest.writeInt(value == null ? 0 : 1);
        if (value != null) dest.writeInt(value);
    }
}
