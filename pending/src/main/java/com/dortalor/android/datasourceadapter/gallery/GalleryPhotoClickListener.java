/*
 * Turns two GalleryPhotoFragment callbacks that also need the fragment's view binding into a
 * Function1, passing the fragment and binding captured at construction on each invoke. Type 0
 * casts the argument to AlbumModel for onAlbumSelected; any other type casts it to View for
 * onBindingViewClicked.
 */
package com.dortalor.android.datasourceadapter.gallery;

import android.view.View;

import com.dortalor.android.datasourceadapter.binding.GalleryPhotoFragmentBinding;
import kotlin.jvm.functions.Function1;
import com.dortalor.app.translate_3.domain.model.AlbumModel;
import com.dortalor.app.translate_3.presentation.gallery.GalleryPhotoFragment;

public final class GalleryPhotoClickListener implements Function1 {
    // Selects which fragment callback invoke() runs.
    public final int type;
    public final GalleryPhotoFragment fragment;
    public final GalleryPhotoFragmentBinding binding;

    public GalleryPhotoClickListener(GalleryPhotoFragment fragment, GalleryPhotoFragmentBinding binding, int type) {
        this.type = type;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object value) {
        switch (type) {
            case 0:
                return GalleryPhotoFragment.onAlbumSelected(fragment, binding, (AlbumModel) value);
            default:
                return GalleryPhotoFragment.onBindingViewClicked(fragment, binding, (View) value);
        }
    }
}
