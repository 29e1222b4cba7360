/*
 * Registers PhraseViewModel with Hilt's view model lookup. BindsModule puts the view model into
 * the ViewModelComponent map, keyed by its class. KeyModule adds the same class key, with the
 * value true, to the key set installed in ActivityRetainedComponent.
 */
package com.dortalor.app.translate_3.presentation.phrase;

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
    topLevelClass = PhraseViewModel.class
)
public final class PhraseViewModel_HiltModules {
  /**
   * Private constructor, since the class has no members of its own besides the two nested modules.
   */
  private PhraseViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A binding rather than a provider method, so the map value is the PhraseViewModel that its
     * factory builds, with no extra wrapper.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PhraseViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PhraseViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PhraseViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true does nothing beyond making the class key present in the key set.
      return true;
    }
  }
}
