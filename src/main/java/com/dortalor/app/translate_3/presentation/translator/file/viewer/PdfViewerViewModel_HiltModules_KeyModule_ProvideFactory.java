/*
 * Supplies the key-set entry for PdfViewerViewModel: get() and provide() both return true by
 * delegating to KeyModule.provide().
 */
package com.dortalor.app.translate_3.presentation.translator.file.viewer;

import com.dortalor.android.datasourceadapter.collector.PdfViewerModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class PdfViewerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the instance held in PdfViewerModule.factory rather than building a new one.
   */
  public static PdfViewerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return PdfViewerModule.factory;
  }

  public static boolean provide() {
    return PdfViewerViewModel_HiltModules.KeyModule.provide();
  }
}
