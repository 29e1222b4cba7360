/*
 * Registers QuickTranslateViewModel with Hilt in two parts. KeyModule, in the activity-retained
 * component, adds the class to the set of known view model keys. BindsModule, in the view model
 * component, maps the same class key to the instance Hilt builds. Neither the holder nor its
 * modules can be instantiated.
 */
package com.dortalor.app.translate_3.presentation.quick_translate;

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
    topLevelClass = QuickTranslateViewModel.class
)
public final class QuickTranslateViewModel_HiltModules {
  private QuickTranslateViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(QuickTranslateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key entry counts; the map value is constant true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(QuickTranslateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(QuickTranslateViewModel vm);
  }
}
