/*
 * Fills DownloadLanguageFragment's injected fields from four Dagger providers. Three of the values
 * go into fields that the fragment inherits from BaseFragment, and they are written through
 * BaseFragment_MembersInjector's static setters. Only interAd, qualified by InterAdQualifier
 * according to the class metadata, is written directly here. injectMembers calls get once on each
 * provider every time it injects an instance.
 */
package com.dortalor.app.translate_3.presentation.translator_offline;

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
public final class DownloadLanguageFragment_MembersInjector implements MembersInjector<DownloadLanguageFragment> {
  /**
   * Provider names follow the BaseFragment field they fill rather than the provided type, so this
   * one supplies a PreferenceFlagStore to appSessionStateManager.
   */
  private final Provider<PreferenceFlagStore> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<RemoteConfigRepository> remoteConfigControllerProvider;

  private final Provider<AdSessionManager> interAdProvider;

  public DownloadLanguageFragment_MembersInjector(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<AdSessionManager> interAdProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.interAdProvider = interAdProvider;
  }

  public static MembersInjector<DownloadLanguageFragment> create(
      Provider<PreferenceFlagStore> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<RemoteConfigRepository> remoteConfigControllerProvider,
      Provider<AdSessionManager> interAdProvider) {
    return new DownloadLanguageFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, remoteConfigControllerProvider, interAdProvider);
  }

  @Override
  public void injectMembers(DownloadLanguageFragment instance) {
    // Inherited fields are set first, then the subclass's own interAd, which lets a subclass
    // setter rely on its base fields already being present.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    BaseFragment_MembersInjector.injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
    injectInterAd(instance, interAdProvider.get());
  }

  @InjectedFieldSignature("com.dortalor.app.translate_3.presentation.translator_offline.DownloadLanguageFragment.interAd")
  public static void injectInterAd(DownloadLanguageFragment instance, AdSessionManager interAd) {
    instance.interAd = interAd;
  }
}
