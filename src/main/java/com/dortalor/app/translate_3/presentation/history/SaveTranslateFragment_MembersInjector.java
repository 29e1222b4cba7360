/*
 * Sets the injected fields of a SaveTranslateFragment: first the three BaseFragment fields through
 * BaseFragment_MembersInjector, then the fragment's own interAd. Values come from four providers
 * held since construction, and each provider is read once per injectMembers call. The
 * InterAdQualifier named in the metadata is a qualifier these bindings use.
 */
package com.dortalor.app.translate_3.presentation.history;

import com.dortalor.android.datasourceadapter.ads3.AdSessionManager;
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore;
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;
import com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata("com.dortalor.app.translate_3.di.InterAdQualifier")
@DaggerGenerated
public final class SaveTranslateFragment_MembersInjector implements MembersInjector<SaveTranslateFragment> {
  /**
   * The providers are stored instead of their values, so nothing is resolved until injectMembers
   * runs.
   */
  private final Provider<PreferenceFlagStore> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  private final Provider<AdSessionManager> interAdProvider;

  public SaveTranslateFragment_MembersInjector(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<AdSessionManager> interAdProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.interAdProvider = interAdProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static MembersInjector<SaveTranslateFragment> create(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<AdSessionManager> interAdProvider) {
    return new SaveTranslateFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, remoteConfigControllerProvider, interAdProvider);
  }

  /**
   * Calls get on every provider once per injection, so the same injector can fill several
   * fragments.
   */
  @Override
  public void injectMembers(SaveTranslateFragment instance) {
    // Inherited fields are filled before the subclass field, following the class hierarchy from
    // base to subclass.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
    injectInterAd(instance, interAdProvider.get());
  }

  /**
   * This is a direct field write, so interAd must not be private; the annotation records the exact
   * field this method fills.
   */
  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.history.SaveTranslateFragment.interAd")
  public static void injectInterAd(SaveTranslateFragment instance, AdSessionManager interAd) {
    instance.interAd = interAd;
  }
}
