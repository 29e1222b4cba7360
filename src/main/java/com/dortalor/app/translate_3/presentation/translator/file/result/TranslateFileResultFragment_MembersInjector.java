/*
 * Fills the result fragment's injected fields from four providers given to the constructor or to
 * create. injectMembers takes one value from each provider per call. It sets the three fields
 * declared on the base fragment through BaseFragment_MembersInjector, then sets the fragment's own
 * interAd field. Whether two injections share an object depends on each binding's scope, not on
 * this class.
 */
package com.dortalor.app.translate_3.presentation.translator.file.result;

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

/**
 * Records InterAdQualifier as a qualifier used by the bindings this injector consumes.
 */
@QualifierMetadata("com.dortalor.app.translate_3.di.InterAdQualifier")
@DaggerGenerated
public final class TranslateFileResultFragment_MembersInjector implements MembersInjector<TranslateFileResultFragment> {
  /**
   * Named after the member it fills, not the type. This PreferenceFlagStore provider feeds the
   * base fragment's appSessionStateManager.
   */
  private final Provider<PreferenceFlagStore> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  private final Provider<AdSessionManager> interAdProvider;

  public TranslateFileResultFragment_MembersInjector(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<AdSessionManager> interAdProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.interAdProvider = interAdProvider;
  }

  public static MembersInjector<TranslateFileResultFragment> create(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<AdSessionManager> interAdProvider) {
    return new TranslateFileResultFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, remoteConfigControllerProvider, interAdProvider);
  }

  @Override
  public void injectMembers(TranslateFileResultFragment instance) {
    // Each get() runs during this call. A provider that throws stops injection before the later
    // fields are set.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
    injectInterAd(instance, interAdProvider.get());
  }

  /**
   * Writes the field directly, so interAd must stay visible from this package. The signature
   * string ties this method to that field.
   */
  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.translator.file.result.TranslateFileResultFragment.interAd")
  public static void injectInterAd(TranslateFileResultFragment instance, AdSessionManager interAd) {
    instance.interAd = interAd;
  }
}
