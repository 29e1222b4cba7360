/*
 * Registers TranslateOfflineViewModel with Hilt's view model lookup through two modules.
 * BindsModule, installed in ViewModelComponent, places the view model into the HiltViewModelMap
 * under its class key. KeyModule, installed in ActivityRetainedComponent, adds that same class key
 * to the key set, so the class is known as injectable before any ViewModelComponent exists.
 */
package com.dortalor.app.translate_3.presentation.translator_offline;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = TranslateOfflineViewModel.class
)
public final class TranslateOfflineViewModel_HiltModules {
  /**
   * Holder for the nested modules only, so it is never instantiated.
   */
  private TranslateOfflineViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TranslateOfflineViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TranslateOfflineViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TranslateOfflineViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant value carries no meaning; the key set entry is what matters.
      return true;
    }
  }
}
