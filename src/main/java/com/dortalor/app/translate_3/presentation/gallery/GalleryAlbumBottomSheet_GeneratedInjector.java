/*
 * Declares the entry point that Hilt's fragment component implements, so the album bottom sheet's
 * base class can cast that component to this interface and inject its fields.
 */
package com.dortalor.app.translate_3.presentation.gallery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GalleryAlbumBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GalleryAlbumBottomSheet_GeneratedInjector {
  void injectGalleryAlbumBottomSheet(GalleryAlbumBottomSheet galleryAlbumBottomSheet);
}
