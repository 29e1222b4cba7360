/*
 * Represents a raw image as a crop result, made of a bitmap that may be null, a gallery flag and a
 * content URI. Equality compares all three fields.
 */
package com.dortalor.android.datasourceadapter.cropimage;

import android.graphics.Bitmap;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
public final class ImageRaw extends CropImageResult {
    public final Bitmap bitmap;
    public final Uri contentUri;
    public final boolean isFromGallery;

    public ImageRaw(Bitmap bitmap, boolean isFromGallery) {
        super();
        // The URI is always Uri.EMPTY, because the constructor takes no URI argument.
        Uri uri = Uri.EMPTY;
        Intrinsics.checkNotNullParameter(uri, "contentUri");
        this.isFromGallery = isFromGallery;
        this.bitmap = bitmap;
        this.contentUri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageRaw)) {
            return false;
        }
        ImageRaw imageRaw = (ImageRaw) obj;
        // The flag is compared first; Intrinsics.areEqual then accepts a null bitmap on either
        // side.
        if (this.isFromGallery != imageRaw.isFromGallery) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bitmap, imageRaw.bitmap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentUri, imageRaw.contentUri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, with isFromGallery true (Boolean.hashCode gives 1231) and a null bitmap,
        // hash is 1231 * 31 = 38161, then (38161 + 0) * 31 = 1182991, and the URI hash is added to
        // that, with int overflow wrapping.
        int hash = Boolean.hashCode(this.isFromGallery) * 31;
        Bitmap bitmap = this.bitmap;
        return this.contentUri.hashCode() + ((hash + (bitmap == null ? 0 : bitmap.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "ImageRaw(isFromGallery=" + this.isFromGallery + ", bitmap=" + this.bitmap + ", contentUri=" + this.contentUri + ")";
    }
}
