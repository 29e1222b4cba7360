/*
 * Produces RemoteConfigPrefs objects for the injection graph, each built from a remote config
 * repository and the preference provider. get resolves both providers, repository first, and
 * passes the results to newInstance. newInstance is the single place that calls the
 * RemoteConfigPrefs constructor; create is just a static form of the constructor.
 */
package com.dortalor.app.translate_3.utils;

import com.dortalor.android.datasourceadapter.common3.RemoteConfigPrefs;
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AdNetworkUtil_Factory implements Factory<RemoteConfigPrefs> {
  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  private final Provider<SharePreferenceProvider> preferenceProvider;

  public AdNetworkUtil_Factory(Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<SharePreferenceProvider> preferenceProvider) {
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public RemoteConfigPrefs get() {
    return newInstance(remoteConfigControllerProvider.get(), preferenceProvider.get());
  }

  public static AdNetworkUtil_Factory create(
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<SharePreferenceProvider> preferenceProvider) {
    return new AdNetworkUtil_Factory(remoteConfigControllerProvider, preferenceProvider);
  }

  /**
   * The order here is repository then preferences, the reverse of AdsStrategyController_Factory
   * and ResumeAdsStrategyController_Factory; because the two types differ, a swap fails to compile
   * rather than misbehaving.
   */
  public static RemoteConfigPrefs newInstance(RemoteConfigRepository remoteConfigController,
      SharePreferenceProvider preferenceProvider) {
    return new RemoteConfigPrefs(remoteConfigController, preferenceProvider);
  }
}
