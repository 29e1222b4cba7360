/*
 * Registers DetailDictionaryViewModel with Hilt's view model lookup in two parts: a key module
 * contributes the class to the key set of known view models, and a binds module maps the class to
 * the instance built in the view model component. The outer class only groups the two modules and
 * cannot be instantiated.
 */
package com.dortalor.app.translate_3.presentation.dictionary.detail;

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
    topLevelClass = DetailDictionaryViewModel.class
)
public final class DetailDictionaryViewModel_HiltModules {
  private DetailDictionaryViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks presence in the key set; the map key, DetailDictionaryViewModel's
     * class, is what Hilt uses to find the view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DetailDictionaryViewModel.class)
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

    /**
     * Maps the view model class to its instance as a plain ViewModel, so the lookup returns the
     * object built by DetailDictionaryViewModel_Factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DetailDictionaryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DetailDictionaryViewModel vm);
  }
}
