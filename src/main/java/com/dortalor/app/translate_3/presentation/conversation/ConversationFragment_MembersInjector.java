/*
 * Fills the injectable fields of a ConversationFragment from six providers handed to the
 * constructor or to create. injectMembers asks each provider for a value once per call. It writes
 * the three fields declared on the base fragment through BaseFragment_MembersInjector, then the
 * three fields declared on ConversationFragment through the static setters below. Each setter
 * assigns exactly one field, so it can be called on its own to set a single dependency without
 * touching the rest.
 */
package com.dortalor.app.translate_3.presentation.conversation;

import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore;
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository;
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager;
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
 * Lists the qualifier annotation that one of the injected dependencies carries, so the lookup for
 * that dependency uses the qualified binding rather than an unqualified one of the same type.
 */
@QualifierMetadata("com.dortalor.app.translate_3.di.InterAdQualifier")
@DaggerGenerated
public final class ConversationFragment_MembersInjector implements MembersInjector<ConversationFragment> {
  /**
   * Providers are held instead of instances, so every injectMembers call does a fresh get();
   * whether that returns a shared object depends on the binding's scope, not on this class.
   */
  private final Provider<PreferenceFlagStore> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  private final Provider<SpeechContract> ttsManagerProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<AdSessionManager> interAdProvider;

  public ConversationFragment_MembersInjector(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<SpeechContract> ttsManagerProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<AdSessionManager> interAdProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.ttsManagerProvider = ttsManagerProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.interAdProvider = interAdProvider;
  }

  public static MembersInjector<ConversationFragment> create(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<SpeechContract> ttsManagerProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<AdSessionManager> interAdProvider) {
    // Only calls the constructor, so the six providers must arrive in the same order as the
    // constructor parameters.
    return new ConversationFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, remoteConfigControllerProvider, ttsManagerProvider, sharePreferenceProvider, interAdProvider);
  }

  @Override
  public void injectMembers(ConversationFragment instance) {
    // Base-class fields are assigned before the subclass fields, and get() runs on every provider
    // on each call even if a field already holds a value.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
    injectTtsManager(instance, ttsManagerProvider.get());
    injectSharePreferenceProvider(instance, sharePreferenceProvider.get());
    injectInterAd(instance, interAdProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes; the direct assignment needs that
   * field to be reachable from this class, so it cannot be private.
   */
  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.conversation.ConversationFragment.ttsManager")
  public static void injectTtsManager(ConversationFragment instance, SpeechContract ttsManager) {
    instance.ttsManager = ttsManager;
  }

  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.conversation.ConversationFragment.sharePreferenceProvider")
  public static void injectSharePreferenceProvider(ConversationFragment instance,
      SharePreferenceProvider sharePreferenceProvider) {
    instance.sharePreferenceProvider = sharePreferenceProvider;
  }

  /**
   * Same pattern as the other setters: one field, one plain assignment, with no null check on the
   * value passed in.
   */
  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.conversation.ConversationFragment.interAd")
  public static void injectInterAd(ConversationFragment instance, AdSessionManager interAd) {
    instance.interAd = interAd;
  }
}
