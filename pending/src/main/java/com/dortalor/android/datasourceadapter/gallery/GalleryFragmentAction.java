/*
 * Adapts two no-argument GalleryPhotoFragment callbacks to a Function0 for the stored fragment:
 * type 0 runs onCameraAdDismissed, and any other type runs onSecondaryAction.
 */
package com.dortalor.android.datasourceadapter.gallery;

import com.dortalor.app.translate_3.presentation.gallery.GalleryPhotoFragment;

import kotlin.jvm.functions.Function0;

public final class GalleryFragmentAction implements Function0 {
    // Selects which fragment callback invoke() runs.
    public final int type;
    public final GalleryPhotoFragment fragment;

    public GalleryFragmentAction(GalleryPhotoFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return GalleryPhotoFragment.onCameraAdDismissed(fragment);
            default:
                return GalleryPhotoFragment.onSecondaryAction(fragment);
        }
    }
}
