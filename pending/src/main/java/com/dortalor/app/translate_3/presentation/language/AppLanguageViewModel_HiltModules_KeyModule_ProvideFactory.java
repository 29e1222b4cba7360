/*
 * Supplies the key-set entry for the language view model: get() and the static provide() both
 * forward to KeyModule.provide(), which returns Boolean.TRUE, so every call yields true.
 */
package com.dortalor.app.translate_3.presentation.language;

import com.dortalor.android.datasourceadapter.uo.LanguageViewModelKeys;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppLanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // The shared instance is held outside this class.
  public static AppLanguageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return LanguageViewModelKeys.KEY_MODULE_PROVIDE_FACTORY;
  }

  public static boolean provide() {
    return AppLanguageViewModel_HiltModules.KeyModule.provide();
  }
}
