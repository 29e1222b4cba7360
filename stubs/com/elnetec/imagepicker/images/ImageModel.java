// Stand-in for the image picker library's image model (the library is not to be had): one image of
// the device's media store, under the field names its callers read.
package com.elnetec.imagepicker.images;

import android.net.Uri;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

public class ImageModel {
    /** Compares images by id first, then by all fields. */
    public static final DiffUtil.ItemCallback<ImageModel> v = new DiffUtil.ItemCallback<ImageModel>() {
        @Override
        public boolean areItemsTheSame(ImageModel oldItem, ImageModel newItem) {
            return oldItem.l == newItem.l;
        }

        @Override
        public boolean areContentsTheSame(ImageModel oldItem, ImageModel newItem) {
            return oldItem.equals(newItem);
        }
    };

    /** Media store id. */
    public final long l;
    /** Display name. */
    public final String m;
    /** Bucket (album) id. */
    public final Long n;
    /** Content uri of the image. */
    public final Uri o;
    /** Date added, in seconds. */
    public final Long p;
    /** Bucket (album) name. */
    public final String q;
    /** Thumbnail size in pixels; null asks for the default. */
    public final Integer r;
    /** Width in pixels. */
    public final Integer s;
    /** Height in pixels. */
    public final Integer t;
    /** MIME type. */
    public final String u;

    public ImageModel(long l, String m, Long n, Uri o, Long p, String q, Integer r, Integer s, Integer t, String u) {
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageModel)) return false;
        ImageModel that = (ImageModel) other;
        return l == that.l && Objects.equals(m, that.m) && Objects.equals(n, that.n) && Objects.equals(o, that.o)
                && Objects.equals(p, that.p) && Objects.equals(q, that.q) && Objects.equals(r, that.r)
                && Objects.equals(s, that.s) && Objects.equals(t, that.t) && Objects.equals(u, that.u);
    }

    @Override
    public int hashCode() {
        return Objects.hash(l, m, n, o, p, q, r, s, t, u);
    }
}
