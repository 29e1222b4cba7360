/*
 * Registers SaveTranslateViewModel with Hilt through two nested modules. KeyModule, in the
 * activity-retained component, adds the class to the set of ViewModel keys. BindsModule, in the
 * ViewModel component, maps that class to an instance typed as ViewModel.
 */
package com.dortalor.app.translate_3.presentation.history;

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
    topLevelClass = SaveTranslateViewModel.class
)
public final class SaveTranslateViewModel_HiltModules {
  private SaveTranslateViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks membership; the class key is what the key set records.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SaveTranslateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        SaveTranslateViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(SaveTranslateViewModel viewmodel);
  }
}
