/*
 * Fills the injectable fields of AppLanguageFragment from five providers. injectMembers reads one
 * value from each provider and first sets the three BaseFragment fields through
 * BaseFragment_MembersInjector. It then sets the fragment's own preferenceProvider and interAd
 * fields through the static helpers below.
 */
package com.dortalor.app.translate_3.presentation.language;

import com.dortalor.android.datasourceadapter.ads3.AdSessionManager;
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

/**
 * Dagger records InterAdQualifier here because one of the members this injector fills is requested
 * under that qualifier.
 */
@QualifierMetadata("com.dortalor.app.translate_3.di.InterAdQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class AppLanguageFragment_MembersInjector implements MembersInjector<AppLanguageFragment> {
  private final Provider<PreferenceFlagStore> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  private final Provider<SharePreferenceProvider> preferenceProvider;

  private final Provider<AdSessionManager> interAdProvider;

  // Stores providers, not values; nothing is resolved until injectMembers runs.
  public AppLanguageFragment_MembersInjector(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<SharePreferenceProvider> preferenceProvider,
      Provider<AdSessionManager> interAdProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.preferenceProvider = preferenceProvider;
    this.interAdProvider = interAdProvider;
  }

  public static MembersInjector<AppLanguageFragment> create(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<SharePreferenceProvider> preferenceProvider,
      Provider<AdSessionManager> interAdProvider) {
    // Same arguments and order as the constructor, and it returns a new injector on each call.
    return new AppLanguageFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, remoteConfigControllerProvider, preferenceProvider, interAdProvider);
  }

  @Override
  public void injectMembers(AppLanguageFragment instance) {
    // Superclass fields go first and the two subclass fields last, with one get() per provider per
    // injection.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
    injectInterAd(instance, interAdProvider.get());
  }

  // Writes the field directly, so preferenceProvider must stay visible from this package; the
  // annotation names the target field for Dagger.
  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.language.AppLanguageFragment.preferenceProvider")
  public static void injectPreferenceProvider(AppLanguageFragment instance,
      SharePreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  // Writes interAd directly, with the same visibility need as the field above; the value comes
  // from the provider held for this field.
  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.language.AppLanguageFragment.interAd")
  public static void injectInterAd(AppLanguageFragment instance, AdSessionManager interAd) {
    instance.interAd = interAd;
  }
}
