/*
 * Adapts two one-argument GalleryPhotoFragment callbacks to a Function1: type 0 calls
 * onImageSelected, and any other type calls onViewClicked, each with the stored fragment.
 */
package com.dortalor.android.datasourceadapter.gallery;

import android.view.View;

import com.elnetec.imagepicker.images.ImageModel;
import kotlin.jvm.functions.Function1;
import com.dortalor.app.translate_3.presentation.gallery.GalleryPhotoFragment;

public final class GalleryImageClickListener implements Function1 {
    // Selects which fragment callback invoke() runs.
    public final int type;
    public final GalleryPhotoFragment fragment;

    public GalleryImageClickListener(GalleryPhotoFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (type) {
            case 0:
                // The argument is cast by type code, so passing a View to type 0, or an ImageModel
                // to any other type, throws ClassCastException.
                return GalleryPhotoFragment.onImageSelected(fragment, (ImageModel) value);
            default:
                return GalleryPhotoFragment.onViewClicked(fragment, (View) value);
        }
    }
}
