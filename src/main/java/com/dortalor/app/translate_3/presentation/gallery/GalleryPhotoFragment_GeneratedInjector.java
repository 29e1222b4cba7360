/*
 * Declares the fragment-component entry point whose single method injects a GalleryPhotoFragment;
 * Hilt_GalleryPhotoFragment.inject casts its component to this interface to call it.
 */
package com.dortalor.app.translate_3.presentation.gallery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GalleryPhotoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GalleryPhotoFragment_GeneratedInjector {
  void injectGalleryPhotoFragment(GalleryPhotoFragment galleryPhotoFragment);
}
