/*
 * Builds SettingViewModel for injection. The factory holds one provider per constructor argument,
 * and get() pulls a fresh value from each and passes all six to newInstance, which calls the
 * constructor in the same order. create wraps a given set of providers in a factory, and
 * newInstance lets a caller build the view model from values it already has.
 */
package com.dortalor.app.translate_3.presentation.setting;

import android.content.Context;

import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore;
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;
import com.dortalor.app.translate_3.presentation.translator_offline.RemoteModelLanguageController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifiers listed here select which Context and CoroutineDispatcher bindings feed this view
 * model.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.dortalor.app.translate_3.utils.AppDispatcher"
})
@DaggerGenerated
public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  // Supplies the Context argument, resolved under the qualifiers listed above.
  private final Provider<Context> contextProvider;

  private final Provider<SharePreferenceProvider> preferenceProvider;

  private final Provider<PreferenceFlagStore> appSessionStateManagerProvider;

  // Supplies the dispatcher passed to the view model as its I/O dispatcher.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RemoteModelLanguageController> remoteModelLanguageControllerProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  public SettingViewModel_Factory(Provider<Context> contextProvider,
      Provider<SharePreferenceProvider> preferenceProvider,
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RemoteModelLanguageController> remoteModelLanguageControllerProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider) {
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.remoteModelLanguageControllerProvider = remoteModelLanguageControllerProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
  }

  @Override
  public SettingViewModel get() {
    // Each call builds a new SettingViewModel; the arguments are passed in constructor order, so
    // reordering them here or in newInstance would mismatch parameters of the same type.
    return newInstance(contextProvider.get(), preferenceProvider.get(), appSessionStateManagerProvider.get(), ioDispatcherProvider.get(), remoteModelLanguageControllerProvider.get(), remoteConfigControllerProvider.get());
  }

  public static SettingViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SharePreferenceProvider> preferenceProvider,
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RemoteModelLanguageController> remoteModelLanguageControllerProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider) {
    // A new factory is returned for each call, holding the providers given.
    return new SettingViewModel_Factory(contextProvider, preferenceProvider, appSessionStateManagerProvider, ioDispatcherProvider, remoteModelLanguageControllerProvider, remoteConfigControllerProvider);
  }

  public static SettingViewModel newInstance(Context context,
      SharePreferenceProvider preferenceProvider, PreferenceFlagStore appSessionStateManager,
      CoroutineDispatcher ioDispatcher, RemoteModelLanguageController remoteModelLanguageController,
      RemoteConfigRepository remoteConfigController) {
    // Plain constructor call; it does no injection of its own beyond the arguments passed in.
    return new SettingViewModel(context, preferenceProvider, appSessionStateManager, ioDispatcher, remoteModelLanguageController, remoteConfigController);
  }
}
