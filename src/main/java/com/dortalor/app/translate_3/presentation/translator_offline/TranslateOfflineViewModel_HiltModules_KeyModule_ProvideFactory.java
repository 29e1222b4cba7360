/*
 * Factory form of KeyModule.provide: get and provide both return KeyModule's constant true. create
 * hands back ProvideFactoryHolder's INSTANCE rather than building a new factory.
 */
package com.dortalor.app.translate_3.presentation.translator_offline;

import com.dortalor.android.datasourceadapter.holder.ProvideFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TranslateOfflineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true to satisfy Factory<Boolean>.
    return provide();
  }

  public static TranslateOfflineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return TranslateOfflineViewModel_HiltModules.KeyModule.provide();
  }
}
