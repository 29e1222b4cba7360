/*
 * Dagger factory for KeyModule's key-set entry. Both get and provide forward to KeyModule.provide,
 * so they always yield true. create returns the instance held in
 * QuickTranslateViewModelModule.factory instead of building a new factory.
 */
package com.dortalor.app.translate_3.presentation.quick_translate;

import com.dortalor.android.datasourceadapter.quicktranslate.QuickTranslateViewModelModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class QuickTranslateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuickTranslateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return QuickTranslateViewModelModule.factory;
  }

  public static boolean provide() {
    return QuickTranslateViewModel_HiltModules.KeyModule.provide();
  }
}
