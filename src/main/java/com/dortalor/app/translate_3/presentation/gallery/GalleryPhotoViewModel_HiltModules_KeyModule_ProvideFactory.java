/*
 * Supplies the key-set entry for GalleryPhotoViewModel as a Factory: get() and provide() both end
 * in KeyModule.provide(), which always returns true.
 */
package com.dortalor.app.translate_3.presentation.gallery;

import com.dortalor.android.datasourceadapter.gallery.GalleryModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GalleryPhotoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Shared factory instance held elsewhere.
  public static GalleryPhotoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns GalleryModule.INSTANCE rather than constructing a new factory on each call.
    return GalleryModule.INSTANCE;
  }

  public static boolean provide() {
    return GalleryPhotoViewModel_HiltModules.KeyModule.provide();
  }
}
