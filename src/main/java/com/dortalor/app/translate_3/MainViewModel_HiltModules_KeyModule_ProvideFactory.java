/*
 * Dagger factory for KeyModule's Boolean key-set entry; both get and provide return
 * KeyModule.provide(), which is true.
 */
package com.dortalor.app.translate_3;

import com.dortalor.android.datasourceadapter.component.ViewModelFactoryHolder;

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
public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns a shared instance held by ViewModelFactoryHolder instead of a new factory, since
    // this factory holds no state.
    return ViewModelFactoryHolder.PROVIDE_FACTORY;
  }

  public static boolean provide() {
    return MainViewModel_HiltModules.KeyModule.provide();
  }
}
