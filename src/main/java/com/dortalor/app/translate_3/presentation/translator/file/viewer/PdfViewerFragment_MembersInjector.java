/*
 * Fills the injected fields of a PdfViewerFragment from five providers held since construction.
 * injectMembers reads each provider once per call. It writes three values through
 * BaseFragment_MembersInjector's static setters and two, interAd and sharePreferenceProvider,
 * through this class's own setters. The static setters assign the fields directly, so those fields
 * have to stay visible within this package. create() passes the providers to the constructor in
 * the same order.
 */
package com.dortalor.app.translate_3.presentation.translator.file.viewer;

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
 * Lists the qualifier annotation that marks one of the bindings this injector draws on.
 */
@QualifierMetadata("com.dortalor.app.translate_3.di.InterAdQualifier")
@DaggerGenerated
public final class PdfViewerFragment_MembersInjector implements MembersInjector<PdfViewerFragment> {
  private final Provider<PreferenceFlagStore> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  private final Provider<AdSessionManager> interAdProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  public PdfViewerFragment_MembersInjector(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<AdSessionManager> interAdProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.interAdProvider = interAdProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
  }

  public static MembersInjector<PdfViewerFragment> create(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<AdSessionManager> interAdProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider) {
    return new PdfViewerFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, remoteConfigControllerProvider, interAdProvider, sharePreferenceProvider);
  }

  @Override
  public void injectMembers(PdfViewerFragment instance) {
    // Each get() asks the provider anew, so whether repeat injections share an instance depends on
    // the binding's scope, not on this class.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
    // Fields declared on PdfViewerFragment itself are set after the base-class ones.
    injectInterAd(instance, interAdProvider.get());
    injectSharePreferenceProvider(instance, sharePreferenceProvider.get());
  }

  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.translator.file.viewer.PdfViewerFragment.interAd")
  public static void injectInterAd(PdfViewerFragment instance, AdSessionManager interAd) {
    instance.interAd = interAd;
  }

  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.translator.file.viewer.PdfViewerFragment.sharePreferenceProvider")
  public static void injectSharePreferenceProvider(PdfViewerFragment instance,
      SharePreferenceProvider sharePreferenceProvider) {
    instance.sharePreferenceProvider = sharePreferenceProvider;
  }
}
