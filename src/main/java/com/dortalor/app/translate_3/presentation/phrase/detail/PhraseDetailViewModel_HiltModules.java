/*
 * Registers PhraseDetailViewModel with Hilt's ViewModel support through two modules. BindsModule
 * maps the class to the instance inside ViewModelComponent. KeyModule adds the class to the key
 * set in ActivityRetainedComponent, so the ViewModel factory knows this class is injectable.
 */
package com.dortalor.app.translate_3.presentation.phrase.detail;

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
    topLevelClass = PhraseDetailViewModel.class
)
public final class PhraseDetailViewModel_HiltModules {
  /**
   * Private constructors keep the holder and its modules from being instantiated; only their
   * static and abstract members are used.
   */
  private PhraseDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PhraseDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PhraseDetailViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PhraseDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant true; the class key placed into the map is what carries meaning.
      return true;
    }
  }
}
