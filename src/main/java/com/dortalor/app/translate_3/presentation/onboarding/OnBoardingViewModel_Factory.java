/*
 * Builds OnBoardingViewModel for the injection graph from three providers: preferences, remote
 * config and a flag store. get() reads each provider and passes the values to the constructor
 * through newInstance. create wires a factory from providers, and newInstance builds directly from
 * values already in hand.
 */
package com.dortalor.app.translate_3.presentation.onboarding;

import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore;
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  private final Provider<SharePreferenceProvider> preferenceProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  private final Provider<PreferenceFlagStore> appSessionStateManagerProvider;

  public OnBoardingViewModel_Factory(Provider<SharePreferenceProvider> preferenceProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<PreferenceFlagStore> appSessionStateManagerProvider) {
    this.preferenceProvider = preferenceProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    // Each call makes a new view model; whether the three dependencies are shared between calls
    // depends on how the providers themselves are scoped.
    return newInstance(preferenceProvider.get(), remoteConfigControllerProvider.get(), appSessionStateManagerProvider.get());
  }

  public static OnBoardingViewModel_Factory create(
      Provider<SharePreferenceProvider> preferenceProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<PreferenceFlagStore> appSessionStateManagerProvider) {
    return new OnBoardingViewModel_Factory(preferenceProvider, remoteConfigControllerProvider, appSessionStateManagerProvider);
  }

  /**
   * Argument order must match the constructor: preference provider, remote config, then flag
   * store.
   */
  public static OnBoardingViewModel newInstance(SharePreferenceProvider preferenceProvider,
      RemoteConfigRepository remoteConfigController, PreferenceFlagStore appSessionStateManager) {
    return new OnBoardingViewModel(preferenceProvider, remoteConfigController, appSessionStateManager);
  }
}
