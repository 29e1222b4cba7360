/*
 * Two Hilt modules register MainViewModel under one lazy class key. KeyModule, in the
 * activity-retained component, adds the key to the view model key set. BindsModule, in the view
 * model component, maps the same key to MainViewModel as a ViewModel. Both must use the same key
 * for the lookup to find the binding.
 */
package com.dortalor.app.translate_3;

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
    topLevelClass = MainViewModel.class
)
public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @LazyClassKey(MainViewModel.class)
    @IntoMap
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's value is the constant true; the class key is what records MainViewModel.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @LazyClassKey(MainViewModel.class)
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(MainViewModel mainViewModel);
  }
}
