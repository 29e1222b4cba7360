/*
 * Factory for TranslatorViewModel's Boolean key-set entry; get yields true by delegating through
 * provide to KeyModule.provide.
 */
package com.dortalor.app.translate_3.presentation.translator;

import com.dortalor.android.datasourceadapter.translate2.TranslatorViewModelKeys;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TranslatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The result is boxed to Boolean.
    return provide();
  }

  /**
   * Returns the instance held in TranslatorViewModelKeys.viewModelKeyFactory rather than creating
   * a new factory.
   */
  public static TranslatorViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return TranslatorViewModelKeys.viewModelKeyFactory;
  }

  public static boolean provide() {
    return TranslatorViewModel_HiltModules.KeyModule.provide();
  }
}
