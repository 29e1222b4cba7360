/*
 * Keeps one shared instance of the gallery view model's Hilt key-module provide factory in a
 * static field.
 */
package com.dortalor.android.datasourceadapter.gallery;

import com.dortalor.app.translate_3.presentation.gallery.GalleryPhotoViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class GalleryModule {
    public static final GalleryPhotoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GalleryPhotoViewModel_HiltModules_KeyModule_ProvideFactory();
}
