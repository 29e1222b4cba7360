/*
 * Registers SelectHistoryViewModel through two map bindings keyed by the view model class.
 * KeyModule adds a true marker to the key set in ActivityRetainedComponent. BindsModule maps the
 * same class to the ViewModel instance in ViewModelComponent.
 */
package com.dortalor.app.translate_3.presentation.select_history;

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
    topLevelClass = SelectHistoryViewModel.class
)
public final class SelectHistoryViewModel_HiltModules {
  /**
   * Private constructors keep this holder and its modules from being instantiated; only their
   * static or abstract bindings are used.
   */
  private SelectHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectHistoryViewModel.class)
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
    @LazyClassKey(SelectHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectHistoryViewModel viewModel);
  }
}
