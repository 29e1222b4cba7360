/*
 * Dagger factory for the key-set boolean from KeyModule. get and provide both return
 * KeyModule.provide(), which is true.
 */
package com.dortalor.app.translate_3.presentation.favorite;

import com.dortalor.android.datasourceadapter.favorite.FavoriteViewModelHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FavoriteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the instance stored in FavoriteViewModelHolder.factory instead of creating a new
   * factory.
   */
  public static FavoriteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return FavoriteViewModelHolder.factory;
  }

  public static boolean provide() {
    return FavoriteViewModel_HiltModules.KeyModule.provide();
  }
}
