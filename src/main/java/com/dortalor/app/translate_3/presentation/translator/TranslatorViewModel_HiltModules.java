/*
 * Hilt modules that register TranslatorViewModel. KeyModule, installed in the activity-retained
 * component, adds the class to the key set of Hilt view models. BindsModule, installed in the view
 * model component, puts the instance into the ViewModel map under the same class key.
 */
package com.dortalor.app.translate_3.presentation.translator;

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
    topLevelClass = TranslatorViewModel.class
)
public final class TranslatorViewModel_HiltModules {
  /**
   * Only a holder for the nested modules; it is never instantiated.
   */
  private TranslatorViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TranslatorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks presence; the class key carries the meaning.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel map entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TranslatorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TranslatorViewModel viewModel);
  }
}
