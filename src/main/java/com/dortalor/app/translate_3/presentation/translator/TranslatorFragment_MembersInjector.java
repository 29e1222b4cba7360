/*
 * Fills the injectable fields of a TranslatorFragment from six providers. injectMembers first sets
 * the three fields declared on BaseFragment through BaseFragment_MembersInjector, then assigns
 * sharePreferenceProvider, interAd and ttsManager directly. Each provider is asked for a value on
 * every injectMembers call. Whether the fragment shares an instance or gets a fresh one therefore
 * depends on how each binding is scoped.
 */
package com.dortalor.app.translate_3.presentation.translator;

import com.dortalor.android.datasourceadapter.ads3.AdSessionManager;
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore;
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;
import com.dortalor.android.datasourceadapter.tts.SpeechContract;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;
import com.dortalor.app.translate_3.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records the qualifier used by one of the bindings injected here.
 */
@QualifierMetadata({
        "com.dortalor.app.translate_3.di.InterAdQualifier"
})
@DaggerGenerated
public final class TranslatorFragment_MembersInjector implements MembersInjector<TranslatorFragment> {
  // Holds providers, not values; nothing is resolved until injectMembers runs.
  private final Provider<PreferenceFlagStore> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<AdSessionManager> interAdProvider;

  private final Provider<SpeechContract> ttsManagerProvider;

  // Stores the providers only; building this injector does not touch any fragment.
  public TranslatorFragment_MembersInjector(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<AdSessionManager> interAdProvider, Provider<SpeechContract> ttsManagerProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.interAdProvider = interAdProvider;
    this.ttsManagerProvider = ttsManagerProvider;
  }

  // Static alternative to the constructor; the six providers must be passed in the same order as
  // the constructor parameters.
  public static MembersInjector<TranslatorFragment> create(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<AdSessionManager> interAdProvider, Provider<SpeechContract> ttsManagerProvider) {
    return new TranslatorFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, remoteConfigControllerProvider, sharePreferenceProvider, interAdProvider, ttsManagerProvider);
  }

  @Override
  public void injectMembers(TranslatorFragment instance) {
    // Base class fields are set first, so the inherited dependencies are in place before the
    // fragment's own fields are assigned.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
    // The static inject methods write fields directly, so those fields must stay accessible from
    // this package and keep the names recorded in InjectedFieldSignature.
    injectSharePreferenceProvider(instance, sharePreferenceProvider.get());
    injectInterAd(instance, interAdProvider.get());
    injectTtsManager(instance, ttsManagerProvider.get());
  }

  // The signature string names the target field and must match the field on TranslatorFragment.
  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.translator.TranslatorFragment.sharePreferenceProvider")
  public static void injectSharePreferenceProvider(TranslatorFragment instance,
      SharePreferenceProvider sharePreferenceProvider) {
    instance.sharePreferenceProvider = sharePreferenceProvider;
  }

  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.translator.TranslatorFragment.interAd")
  public static void injectInterAd(TranslatorFragment instance, AdSessionManager interAd) {
    // Assigned as given; no null check is made here.
    instance.interAd = interAd;
  }

  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.translator.TranslatorFragment.ttsManager")
  public static void injectTtsManager(TranslatorFragment instance, SpeechContract ttsManager) {
    instance.ttsManager = ttsManager;
  }
}
