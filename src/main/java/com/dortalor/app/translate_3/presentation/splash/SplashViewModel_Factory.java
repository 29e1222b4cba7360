/*
 * Builds a SplashViewModel from eight dependencies, one stored Provider per constructor argument.
 * The constructor and create only keep the providers. Each call to get resolves all eight in
 * declaration order and passes them to newInstance, so every get returns a new ViewModel. The
 * qualifier metadata records that the AppDispatcher and ApplicationContext qualifiers are used
 * among these bindings.
 */
package com.dortalor.app.translate_3.presentation.splash;

import android.content.Context;

import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore;
import com.dortalor.android.datasourceadapter.common3.LaunchCounter;
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;
import com.dortalor.app.translate_3.domain.usecase.GoogleTranslateUseCase;
import com.dortalor.app.translate_3.utils.EventChannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Empty scope metadata: the binding is unscoped, so nothing here caches the built ViewModel.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.dortalor.app.translate_3.utils.AppDispatcher",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider;

  private final Provider<EventChannel> eventChannelProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  // Supplies a LaunchCounter, passed as the fourth constructor argument despite the field's name.
  private final Provider<LaunchCounter> adsStrategyControllerProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<PreferenceFlagStore> appSessionStateManagerProvider;

  // Supplies the CoroutineDispatcher passed to the ViewModel as ioDispatcher.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Context> contextProvider;

  public SplashViewModel_Factory(Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<LaunchCounter> adsStrategyControllerProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> contextProvider) {
    this.googleTranslateUseCaseProvider = googleTranslateUseCaseProvider;
    this.eventChannelProvider = eventChannelProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.adsStrategyControllerProvider = adsStrategyControllerProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SplashViewModel get() {
    // Argument order must match the SplashViewModel constructor exactly; all providers are
    // resolved before construction, so a throwing provider means no ViewModel is built.
    return newInstance(googleTranslateUseCaseProvider.get(), eventChannelProvider.get(), remoteConfigControllerProvider.get(), adsStrategyControllerProvider.get(), sharePreferenceProvider.get(), appSessionStateManagerProvider.get(), ioDispatcherProvider.get(), contextProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<LaunchCounter> adsStrategyControllerProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> contextProvider) {
    return new SplashViewModel_Factory(googleTranslateUseCaseProvider, eventChannelProvider, remoteConfigControllerProvider, adsStrategyControllerProvider, sharePreferenceProvider, appSessionStateManagerProvider, ioDispatcherProvider, contextProvider);
  }

  // Builds the ViewModel from values that are already resolved, with no providers involved; get
  // delegates here.
  public static SplashViewModel newInstance(GoogleTranslateUseCase googleTranslateUseCase,
      EventChannel eventChannel, RemoteConfigRepository remoteConfigController,
      LaunchCounter adsStrategyController, SharePreferenceProvider sharePreferenceProvider,
      PreferenceFlagStore appSessionStateManager, CoroutineDispatcher ioDispatcher, Context context) {
    return new SplashViewModel(googleTranslateUseCase, eventChannel, remoteConfigController, adsStrategyController, sharePreferenceProvider, appSessionStateManager, ioDispatcher, context);
  }
}
