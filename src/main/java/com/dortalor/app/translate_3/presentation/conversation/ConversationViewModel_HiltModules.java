/*
 * Registers ConversationViewModel with Hilt's ViewModel support in two halves. BindsModule puts
 * the ViewModel into the ViewModelComponent's class-keyed map of ViewModels. KeyModule adds the
 * same class key, with the value true, to the key set held in the ActivityRetainedComponent. That
 * key set is what tells the fragment's ViewModel factory that Hilt may create this class.
 */
package com.dortalor.app.translate_3.presentation.conversation;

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
    topLevelClass = ConversationViewModel.class
)
public final class ConversationViewModel_HiltModules {
  private ConversationViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConversationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConversationViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConversationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
