/*
 * Fills a PhraseFragment's injected fields from five Dagger providers. Three values go into fields
 * declared on BaseFragment, written through BaseFragment_MembersInjector. The other two, interAd
 * and ttsManager, are assigned directly on PhraseFragment by the static helpers here. Every
 * injectMembers call asks each provider again, so whether two fragments share a value depends on
 * each binding's scope.
 */
package com.dortalor.app.translate_3.presentation.phrase;

import com.dortalor.android.datasourceadapter.ads3.AdSessionManager;
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore;
import com.dortalor.android.datasourceadapter.tts.SpeechContract;
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;
import com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records the qualifier attached to one of the injected fields, so the matching provider passed in
 * must be the one for that qualified binding.
 */
@QualifierMetadata({
    "com.dortalor.app.translate_3.di.InterAdQualifier"
})
@DaggerGenerated
public final class PhraseFragment_MembersInjector implements MembersInjector<PhraseFragment> {
  private final Provider<PreferenceFlagStore> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  private final Provider<AdSessionManager> interAdProvider;

  private final Provider<SpeechContract> ttsManagerProvider;

  // Only stores the providers. Nothing is resolved until injectMembers runs.
  public PhraseFragment_MembersInjector(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<AdSessionManager> interAdProvider, Provider<SpeechContract> ttsManagerProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.interAdProvider = interAdProvider;
    this.ttsManagerProvider = ttsManagerProvider;
  }

  // Static entry that takes the providers in the same order as the constructor and wraps them in a
  // new injector.
  public static MembersInjector<PhraseFragment> create(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<AdSessionManager> interAdProvider, Provider<SpeechContract> ttsManagerProvider) {
    return new PhraseFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, remoteConfigControllerProvider, interAdProvider, ttsManagerProvider);
  }

  @Override
  public void injectMembers(PhraseFragment instance) {
    // Base-class fields are filled first, then PhraseFragment's own. Each get() may return a new
    // or a cached instance, depending on the binding's scope.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
    injectInterAd(instance, interAdProvider.get());
    injectTtsManager(instance, ttsManagerProvider.get());
  }

  // The signature annotation names the exact field this helper writes. The direct assignment needs
  // that field to be visible from this package.
  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.phrase.PhraseFragment.interAd")
  public static void injectInterAd(PhraseFragment instance, AdSessionManager interAd) {
    instance.interAd = interAd;
  }

  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.phrase.PhraseFragment.ttsManager")
  public static void injectTtsManager(PhraseFragment instance, SpeechContract ttsManager) {
    instance.ttsManager = ttsManager;
  }
}
