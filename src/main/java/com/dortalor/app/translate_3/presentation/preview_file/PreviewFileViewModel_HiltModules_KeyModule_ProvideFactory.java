/*
 * Supplies the true value that KeyModule adds to Hilt's view model key set. Both get and provide
 * delegate to KeyModule.provide, and create returns the instance stored in
 * PreviewFileViewModelModule.factory instead of building a new one.
 */
package com.dortalor.app.translate_3.presentation.preview_file;

import com.dortalor.android.datasourceadapter.preview.PreviewFileViewModelModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PreviewFileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PreviewFileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return PreviewFileViewModelModule.factory;
  }

  public static boolean provide() {
    return PreviewFileViewModel_HiltModules.KeyModule.provide();
  }
}
