/*
 * Supplies the Boolean key-set entry contributed by KeyModule. get() and provide() both return
 * KeyModule.provide(), which is always true.
 */
package com.dortalor.app.translate_3.presentation.translator.file.result;

import com.dortalor.android.datasourceadapter.translatefile.TranslateFileResultViewModelHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class TranslateFileResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Always returns the shared factory instead of a new one.
  public static TranslateFileResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return TranslateFileResultViewModelHolder.factory;
  }

  // Delegates straight to the module method, so changing KeyModule.provide changes what get and
  // provide return.
  public static boolean provide() {
    return TranslateFileResultViewModel_HiltModules.KeyModule.provide();
  }
}
