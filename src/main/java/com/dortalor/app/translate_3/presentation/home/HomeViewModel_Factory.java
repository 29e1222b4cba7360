/*
 * Builds HomeViewModel instances for Hilt's ViewModel machinery. The factory holds one provider
 * per constructor dependency, eleven in all. Each get() resolves every provider at that moment and
 * passes the results positionally to HomeViewModel's constructor through newInstance. Because the
 * scope metadata is empty and get() always calls new, each call produces a fresh view model.
 * Retention is left to the ViewModel store that calls this factory.
 */
package com.dortalor.app.translate_3.presentation.home;

import android.content.Context;

import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore;
import com.dortalor.android.datasourceadapter.common3.LaunchCounter;
import com.dortalor.android.datasourceadapter.common3.RemoteConfigPrefs;
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;
import com.dortalor.app.translate_3.domain.usecase.GetLanguageByCodeUseCase;
import com.dortalor.app.translate_3.domain.usecase.GetRandomWordUseCase;
import com.dortalor.app.translate_3.presentation.translator_offline.RemoteModelLanguageController;
import com.dortalor.app.translate_3.utils.EventChannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The listed qualifiers belong to the dependencies of HomeViewModel's constructor, so the Context
 * and one CoroutineDispatcher are taken from qualified bindings rather than unqualified ones.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.dortalor.app.translate_3.utils.AppDispatcher"
})
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // Every field is fixed at construction, so the factory cannot be pointed at other bindings after
  // create returns.
  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<GetLanguageByCodeUseCase> getLanguageByCodeUseCaseProvider;

  private final Provider<GetRandomWordUseCase> getRandomWordUseCaseProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  private final Provider<EventChannel> eventChannelProvider;

  private final Provider<LaunchCounter> adsStrategyControllerProvider;

  private final Provider<PreferenceFlagStore> appSessionStateManagerProvider;

  private final Provider<RemoteConfigPrefs> adNetworkUtilProvider;

  // The Context and the dispatcher fields are the only dependencies of their types here, so the
  // positional order in newInstance cannot mix them up with other arguments.
  private final Provider<Context> contextProvider;

  private final Provider<RemoteModelLanguageController> remoteModelLanguageControllerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public HomeViewModel_Factory(Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<GetLanguageByCodeUseCase> getLanguageByCodeUseCaseProvider,
      Provider<GetRandomWordUseCase> getRandomWordUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<LaunchCounter> adsStrategyControllerProvider,
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<RemoteConfigPrefs> adNetworkUtilProvider, Provider<Context> contextProvider,
      Provider<RemoteModelLanguageController> remoteModelLanguageControllerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.getLanguageByCodeUseCaseProvider = getLanguageByCodeUseCaseProvider;
    this.getRandomWordUseCaseProvider = getRandomWordUseCaseProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.eventChannelProvider = eventChannelProvider;
    this.adsStrategyControllerProvider = adsStrategyControllerProvider;
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.adNetworkUtilProvider = adNetworkUtilProvider;
    this.contextProvider = contextProvider;
    this.remoteModelLanguageControllerProvider = remoteModelLanguageControllerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public HomeViewModel get() {
    // Resolves all eleven providers on every call, in constructor order. For example, two calls
    // give two HomeViewModel objects, and they share a dependency only if that dependency's
    // binding is scoped.
    return newInstance(sharePreferenceProvider.get(), getLanguageByCodeUseCaseProvider.get(), getRandomWordUseCaseProvider.get(), remoteConfigControllerProvider.get(), eventChannelProvider.get(), adsStrategyControllerProvider.get(), appSessionStateManagerProvider.get(), adNetworkUtilProvider.get(), contextProvider.get(), remoteModelLanguageControllerProvider.get(), ioDispatcherProvider.get());
  }

  // Static counterpart of the constructor. The provider order must match the field order expected
  // by get().
  public static HomeViewModel_Factory create(
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<GetLanguageByCodeUseCase> getLanguageByCodeUseCaseProvider,
      Provider<GetRandomWordUseCase> getRandomWordUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<LaunchCounter> adsStrategyControllerProvider,
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<RemoteConfigPrefs> adNetworkUtilProvider, Provider<Context> contextProvider,
      Provider<RemoteModelLanguageController> remoteModelLanguageControllerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new HomeViewModel_Factory(sharePreferenceProvider, getLanguageByCodeUseCaseProvider, getRandomWordUseCaseProvider, remoteConfigControllerProvider, eventChannelProvider, adsStrategyControllerProvider, appSessionStateManagerProvider, adNetworkUtilProvider, contextProvider, remoteModelLanguageControllerProvider, ioDispatcherProvider);
  }

  // Lets code that already holds the dependency objects build a view model without going through
  // providers. The parameters are passed straight to the constructor in the same order.
  public static HomeViewModel newInstance(SharePreferenceProvider sharePreferenceProvider,
      GetLanguageByCodeUseCase getLanguageByCodeUseCase,
      GetRandomWordUseCase getRandomWordUseCase,
      RemoteConfigRepository remoteConfigController, EventChannel eventChannel,
      LaunchCounter adsStrategyController, PreferenceFlagStore appSessionStateManager,
      RemoteConfigPrefs adNetworkUtil, Context context,
      RemoteModelLanguageController remoteModelLanguageController, CoroutineDispatcher ioDispatcher) {
    return new HomeViewModel(sharePreferenceProvider, getLanguageByCodeUseCase, getRandomWordUseCase, remoteConfigController, eventChannel, adsStrategyController, appSessionStateManager, adNetworkUtil, context, remoteModelLanguageController, ioDispatcher);
  }
}
