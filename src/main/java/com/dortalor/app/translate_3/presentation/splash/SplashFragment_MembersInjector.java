/*
 * Fills SplashFragment's injected fields from four stored providers. Three of the fields are
 * declared on BaseFragment and are set through BaseFragment_MembersInjector; preferenceProvider
 * belongs to SplashFragment itself. The constructor and create only store the providers. Values
 * are fetched when injectMembers runs, and every call fetches them again.
 */
package com.dortalor.app.translate_3.presentation.splash;

import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore;
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;
import com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata
@DaggerGenerated
public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<PreferenceFlagStore> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  private final Provider<SharePreferenceProvider> preferenceProvider;

  public SplashFragment_MembersInjector(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<SharePreferenceProvider> preferenceProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<SharePreferenceProvider> preferenceProvider) {
    return new SplashFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, remoteConfigControllerProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // The three base-class fields are set before the subclass field; if any provider throws, the
    // fields after it stay unset.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }

  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.splash.SplashFragment.preferenceProvider")
  public static void injectPreferenceProvider(SplashFragment instance,
      SharePreferenceProvider preferenceProvider) {
    // A direct field write, so SplashFragment.preferenceProvider must be non-private and visible
    // from this package.
    instance.preferenceProvider = preferenceProvider;
  }
}
