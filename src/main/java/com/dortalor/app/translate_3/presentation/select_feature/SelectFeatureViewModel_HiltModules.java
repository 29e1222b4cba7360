/*
 * Registers SelectFeatureViewModel with Hilt's view-model lookup through two nested modules.
 * BindsModule, installed in ViewModelComponent, puts the view model into the view-model map keyed
 * by its class. KeyModule, installed in ActivityRetainedComponent, adds true under the same class
 * key to the key set, marking the class as one Hilt creates.
 */
package com.dortalor.app.translate_3.presentation.select_feature;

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
    topLevelClass = SelectFeatureViewModel.class
)
public final class SelectFeatureViewModel_HiltModules {
  /**
   * Private so the outer class is never instantiated; only its nested modules matter.
   */
  private SelectFeatureViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectFeatureViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectFeatureViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectFeatureViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; what matters is that the key is present.
      return true;
    }
  }
}
