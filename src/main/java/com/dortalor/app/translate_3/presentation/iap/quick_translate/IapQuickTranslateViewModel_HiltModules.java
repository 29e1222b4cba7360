/*
 * Registers IapQuickTranslateViewModel with Hilt through two Dagger modules. BindsModule adds the
 * ViewModel to the ViewModel component's map keyed by class. KeyModule puts true under that same
 * class key in the activity-retained key set, which marks the class as one Hilt is allowed to
 * create.
 */
package com.dortalor.app.translate_3.presentation.iap.quick_translate;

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
    topLevelClass = IapQuickTranslateViewModel.class
)
public final class IapQuickTranslateViewModel_HiltModules {
  /**
   * Private constructors prevent instances of the holder and module classes; Dagger reads only
   * their binding methods.
   */
  private IapQuickTranslateViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(IapQuickTranslateViewModel.class)
    public abstract ViewModel binds(IapQuickTranslateViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(IapQuickTranslateViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
