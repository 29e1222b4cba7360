/*
 * Registers IapViewModel with Hilt's view model lookup in two parts. BindsModule, installed in
 * ViewModelComponent, puts the injected IapViewModel into the HiltViewModelMap under a lazy class
 * key. KeyModule, installed in ActivityRetainedComponent, adds the same class key to
 * HiltViewModelMap.KeySet with the value true.
 */
package com.dortalor.app.translate_3.presentation.iap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = IapViewModel.class
)
public final class IapViewModel_HiltModules {
  /**
   * Never instantiated; it only holds the nested modules.
   */
  private IapViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IapViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(IapViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IapViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant value; the class key of the entry is what identifies this view model in the key
      // set.
      return true;
    }
  }
}
