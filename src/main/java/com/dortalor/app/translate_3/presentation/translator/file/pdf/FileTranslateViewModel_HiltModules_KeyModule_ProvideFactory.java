/*
 * Exposes the key-set flag for FileTranslateViewModel as a Dagger factory. get and provide both
 * delegate to KeyModule.provide, which returns true.
 */
package com.dortalor.app.translate_3.presentation.translator.file.pdf;

import com.dortalor.android.datasourceadapter.filetranslate.FileTranslateFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FileTranslateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FileTranslateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the instance held in FileTranslateFactoryHolder.factory instead of constructing a
    // new factory.
    return FileTranslateFactoryHolder.factory;
  }

  public static boolean provide() {
    return FileTranslateViewModel_HiltModules.KeyModule.provide();
  }
}
