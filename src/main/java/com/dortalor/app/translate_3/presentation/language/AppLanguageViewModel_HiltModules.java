/*
 * Registers AppLanguageViewModel with Hilt's view model support through two modules. One binds the
 * instance into the view model map in ViewModelComponent. The other adds a true entry, under the
 * same lazy class key, to the key set in ActivityRetainedComponent.
 */
package com.dortalor.app.translate_3.presentation.language;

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
    topLevelClass = AppLanguageViewModel.class
)
public final class AppLanguageViewModel_HiltModules {
  /**
   * A holder for the nested modules and never instantiated.
   */
  private AppLanguageViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("ClassCanBeStatic")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the constructed view model as a plain ViewModel under its class key, so no provide
     * method is written here.
     */
    @Binds
    @LazyClassKey(AppLanguageViewModel.class)
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(AppLanguageViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({
      "ClassCanBeStatic",
      "NullableProblems"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppLanguageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the presence of the class key is what the key set records.
      return Boolean.TRUE;
    }
  }
}
