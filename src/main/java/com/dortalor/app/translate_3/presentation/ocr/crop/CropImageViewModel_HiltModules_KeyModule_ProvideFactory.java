/*
 * Supplies the Boolean key-set entry for CropImageViewModel. get and provide both delegate to
 * CropImageViewModel_HiltModules.KeyModule.provide, which returns true.
 */
package com.dortalor.app.translate_3.presentation.ocr.crop;

import com.dortalor.android.datasourceadapter.cropimage.CropImageViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CropImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the object stored in CropImageViewModelProvider.factory instead of constructing one,
  // so callers get whatever that field holds at call time.
  public static CropImageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return CropImageViewModelProvider.factory;
  }

  // Static path for callers that need the value without a factory instance.
  public static boolean provide() {
    return CropImageViewModel_HiltModules.KeyModule.provide();
  }
}
