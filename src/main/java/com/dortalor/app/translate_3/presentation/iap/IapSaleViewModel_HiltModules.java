/*
 * Registers IapSaleViewModel with Hilt's view-model support in two parts: BindsModule, in the
 * view-model component, puts the instance into the class-keyed map of Hilt view models, and
 * KeyModule, in the activity-retained component, adds the class to the key set that marks which
 * classes Hilt builds.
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
    topLevelClass = IapSaleViewModel.class
)
public final class IapSaleViewModel_HiltModules {
  /**
   * Private constructor keeps this holder from being instantiated; only its nested modules matter.
   */
  private IapSaleViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IapSaleViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(IapSaleViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IapSaleViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker: the presence of the class key in the key set is what marks the
      // view model.
      return true;
    }
  }
}
