/*
 * Sets the injected fields of a PhraseDetailFragment from five providers supplied at construction.
 * injectMembers first fills the three fields declared on BaseFragment through
 * BaseFragment_MembersInjector. It then sets the fragment's own ttsManager and interAd through the
 * static helpers here. Each provider is queried again on every injectMembers call; nothing is
 * cached in this class, so whether a second call yields the same objects depends on each binding.
 */
package com.dortalor.app.translate_3.presentation.phrase.detail;

import com.dortalor.android.datasourceadapter.ads3.AdSessionManager;
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore;
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;
import com.dortalor.android.datasourceadapter.tts.SpeechContract;
import com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records InterAdQualifier as a qualifier that appears on this class's injection points.
 */
@QualifierMetadata({
    "com.dortalor.app.translate_3.di.InterAdQualifier"
})
@DaggerGenerated
public final class PhraseDetailFragment_MembersInjector implements MembersInjector<PhraseDetailFragment> {
  private final Provider<PreferenceFlagStore> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  private final Provider<SpeechContract> ttsManagerProvider;

  private final Provider<AdSessionManager> interAdProvider;

  public PhraseDetailFragment_MembersInjector(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<SpeechContract> ttsManagerProvider, Provider<AdSessionManager> interAdProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.ttsManagerProvider = ttsManagerProvider;
    this.interAdProvider = interAdProvider;
  }

  // Static equivalent of the constructor; the providers are stored as given and are not queried
  // until injectMembers runs.
  public static MembersInjector<PhraseDetailFragment> create(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<SpeechContract> ttsManagerProvider, Provider<AdSessionManager> interAdProvider) {
    return new PhraseDetailFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, remoteConfigControllerProvider, ttsManagerProvider, interAdProvider);
  }

  @Override
  public void injectMembers(PhraseDetailFragment instance) {
    // Base-class fields are set before subclass fields, following the superclass-first order of
    // member injection.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
    injectTtsManager(instance, ttsManagerProvider.get());
    injectInterAd(instance, interAdProvider.get());
  }

  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.phrase.detail.PhraseDetailFragment.ttsManager")
  public static void injectTtsManager(PhraseDetailFragment instance, SpeechContract ttsManager) {
    instance.ttsManager = ttsManager;
  }

  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.phrase.detail.PhraseDetailFragment.interAd")
  public static void injectInterAd(PhraseDetailFragment instance, AdSessionManager interAd) {
    instance.interAd = interAd;
  }
}
